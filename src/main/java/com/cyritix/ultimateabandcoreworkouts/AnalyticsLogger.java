package com.cyritix.ultimateabandcoreworkouts;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics Logger
 * 
 * 
 */
public class AnalyticsLogger {

	// firebase analytics variable
	private FirebaseAnalytics analytics;

	/**
	 * Logs an event to firebase analytics reporting
	 * 
	 * @param ctx
	 *            - Activity used to get the analytics instance
	 * @param eventName
	 *            - Name of the event to log
	 */
	public void logEvent(Activity ctx, String eventName) {
		// instantiate analytics and enable
		analytics = FirebaseAnalytics.getInstance(ctx);
		// Collection is switched on at every call, so it is enabled again after any earlier
		// disable.
		analytics.setAnalyticsCollectionEnabled(true);
		// create bundle
		Bundle bundle = new Bundle();
		// The bundle keeps the name as given; only the event name is rewritten, for example
		// "Workout Started" is logged as "workout_started".
		bundle.putString("item_category", eventName);
		// change the name to use underscores and lowercase
		String _eventName = eventName.replaceAll(" ", "_").toLowerCase();
		// log custom event
		analytics.logEvent(_eventName, bundle);
	}

}

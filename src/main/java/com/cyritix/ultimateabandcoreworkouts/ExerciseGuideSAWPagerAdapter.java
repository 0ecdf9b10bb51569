/*
 * Provides ExerciseGuideSAWActivity's routine pager with three pages; as a
 * FragmentStatePagerAdapter it creates pages through getItem on demand, passing only the index,
 * and pulls tab titles from string resources by key.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment - Pager Adapter
 * 
 */
public class ExerciseGuideSAWPagerAdapter extends FragmentStatePagerAdapter {
	private String[] routineTitles = { "warm_up_routine", "exercise_routine", "cool_down_routine" };
	private Context context;

    public ExerciseGuideSAWPagerAdapter(FragmentManager fm, Context context){
		super(fm);
		this.context = context;
	}
	
	// number of pages
	@Override
	public int getCount() {
		return routineTitles.length;
	}
	
	// title of the page, read from the string resources
	@Override
	public CharSequence getPageTitle(int position) {
		// For position 1, the key exercise_routine is turned into a resource id within this app's
		// package before the text is read.
		int resId = context.getResources().getIdentifier(routineTitles[position], "string", context.getPackageName());
	    return context.getString(resId);
	}
	
	// fragment shown on the page
	@Override
	public Fragment getItem(int position) {
		return  ExerciseGuideSAWActivity.RoutineFragment.newInstance(position);
	}
	
	
}

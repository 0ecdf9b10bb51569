/*
 * Supplies a ViewPager with four pages, each a MoreAppsFragment built for its index; the Context
 * argument is accepted but never stored or used.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class MoreAppsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

		public MoreAppsPagerAdapter(FragmentManager fm, Context c) {
				super(fm);
		}

		@Override
		public int getCount() {
				return 4;
		}

		@Override
		public Fragment getItem(int pos) {
				return WorkoutMenuAdapter.MoreAppsFragment.newInstance(pos);
		}
}

package com.ixnonex.ganzhi.activity.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen, one fragment each, in list order.
 */
public class MainPageViewAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainPageViewAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Pages learn that they are shown through setUserVisibleHint (TrafficEventReportFragment).
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

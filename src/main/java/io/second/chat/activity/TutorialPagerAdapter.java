/*
 * Backs a ViewPager with a list of fragments, where page n is the list's n-th entry, so the order
 * and size of the list set the pages that are shown.
 */
package io.second.chat.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given tutorial fragments in order.
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public TutorialPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws from List.get; the pager asks only for positions below
        // getCount.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

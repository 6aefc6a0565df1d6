/*
 * Fixed four-page adapter for the walkthrough pager; each call to getItem builds a new page
 * fragment for its position.
 */
package com.welmetro.absensipessel.WalkthroughActivity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmetro.absensipessel.WalkthroughActivity.ViewPager.ViewPagerKamera;
import com.welmetro.absensipessel.WalkthroughActivity.ViewPager.ViewPagerLokasi;
import com.welmetro.absensipessel.WalkthroughActivity.ViewPager.ViewPagerPenyimpanan;
import com.welmetro.absensipessel.WalkthroughActivity.ViewPager.ViewPagerTelepon;

/**
 * The walkthrough pages in the order WalkthroughActivity asks the permissions: camera, storage,
 * phone, location.
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {

    public ViewpagerAdapter(FragmentManager fm, Context context) {
        // Only the page in view is resumed; the others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ViewPagerKamera();
            case 1:
                return new ViewPagerPenyimpanan();
            case 2:
                return new ViewPagerTelepon();
            // Position 3, and any other value, falls through to here and gives the location page.
            default:
                return new ViewPagerLokasi();
        }
    }

    @Override
    public int getCount() {
        // Must match the pages getItem builds; positions run from 0 to 3.
        return 4;
    }
}

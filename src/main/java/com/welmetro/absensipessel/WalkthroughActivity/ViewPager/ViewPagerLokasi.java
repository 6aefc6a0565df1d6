/*
 * Fragment that only inflates the viewpager_lokasi layout and adds no behavior.
 */
package com.welmetro.absensipessel.WalkthroughActivity.ViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welmetro.absensipessel.R;

public class ViewPagerLokasi extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment host adds the returned view to the container.
        return inflater.inflate(R.layout.viewpager_lokasi, container, false);
    }
}

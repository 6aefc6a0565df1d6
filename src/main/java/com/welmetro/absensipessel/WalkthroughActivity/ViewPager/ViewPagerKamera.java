/*
 * Fragment that only inflates the viewpager_kamera layout into its container and adds no behavior
 * of its own.
 */
package com.welmetro.absensipessel.WalkthroughActivity.ViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welmetro.absensipessel.R;

public class ViewPagerKamera extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself;
        // attaching it here as well would give the view two parents.
        return inflater.inflate(R.layout.viewpager_kamera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

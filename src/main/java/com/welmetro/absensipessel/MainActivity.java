/*
 * Hosts the app's four main screens behind a bottom navigation bar. One instance of each fragment
 * is created in onCreate and swapped into R.id.framelayout as tabs are selected, starting with
 * Home. The activity also stores itself in a static field so other code can reach it through
 * getInstance.
 */
package com.welmetro.absensipessel;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.welmetro.absensipessel.Agenda.FragmentAgenda;
import com.welmetro.absensipessel.Home.FragmentHome;
import com.welmetro.absensipessel.Profile.FragmentProfile;
import com.welmetro.absensipessel.Riwayat.FragmentRiwayat;

public class MainActivity extends AppCompatActivity {

    AHBottomNavigation bottomNavigation;
    Fragment fragmentHome, fragmentRiwayat, fragmentAgenda, fragmentProfile;
    GlobalFunction globalFunction;
    PrefManager prefManager;
    /**
     * Holds the most recently created MainActivity; null until the first onCreate runs.
     */
    static MainActivity instance;

    public static MainActivity getInstance(){
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // This no-argument overload is separate from the framework's findViewById(int), which its
        // body still calls for the navigation view.
        findViewById();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void findViewById() {
        globalFunction = new GlobalFunction(MainActivity.this);
        prefManager = new PrefManager(MainActivity.this);

        // Created once and reused, so reselecting a tab re-attaches the same fragment instance
        // rather than a new one.
        fragmentHome = new FragmentHome();
        fragmentRiwayat = new FragmentRiwayat();
        fragmentAgenda = new FragmentAgenda();
        fragmentProfile = new FragmentProfile();

        // Bottom Navigation
        bottomNavigation = findViewById(R.id.bottom_navigation);
        AHBottomNavigationItem item1 = new AHBottomNavigationItem("Home", R.drawable.ic_bottom_home, R.color.bluesoft);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem("Agenda", R.drawable.ic_bottom_agenda, R.color.bluesoft);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem("Riwayat", R.drawable.ic_bottom_riwayat, R.color.bluesoft);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem("Profile", R.drawable.ic_bottom_profile, R.color.bluesoft);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);

        bottomNavigation.setDefaultBackgroundResource(R.color.white);
        bottomNavigation.setAccentColor(Color.parseColor("#12b8f5"));
        bottomNavigation.setInactiveColor(Color.parseColor("#747474"));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // No listener is attached yet, so Home is shown by the explicit replaceFragment call that
        // follows, not through onTabSelected.
        bottomNavigation.setCurrentItem(0);
        replaceFragment(fragmentHome);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Positions follow the addItem order (Home, Agenda, Riwayat, Profile). wasSelected
                // is ignored, so tapping the current tab replaces its fragment again.
                switch (position){
                    case 0: //Home
                        replaceFragment(fragmentHome);
                        break;
                    case 1: //Agenda
                        replaceFragment(fragmentAgenda);
                        break;
                    case 2: //Riwayat
                        replaceFragment(fragmentRiwayat);
                        break;
                    case 3: //Profile
                        replaceFragment(fragmentProfile);
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Nothing is added to the back stack, so Back leaves the activity instead of returning to the
     * previous tab.
     */
    private void replaceFragment(Fragment fragment){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.framelayout, fragment);
        ft.commit();

    }
}

/*
 * Shows a fixed three-row timeline in a sticky-header TimeLineRecyclerView, grouping rows by
 * Singer.getDebuted. A button logs two mock-location checks: whether the secure mock-location
 * setting is on, and whether any other installed app requests the mock-location permission. The
 * results are only written to the log, and nothing else in the activity acts on them. The rows are
 * built locally, with no network call.
 */
package com.welmetro.absensipessel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmetro.absensipessel.Tes.Singer;
import com.welmetro.absensipessel.Tes.SingerAdapter;

import java.util.ArrayList;
import java.util.List;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;
import xyz.sangcomz.stickytimelineview.callback.SectionCallback;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

public class zzzzzTes extends AppCompatActivity {

    /**
     * getSingerList appends to this field and returns the same object, so calling it a second time
     * would duplicate the rows.
     */
    List<Singer> singerList = new ArrayList<>();
    private Drawable icFinkl, icBuzz, icWannaOne, icGirlsGeneration, icSolo;
    LinearLayout btnTes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zzzzzzhome);
        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(false);
        // The drawables are loaded before the adapter and decoration are attached, so icFinkl is
        // ready when the first header is drawn.
        initDrawable();
        TimeLineRecyclerView timelineHariIni = findViewById(R.id.recyclerViewTimeHariIni);
        timelineHariIni.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        timelineHariIni.setNestedScrollingEnabled(false);
        singerList = getSingerList();
        // The callback and the adapter share one list, so section positions match adapter
        // positions.
        SectionCallback sectionCallback = getSectionCallback(singerList);
        timelineHariIni.addItemDecoration(sectionCallback);
        SingerAdapter singerAdapter = new SingerAdapter(this, singerList);
        timelineHariIni.setAdapter(singerAdapter);
        btnTes = findViewById(R.id.btnTes);
        btnTes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCheckFake();

            }
        });

    }

    private SectionCallback getSectionCallback(final List<Singer> singerList) {
        return new SectionCallback() {
            @Override
            public SectionInfo getSectionHeader(int position) {

                Singer singer = singerList.get(position);
                // The header text comes from getDebuted and getGroup, and the icon is icFinkl for
                // every section.
                return new SectionInfo(singer.getDebuted(), singer.getGroup(), icFinkl);
            }

            @Override
            public boolean isSection(int position) {
                Singer singer = singerList.get(position);
                Singer preSinger = singerList.get(position - 1);

                // A new section starts only where getDebuted differs from the row before it.
                return !singer.getDebuted().equals(preSinger.getDebuted());
            }
        };
    }

    private List<Singer> getSingerList() {
        // These three fixed rows are the list's only content.
        singerList.add(new Singer("Durasi Bekerja : 8 jam", "Selasa, 24 November 2021", "Absen Masuk", "07:10:31"));
        singerList.add(new Singer("Durasi Bekerja : 8 jam", "Selasa, 24 November 2021", "Absen Kegiatan", "10:00:12"));
        singerList.add(new Singer("Durasi Bekerja : 8 jam", "Selasa, 24 November 2021", "Absen Pulang", "19:02:10"));
        return singerList;
    }

    private void initDrawable() {


        icFinkl = AppCompatResources.getDrawable(this, R.drawable.ic_circle);

        icBuzz = AppCompatResources.getDrawable(this, R.drawable.ic_android_black);
        icWannaOne = AppCompatResources.getDrawable(this, R.drawable.ic_android_black);
        icGirlsGeneration = AppCompatResources.getDrawable(this, R.drawable.ic_android_black);
        icSolo = AppCompatResources.getDrawable(this, R.drawable.ic_android_black);
    }

    //            Fungsi ckeck fake gps
    public void callCheckFake() {
        // Both checks run on the main thread. The second queries the package manager once for each
        // installed app.
        boolean ismock = isMockSettingsON(this);  //check if mock location is on
        boolean aretheremock = areThereMockPermissionApps(this); //check for apps with mock location permission
        Log.e("mock_ismock", "" + ismock);
        Log.e("mock_aretheremock", "" + aretheremock);

    }

    public static boolean isMockSettingsON(Context context) {
        // The ALLOW_MOCK_LOCATION secure setting is read as a string, and any value other than "0"
        // counts as on.
        return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");

    }

    public static boolean areThereMockPermissionApps(Context context) {
        // count holds the number of other packages that request ACCESS_MOCK_LOCATION.
        int count = 0;
        final PackageManager pm = context.getPackageManager();
        final List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : packages) {
            try {
                // ApplicationInfo does not carry requested permissions, so each package is looked
                // up again with GET_PERMISSIONS.
                PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);
                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;
                // requestedPermissions is null for a package that requests no permissions.
                if (requestedPermissions != null) {
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        if (requestedPermissions[i].equals("android.permission.ACCESS_MOCK_LOCATION")
                                && !applicationInfo.packageName.equals(context.getPackageName())) {
                            count++;
                            Log.e("mock_packageName", applicationInfo.packageName);

                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The lookup fails if a package is removed between listing and lookup. That
                // package is logged and skipped, and the loop goes on.
                Log.e("Got exception ", e.getMessage());
            }
        }
        // A single matching app is enough, so a count of 1 or 2 both return true.
        if (count > 0)
            return true;
        return false;
    }
}

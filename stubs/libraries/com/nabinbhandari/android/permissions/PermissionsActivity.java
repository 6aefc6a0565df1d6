// Stand-in for com.nabinbhandari.android:permissions, which no registry serves: the screen that
// receives the system's answer and hands it to the waiting PermissionHandler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Every refusal goes straight to onDenied; this stub shows neither the rationale nor the library's
 * settings prompt for permissions denied for good.
 */
public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler current = handler;
        handler = null;
        finish();
        if (current == null) {
            return;
        }
        if (denied.isEmpty() && permissions.length > 0) {
            current.onGranted();
        } else {
            current.onDenied(this, denied);
        }
    }
}

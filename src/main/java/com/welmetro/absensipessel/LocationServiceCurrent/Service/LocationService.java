/*
 * Foreground location updater driven only by start intents. The start action posts an ongoing
 * notification, then registers this service as listener on whichever of the GPS and network
 * providers exist, and each fix overwrites the stored coordinates. The stop action removes the
 * listener, drops the notification and stops the service. Binding is not supported, since onBind
 * returns null.
 */
package com.welmetro.absensipessel.LocationServiceCurrent.Service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

/**
 * Foreground service that keeps the newest position in PrefManager under "latitude-update" and
 * "longitude-update", where TapInTapOut reads it. Login and TapInTapOut start and stop it with the
 * actions "startLocationService" and "stopLocationService".
 */
public class LocationService extends Service implements LocationListener {

    private static final String CHANNEL_ID = "location_service";
    /**
     * Must be non-zero, because startForeground rejects an ID of zero.
     */
    private static final int NOTIFICATION_ID = 175;

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; such starts, and any
        // unknown action, do nothing.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("startLocationService")) {
                startLocationService();
            } else if (intent.getAction().equals("stopLocationService")) {
                stopLocationService();
            }
        }
        // The default result asks the system to restart the service after it is killed, which
        // leads to the null-intent case above.
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocationService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // From API 26 the notification needs this channel; it is created only if it does not
            // exist yet.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        "Lokasi", NotificationManager.IMPORTANCE_LOW));
            }
        }
        // Runs before the permission check, so the notification appears even when the updates
        // below are then skipped.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_absensi_testing)
                .setContentTitle("Absensi Online")
                .setContentText("Memperbarui lokasi")
                .setOngoing(true)
                .build());

        // Returns only when both fine and coarse location are denied; either one is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Only providers present on the device are used. Each gets a request every 4000 ms
            // with no minimum distance, delivered on the main thread; both feed onLocationChanged,
            // so the latest fix from either provider wins.
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 4000, 0, this, Looper.getMainLooper());
            }
        }
    }

    private void stopLocationService() {
        // Null when start never reached the registration, for example when permission was missing.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // true also removes the ongoing notification.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onLocationChanged(Location location) {
        PrefManager prefManager = new PrefManager(this);
        // Stored as text, e.g. latitude -6.2 becomes "-6.2"; each fix replaces the previous pair.
        prefManager.saveSessionPublic(PrefManager.TAG_LAT, "" + location.getLatitude());
        prefManager.saveSessionPublic(PrefManager.TAG_LNG, "" + location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

/*
 * When the broadcast arrives, posts a high-priority reminder notification on channel
 * "notif_abonsumbar"; tapping it opens Splash in a fresh task.
 */
package com.welmetro.absensipessel;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welmetro.absensipessel.Dashboard.Splash;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, Splash.class);
        // NEW_TASK is needed because the context is a receiver, not an activity; CLEAR_TASK drops
        // any existing task so the app restarts at Splash.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, 0, i, 0);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "notif_abonsumbar")
                .setSmallIcon(R.drawable.ic_logo_absensi_testing)
                .setContentTitle("Absensi Online")
                .setContentText("Jangan lupa mengambil absen")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pi);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed id 123 makes each new alarm replace the previous reminder instead of stacking
        // another one.
        notificationManager.notify(123, mBuilder.build());

    }
}

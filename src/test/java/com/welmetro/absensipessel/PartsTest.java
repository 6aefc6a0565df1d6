/*
 * Tests parts of the app that stand on their own, mostly through Robolectric shadows of system
 * services. It covers LocationService's foreground lifecycle and the fixes it saves to prefs, the
 * daily reminder alarm that Splash schedules and the notification its receiver posts, and the
 * zzzzzTes screen's timeline decoration. It also checks static helpers on FragmentHome and
 * zzzzzTes, AndroidMultiPartEntity's progress count, and that every generated view binding
 * inflates its layout.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmetro.absensipessel.Dashboard.Splash;
import com.welmetro.absensipessel.Home.FragmentHome;
import com.welmetro.absensipessel.LocationServiceCurrent.Service.LocationService;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.apache.http.entity.mime.content.StringBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class PartsTest extends AppTest {

    @Test
    public void locationServiceKeepsTheNewestFixUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class,
                new Intent("startLocationService")).create().startCommand(0, 1);
        LocationService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-0.9471);
        fix.setLongitude(100.4172);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager delivers the fix, and the test waits until TAG_LAT is no
        // longer empty before reading the saved values.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> !prefs.getTagValuePublic(PrefManager.TAG_LAT).isEmpty());
        assertEquals("-0.9471", prefs.getTagValuePublic("latitude-update"));
        assertEquals("100.4172", prefs.getTagValuePublic("longitude-update"));

        // The same controller is sent the "stopLocationService" action with start id 2, and the
        // service must stop itself and leave the foreground.
        controller.withIntent(new Intent("stopLocationService")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void splashSetsTheDailyReminderThatPostsTheNotification() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The next scheduled alarm's PendingIntent is unwrapped through its shadow to the intent
        // it would fire, which must target AlarmReceiver.
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), alarm.getComponent().getClassName());

        // Calling the receiver directly with that intent plays the part of the alarm firing; the
        // notification is then looked up by id 123.
        new AlarmReceiver().onReceive(app, alarm);
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(123);
        assertEquals("notif_abonsumbar", reminder.getChannelId());
        assertEquals("Jangan lupa mengambil absen", shadowOf(reminder).getContentText());
        assertEquals(Splash.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void testScreenDrawsItsTimelineWithOneHeader() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        zzzzzTes activity = Robolectric.buildActivity(zzzzzTes.class).setup().get();
        RecyclerView timeline = activity.findViewById(R.id.recyclerViewTimeHariIni);
        // RecyclerView only creates children and item decorations once measured and laid out;
        // without this getChildAt would return null.
        timeline.measure(0, 0);
        timeline.layout(0, 0, 1080, 1920);
        assertEquals(3, timeline.getAdapter().getItemCount());
        assertEquals(1, timeline.getItemDecorationCount());
        RecyclerView.LayoutManager rows = timeline.getLayoutManager();
        // Only the first of the three rows gets top decoration space, so the single decoration
        // draws one header for them all.
        assertTrue(rows.getTopDecorationHeight(timeline.getChildAt(0)) > 0);
        assertEquals(0, rows.getTopDecorationHeight(timeline.getChildAt(1)));
        assertEquals(0, rows.getTopDecorationHeight(timeline.getChildAt(2)));
        activity.findViewById(R.id.btnTes).performClick();
    }

    @Test
    public void publicHelpersCountSignAndReadTheMockState() throws Exception {
        long[] counted = new long[1];
        // The listener keeps the last count it was given, which after writeTo must equal the
        // number of bytes written.
        AndroidMultiPartEntity entity = new AndroidMultiPartEntity(num -> counted[0] = num);
        entity.addPart("nip", new StringBody(BUDI));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        entity.writeTo(body);
        assertEquals(body.size(), counted[0]);

        KeyPair keys = KeyPairGenerator.getInstance("RSA").genKeyPair();
        // The signed token splits on dots into header, payload and signature; the signature must
        // verify as SHA256withRSA over "header.payload" once base64url-decoded.
        String[] jwt = FragmentHome.signJWT("{\"alg\":\"RS256\"}", "{\"sub\":\"1\"}", keys.getPrivate()).split("\\.");
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(keys.getPublic());
        check.update((jwt[0] + "." + jwt[1]).getBytes());
        assertTrue(check.verify(Base64.getUrlDecoder().decode(jwt[2])));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        // A new Location is not flagged as mock, and setMock(true) alone must make the helper
        // report it.
        assertFalse(FragmentHome.isMockLocationOn(location, app));
        location.setMock(true);
        assertTrue(FragmentHome.isMockLocationOn(location, app));

        // ALLOW_MOCK_LOCATION "1" makes both helpers report mock settings on, and "0" makes
        // zzzzzTes report them off.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "1");
        assertTrue(FragmentHome.isMockSettingsON(app));
        assertTrue(zzzzzTes.isMockSettingsON(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        assertFalse(zzzzzTes.isMockSettingsON(app));

        // At first no installed package requests ACCESS_MOCK_LOCATION; installing one that does
        // must make the check true.
        assertFalse(zzzzzTes.areThereMockPermissionApps(app));
        PackageInfo fakeGps = new PackageInfo();
        fakeGps.packageName = "com.contoh.fakegps";
        fakeGps.requestedPermissions = new String[]{"android.permission.ACCESS_MOCK_LOCATION"};
        shadowOf(app.getPackageManager()).installPackage(fakeGps);
        assertTrue(zzzzzTes.areThereMockPermissionApps(app));
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.welmetro.absensipessel.databinding.");
            // Each layout name is turned from snake_case into PascalCase with a Binding suffix, so
            // activity_main becomes ActivityMainBinding; layouts with no such class are skipped.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "Binding");
            } catch (ClassNotFoundException libraryLayout) {
                continue;
            }
            // The generated static inflate(LayoutInflater) is invoked by reflection with no
            // receiver, using the themed inflater built above.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(bound.getRoot());
            bindings++;
        }
        // 33 layouts have a generated binding class; adding or removing such a layout changes this
        // count.
        assertEquals(33, bindings);
    }
}

/*
 * Robolectric tests of the Splash activity's three outcomes. With no stored session, it shows the
 * version text, puts a non-empty value under PrefManager.AUTH, creates the "notif_abonsumbar"
 * notification channel and opens Login. With setLogin(true) stored beforehand, it opens
 * MainActivity instead. When the token request cannot reach the server, it shows btnCobaLagi and
 * hides the progress bar, and a click once the server is back leads on to Login.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;

import com.welmetro.absensipessel.Dashboard.Login;
import com.welmetro.absensipessel.Dashboard.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {

    @Test
    public void getsTheTokenAndOpensLogin() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("Versi 2.0.0", text(splash, R.id.txtVersion));
        waitForStarted(splash, Login.class);
        assertFalse(prefs.getTagValuePublic(PrefManager.AUTH).isEmpty());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("notif_abonsumbar"));
    }

    @Test
    public void opensMainActivityForAStoredSession() {
        prefs.setLogin(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForStarted(splash, MainActivity.class);
    }

    @Test
    public void retriesAfterAFailedTokenRequest() throws Exception {
        // Stopping the server before the activity is built makes its first token request fail.
        server.stop();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View retry = splash.findViewById(R.id.btnCobaLagi);
        waitForVisible(retry);
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());

        // The server is started again before the click, so the repeated request can succeed and
        // Login can open.
        startServer();
        retry.performClick();
        waitForStarted(splash, Login.class);
    }
}

/*
 * Drives the Login screen and the permission walkthrough under Robolectric, against the
 * AbsensiServer that AppTest starts fresh for each test. The login helper fetches an API token,
 * leaves the session logged out, fills in the form and taps the button. Each test then idles the
 * main looper until the next activity or a toast appears. The walkthrough tests check that it has
 * four pages, that a page advances only once its permission request is granted, and that the
 * permission flag is set after the last page.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.welmetro.absensipessel.Dashboard.Login;
import com.welmetro.absensipessel.WalkthroughActivity.WalkthroughActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    private Login login(String username, String password) throws Exception {
        // loginAs with an empty NIP and name is used here for the token it stores from
        // api/auth/login; setLogin(false) then undoes the logged-in flag it also sets, so Login
        // opens logged out but holding a token for its own requests.
        loginAs("", "");
        prefs.setLogin(false);
        // A fresh Login starts WalkthroughActivity (see the walkthrough test below), so the flag
        // is set first to keep this one on its form.
        prefs.setPermission(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edUsername)).setText(username);
        ((EditText) login.findViewById(R.id.edPassword)).setText(password);
        // The click only sends the request; its answer comes back through Volley, so callers must
        // still wait on the looper before asserting.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logsInAndOpensMainActivity() throws Exception {
        Login login = login("budi", "rahasia1");
        // The user types "budi", yet the asserts below expect the stored username and nip to be
        // his NIP, so both are replaced by the server's answer.
        waitForStarted(login, MainActivity.class);
        assertTrue(prefs.isLogin());
        assertEquals(BUDI, prefs.getTagValuePublic("username"));
        assertEquals(BUDI, prefs.getTagValuePublic("nip"));
        assertEquals("Budi Santoso", prefs.getTagValuePublic("nama_asn"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        login("budi", "salah");
        // The toast must match the server's message exactly, or waitFor fails with "timed out"
        // after 15 seconds.
        waitForToast("Username atau password salah");
        assertFalse(prefs.isLogin());
    }

    @Test
    public void walkthroughGrantsTheFourPermissionsAndCloses() {
        // Nothing is saved in prefs here, so the first activity Login starts is the walkthrough.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        Intent walkthrough = shadowOf(login).getNextStartedActivity();
        assertEquals(WalkthroughActivity.class.getName(), walkthrough.getComponent().getClassName());

        // The activity is built from the intent Login sent, as the system would start it.
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class, walkthrough).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Every page's permission is already held, so each Next tap advances the pager without a
        // refused request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Three taps take the pager from page 0 to 1, then 2, then 3; the fourth tap, on the last
        // page, sets the flag and finishes the activity.
        for (int page = 0; page < 3; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(prefs.isPermission());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walkthroughStaysOnAPageWhoseRequestIsRefused() {
        // No permission is granted in this test, so the first Next tap starts the library's
        // PermissionsActivity to ask for the camera.
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String[] camera = {Manifest.permission.CAMERA};

        activity.findViewById(R.id.btnNext).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        PermissionsActivity system = Robolectric.buildActivity(PermissionsActivity.class, request).setup().get();
        // The request's result is fed in by hand, with request code 1 and a denial, and the pager
        // must stay on page 0.
        system.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.btnNext).performClick();
        system = Robolectric.buildActivity(PermissionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The grant on the second request moves the pager to page 1, while the permission flag is
        // still false this early in the walkthrough.
        system.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, pager.getCurrentItem());
        assertFalse(prefs.isPermission());
    }
}

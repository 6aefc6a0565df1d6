package com.welmetro.absensipessel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.AbsensiServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app against a fresh backend stand-in for every test, on the port that "absensi.host"
 * names for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int PORT;
    static final String BUDI = "198501012010011001", SITI = "199002022015022002";
    /** The offices of the seed data, and a point about 1.1 km from Budi's. */
    static final String[] KANTOR_BUDI = {"-0.9471", "100.4172"}, KANTOR_SITI = {"-0.9502", "100.3540"}, JAUH = {"-0.9571", "100.4172"};

    static {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            PORT = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("absensi.host", "http://127.0.0.1:" + PORT + "/");
        System.setProperty("http.keepAlive", "false");
    }

    protected AbsensiServer server;
    protected Application app;
    protected PrefManager prefs;

    @Before
    public void startServer() throws IOException {
        server = new AbsensiServer(PORT);
        server.start();
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        // a device has an id; the test host has none until it is set
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2c9a1b7d3e4f60");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while Volley's answers come in. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static Intent waitForStarted(Activity activity, Class<?> next) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(next.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForVisible(View view) {
        waitFor(() -> view.getVisibility() == View.VISIBLE);
    }

    /** The view under root that shows exactly this text, or null. */
    protected static View withText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view that shows the text, or picks it where it is a row of a list. */
    protected static void click(View root, String text) {
        View view = withText(root, text);
        assertTrue("no " + text, view != null);
        if (view.getParent() instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, position);
        } else {
            view.performClick();
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The session Login leaves behind, with the API token Splash would have fetched. */
    protected void loginAs(String nip, String nama) throws IOException {
        prefs.saveSessionPublic(PrefManager.AUTH, call("api/auth/login", "jwt_u", BuildConfig.APIJWT_VU, "jwt_p", BuildConfig.APIJWT_VP).optString("token"));
        prefs.setLogin(true);
        prefs.saveSessionPublic("username", nip);
        prefs.saveSessionPublic("nama_asn", nama);
    }

    /** Posts a form to the stand-in as the app would, with the stored token. */
    protected JSONObject call(String path, String... form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + prefs.getTagValuePublic(PrefManager.AUTH));
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** A tap at Budi's office, as TapInTapOut sends it. */
    protected JSONObject tapKantor(String jenis) throws IOException {
        return call("presensi/cek_metode", "nip", BUDI, "jenis_presensi", jenis, "id_koordinat", "11",
                "latitude", KANTOR_BUDI[0], "longitude", KANTOR_BUDI[1], "metode", "0", "package_name[0]", "");
    }
}

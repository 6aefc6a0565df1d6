/*
 * Launch screen that first fetches the API token. It posts the build's credentials, stores the
 * returned token under PrefManager.AUTH, and only then moves on to MainActivity or Login depending
 * on the stored session. Any failure shows the retry button, which sends the same request again.
 * Before that, onCreate registers the reminder notification channel and schedules the 07:00
 * broadcast to AlarmReceiver, so both happen on every launch whether or not the token call
 * succeeds.
 */
package com.welmetro.absensipessel.Dashboard;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.AlarmReceiver;
import com.welmetro.absensipessel.BuildConfig;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.MainActivity;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. Gets the API token every request sends, then opens MainActivity for a stored session
 * or Login otherwise. It also sets up the daily attendance reminder.
 */
public class Splash extends AppCompatActivity {

    /**
     * Built in findViewById; onCreate must call that before jsonToken, which uses all three.
     */
    private GlobalFunction globalFunction;
    private PrefManager prefManager;
    private API api;

    TextView txtVersion;
    ProgressBar progressBar;
    FancyButton btnCobaLagi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must run first: it builds the helpers and looks up the views that every later step uses.
        findViewById();
        createNotificationChannel();
        // Runs on each launch, but always with the same broadcast PendingIntent (request code 0),
        // so AlarmManager replaces the earlier alarm instead of adding another.
        setAlarmPengingat();

        btnCobaLagi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry sends a fresh token request; jsonToken hides the button again, so it
                // cannot be tapped a second time while that request is pending.
                jsonToken();
            }
        });

        jsonToken();
    }

    private void findViewById() {
        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        api = new API();

        txtVersion = findViewById(R.id.txtVersion);
        progressBar = findViewById(R.id.progressBar);
        btnCobaLagi = findViewById(R.id.btnCobaLagi);

        txtVersion.setText("Versi " + BuildConfig.VERSION_NAME);
    }

    private void jsonToken() {
        progressBar.setVisibility(View.VISIBLE);
        // Puts the screen into its waiting state; showCobaLagi reverses these two lines on every
        // failure path.
        btnCobaLagi.setVisibility(View.GONE);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, api.URL_TOKEN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status "RC200" counts as success. The token must be saved before
                    // nextScreen, because later screens send it as their Bearer header.
                    if (jsonObject.getString("status").equals("RC200")) {
                        prefManager.saveSessionPublic(PrefManager.AUTH, jsonObject.getString("token"));
                        nextScreen();
                    } else {
                        // On a refused request the server's "response" text is shown. If that key
                        // is missing, getString throws, and the catch below still shows the retry
                        // button.
                        Toast.makeText(Splash.this, jsonObject.getString("response"), Toast.LENGTH_SHORT).show();
                        showCobaLagi();
                    }
                } catch (JSONException e) {
                    // An unparsable body gives no toast, only the retry button.
                    e.printStackTrace();
                    showCobaLagi();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                globalFunction.handleVolleyError(error);
                showCobaLagi();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // These are sent as form fields because getParams is overridden on a POST; both
                // the names and the values come from BuildConfig.
                params.put(BuildConfig.APIJWT_U, BuildConfig.APIJWT_VU);
                params.put(BuildConfig.APIJWT_P, BuildConfig.APIJWT_VP);
                return params;
            }
        };

        globalFunction.getmRequestQueue().add(stringRequest);
    }

    private void showCobaLagi() {
        progressBar.setVisibility(View.GONE);
        btnCobaLagi.setVisibility(View.VISIBLE);
    }

    /**
     * finish() removes the splash so that Back from the next screen does not return here.
     */
    private void nextScreen() {
        Intent intent;
        if (prefManager.isLogin()) {
            intent = new Intent(Splash.this, MainActivity.class);
        } else {
            intent = new Intent(Splash.this, Login.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * AlarmReceiver notifies on this channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notif_abonsumbar", "Pengingat Absen",
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Delivers to AlarmReceiver every day at 07:00.
     */
    private void setAlarmPengingat() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Example: opened at 08:30, today's 07:00 has already passed, so the first alarm moves to
        // 07:00 tomorrow; opened at 06:00, it fires today at 07:00.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for this Intent and updates its extras.
        // FLAG_IMMUTABLE exists only from API 23, and apps targeting API 31 must state mutability.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), flags);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at wall-clock time, and INTERVAL_DAY repeats the alarm daily
        // from the first trigger. From API 19 repeating alarms are inexact, so delivery may come
        // later than 07:00.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}

/*
 * Shared helpers that each screen builds with its own Context. The Volley queue is held in static
 * fields, so every instance hands out the same queue, which is rebuilt only when the application
 * context changes; all request helpers, here and in the screens, add to it. Error toasts map
 * Volley error types to fixed messages. The two month formatters share the zero-based month
 * convention of Calendar.MONTH.
 */
package com.welmetro.absensipessel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers every screen shares: the waiting dialog, the one Volley queue, error toasts, device
 * details, the access log and the month formats the server and the screens use.
 */
public class GlobalFunction {

    /**
     * Must stay in calendar order from January to December, since outputMonthYear indexes it
     * directly with the zero-based month.
     */
    private static final String[] NAMA_BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    /**
     * Static so the queue outlives any one screen; queueContext records which application context
     * built it.
     */
    private static RequestQueue mRequestQueue;
    private static Context queueContext;

    /**
     * Used for toasts, the content resolver and PrefManager; getmRequestQueue uses only its
     * application context.
     */
    private Context context;

    public GlobalFunction(Context context) {
        this.context = context;
    }

    /**
     * A non-cancelable "please wait" dialog; the caller shows and dismisses it.
     */
    public AlertDialog waitingDialog(AlertDialog dialog, Context context) {
        // The dialog argument is overwritten and never read, so callers must keep the returned
        // dialog, as ScanBarcode does by assigning it back.
        dialog = new AlertDialog.Builder(context)
                .setMessage("Mohon tunggu...")
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
        return dialog;
    }

    /**
     * One queue for the whole application.
     */
    public RequestQueue getmRequestQueue() {
        Context app = context.getApplicationContext();
        // The queue is rebuilt when none exists yet or when the application context differs from
        // the one that built it; otherwise each call returns the same object.
        if (mRequestQueue == null || queueContext != app) {
            mRequestQueue = Volley.newRequestQueue(app);
            queueContext = app;
        }
        return mRequestQueue;
    }

    public void handleVolleyError(VolleyError error) {
        String message;
        // Order matters: in Volley, NoConnectionError extends NetworkError, so it is tested first
        // or it would get the generic network message. Any unmatched type falls through to the
        // final message.
        if (error instanceof TimeoutError) {
            message = "Waktu koneksi habis, silahkan coba lagi";
        } else if (error instanceof NoConnectionError) {
            message = "Tidak ada koneksi internet";
        } else if (error instanceof AuthFailureError) {
            message = "Otorisasi gagal, silahkan buka ulang aplikasi";
        } else if (error instanceof ServerError) {
            message = "Terjadi kesalahan pada server";
        } else if (error instanceof NetworkError) {
            message = "Terjadi kesalahan jaringan";
        } else if (error instanceof ParseError) {
            message = "Data dari server tidak dapat dibaca";
        } else {
            message = "Terjadi kesalahan";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public String getAndroidId() {
        // The ANDROID_ID value from Settings.Secure; from API 26 it differs per app signing key
        // and per user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getHardwareName() {
        return Build.HARDWARE;
    }

    /**
     * Logs which menu the user opened; the answer is not read.
     */
    public void jsonLogAkses(final String nip, final String keterangan) {
        final PrefManager prefManager = new PrefManager(context);
        // Fire-and-forget: both listeners are empty, so a failure is ignored and nothing is shown.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, API.URL_LOG, response -> {
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nip", nip);
                params.put("keterangan", keterangan);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getHeaders when it sends the request, so the token is read at that
                // moment, not when jsonLogAkses is called.
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic(PrefManager.AUTH));
                return params;
            }
        };
        getmRequestQueue().add(stringRequest);
    }

    public void animationViewShake(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(5) runs five back-and-forth cycles of the 10 px shift within 500 ms,
        // about 100 ms each.
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
    }

    /**
     * The period the server takes, "yyyy-MM"; bulan is zero-based as Calendar.MONTH.
     */
    public String monthYear(int bulan, int tahun) {
        // Locale.US keeps ASCII digits. Example: bulan 0 and tahun 987 give "0987-01", with the
        // year padded to four digits and the month to two.
        return String.format(Locale.US, "%04d-%02d", tahun, bulan + 1);
    }

    /**
     * The month name and year shown on screen, e.g. "Desember 2026" for bulan 11.
     */
    public String outputMonthYear(int bulan, int tahun) {
        // bulan must be 0 to 11; any other value throws ArrayIndexOutOfBoundsException.
        return NAMA_BULAN[bulan] + " " + tahun;
    }
}

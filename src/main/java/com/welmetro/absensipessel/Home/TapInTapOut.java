/*
 * Drives the clock-in/clock-out screen: it sends the device position to the server to learn
 * whether the user is inside the office radius, then lets them clock in at the office or start an
 * out-of-office attendance. Location comes either from the preference keys
 * "latitude-update"/"longitude-update" or from a one-shot fused-location fix, and each fix feeds
 * the distance request, whose response toggles the buttons. Either button first scans installed
 * apps that request the mock-location permission and reports them to the server. Only after that
 * report answers, whatever the outcome, does actionTap route to the office or out-of-office flow.
 * Volley and location callbacks are delivered on the main thread, so the activity's fields are
 * shared between them without locking.
 */
package com.welmetro.absensipessel.Home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ajithvgiri.searchdialog.OnSearchItemSelected;
import com.ajithvgiri.searchdialog.SearchListItem;
import com.ajithvgiri.searchdialog.SearchableDialog;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.LocationServiceCurrent.Service.LocationService;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the position, server answers and flow flags for one attendance attempt, all read and
 * written from main-thread callbacks.
 */
public class TapInTapOut extends AppCompatActivity {
    private GlobalFunction globalFunction;
    private PrefManager prefManager;
    private API api;
    //    declare UI Component
    private AlertDialog waiting_dialog;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView txtheader, txtJarak, txtPeringatanAbsenLuar;
    private ConstraintLayout btnBack;
    private FancyButton btnAmbilKantor, btnDiluarKantor, btnCheckUlangGPS;
    //    spinner item
    private List<SearchListItem> searchListOpsiLuarKantor = new ArrayList<SearchListItem>();
    /**
     * Maps a SearchListItem id (the row index used when the list was built) to the server "id" of
     * that out-of-office option; it is filled together with searchListOpsiLuarKantor.
     */
    private HashMap<Integer, String> hsListLuarKantor = new HashMap<Integer, String>();

    //    declare variable value
    String nip, opd, idKoordinat, lat, lng, deviceId, device_model, device_device, device_hardware, jarak;
    /**
     * Server id of the chosen out-of-office option, set from hsListLuarKantor when the user picks
     * an item and passed on to AbsenDiluarKantor.
     */
    private String jenisAbsenKeluar = "";
    /**
     * Copied from the "TAG_TAP_ABSEN" preference; "1" is treated as clock-in when saving the time,
     * and any other value as clock-out.
     */
    String jenis_presensi;

    /**
     * Overwritten from the "value" field of the first distance row; while it holds any value other
     * than "1" or "0", a distance response changes neither button.
     */
    String permit = "2"; //2 = Koordinat kerja belum, 1 = Didalam Koordinat kerja, 0 = Diluar koordinat kerja
    /**
     * Values for metodeTap; actionTap compares against TAG_ABSEN_DIKANTOR only, so anything else,
     * including an empty string, takes the out-of-office path.
     */
    private static final String TAG_ABSEN_DIKANTOR = "001";
    private static final String TAG_ABSEN_LUAR_KANTOR = "002";
    /**
     * Set by the button the user tapped, before the mock-app scan starts, and read once the scan
     * report returns.
     */
    private String metodeTap = "";

    //mode presensi luar kantor
    int metode = 0, modeOutdoor = 0;

    /**
     * Counts consecutive "outside radius" answers from json_GetDistant; at 10 the maps prompt is
     * shown. An inside answer sets it to 1, choosing maps sets it to 0, and declining sets it to
     * 5.
     */
    int flagCheckUlangGPS = 0;
    boolean valid = false;

    /**
     * Parallel lists of label and package name of each installed app requesting mock location,
     * rebuilt on every tap; index i in one matches index i in the other.
     */
    private ArrayList<String> arAppName = new ArrayList<>();
    private ArrayList<String> arPackageName = new ArrayList<>();

    /**
     * Counts onResume calls so that the first resume, which directly follows onCreate, does not
     * repeat the location work findViewById already started.
     */
    int flagResume = 0;

    /**
     * findViewById must run first because it creates globalFunction and prefManager and binds the
     * buttons that the listeners below attach to. It also queues the first distance request, which
     * is safe to do before the listeners exist because its callback runs only after onCreate
     * returns.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_in_tap_out);

        findViewById();

        /************** INTENT BUTTON ************/
        //      ON BACK BUTTON CLICK
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

//        ON CHECK BUTTON CLICK
        btnCheckUlangGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the stored coordinates and asks the server again; an outside answer on
                // that path triggers a fresh GPS fix.
                permit();
            }
        });
//        ON AMBIL ABSEN DIKANTOR CLICK
        btnAmbilKantor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only fine location is checked here; without it the disclosure dialog asks for it
                // with request code 8 instead of starting the tap.
                if (ContextCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    alertDialogLokasi();
                } else {
                    // The waiting dialog stays up through the mock-app scan and its report, and is
                    // dismissed by whichever flow actionTap later reaches.
                    waiting_dialog.show();
                    metodeTap = TAG_ABSEN_DIKANTOR;
                    cekPackageFakeGPS();
                }
            }
        });

//        ON AMBIL ABSEN DILUAR KANTOR CLICK
        btnDiluarKantor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera is checked before storage, so a user missing both sees the camera
                // disclosure first and must tap again to get the storage one.
                if (ContextCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    alertDialogCameraPermission();
                } else if (ContextCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    alertStoragePermission();
                } else {
                    // Dismissing before show keeps a single waiting dialog on screen if one is
                    // already visible from an earlier request.
                    if (waiting_dialog.isShowing()) {
                        waiting_dialog.dismiss();
                    }
                    waiting_dialog.show();
                    metodeTap = TAG_ABSEN_LUAR_KANTOR;
                    cekPackageFakeGPS();
                }
            }
        });

//        ON REFRESH SWIPE LAYOUT
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off again inside permit as soon as the request is
                // queued, not when the answer arrives.
                swipeRefreshLayout.setRefreshing(true);
                permit();
            }
        });

        /************** SET TEXT VIEW ************/
//        TEXTVIEW HEADER
        txtheader = findViewById(R.id.txtheader);
        // Reads the same preference that findViewById copied into jenis_presensi, so the header
        // and the submitted type agree: "1" shows the clock-in title, anything else the clock-out
        // title.
        String header_setTxt = prefManager.getTagValuePublic("TAG_TAP_ABSEN");
        if (header_setTxt.equals("1")) {
            txtheader.setText("Absen Masuk");
        } else {
            txtheader.setText("Absen Keluar");
        }
    }

    /**
     * Builds the helpers, binds the views, caches user and device identifiers, starts the
     * background location service and kicks off the first distance check. The helpers must exist
     * before any preference read below, and the location check at the end depends on nip already
     * being set because the request parameters read it.
     */
    private void findViewById() {
        globalFunction = new GlobalFunction(TapInTapOut.this);
        prefManager = new PrefManager(TapInTapOut.this);
        api = new API();
        // waitingDialog receives the current (still null) field and returns the dialog that every
        // network call below shows and dismisses.
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, TapInTapOut.this);
        // Records a screen-access log entry for the logged-in username through the shared helper.
        globalFunction.jsonLogAkses(prefManager.getTagValuePublic("username"), "Menu Ambil Absen");

        /************ SWIPE LAYOUT ************/
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        /************ TEXTVIEW ************/
        txtJarak = findViewById(R.id.txtJarak);
        /************ BUTTON ************/
        btnBack = findViewById(R.id.btnBack);
        btnAmbilKantor = findViewById(R.id.btnAmbilKantor);
        btnDiluarKantor = findViewById(R.id.btnDiluarKantor);
        btnCheckUlangGPS = findViewById(R.id.btnCheckUlangGPS);
        txtPeringatanAbsenLuar = findViewById(R.id.txtPeringatanAbsenLuar);

        //        declaring data variable
        opd = prefManager.getTagValuePublic("opd");
        nip = prefManager.getTagValuePublic("username");
        // Device identifiers are read once here and sent unchanged with every clock request.
        deviceId = globalFunction.getAndroidId();
        device_model = globalFunction.getDeviceName();
        device_device = globalFunction.getDevice();
        device_hardware = globalFunction.getHardwareName();
        jenis_presensi = prefManager.getTagValuePublic("TAG_TAP_ABSEN");


        //        set default visible button
        btnAmbilKantor.setVisibility(View.GONE);
        // The office button stays hidden until a distance answer with value "1" reveals it; until
        // then only the recheck button is shown.
        btnCheckUlangGPS.setVisibility(View.VISIBLE);
        txtPeringatanAbsenLuar.setText(prefManager.getTagValuePublic("FLAG_PESAN_TAPABSENLUAR_MENU"));

        // The service is started before reading the stored coordinates.
        startLocationService();

        // dapatkan lattitude dan longitude
        lat = prefManager.getTagValuePublic("latitude-update");
        // Stored values of "", "0.0" for either coordinate, or "-0.0" for latitude count as having
        // no position, so a fresh fix is requested and sent to the server when it arrives;
        // otherwise the stored pair is sent straight away.
        lng = prefManager.getTagValuePublic("longitude-update");
//        cek koordinat kosong atau belum
        if (lat.equals("") || lng.equals("") || lat.isEmpty() || lng.isEmpty() || lat.equals("0.0") || lat.equals("-0.0") || lng.equals("0.0")) {
            getCurrentLocation();
        } else {
            json_GetDistant();
        }
    }

    /**
     * metode comes from the "qrcode" field of the last distance answer: 1 hands everything to the
     * ScanBarcode screen, while any other value submits the clock request directly from here.
     */
    private void actionAmbilAbsenDalamKantor() {
        if (metode == 1) {
            Intent intent = new Intent(TapInTapOut.this, ScanBarcode.class);
            intent.putExtra("nip", nip);
            intent.putExtra("idKoordinat", idKoordinat);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("deviceId", deviceId);
            // Passed as a string, so the receiving screen gets "1" rather than an int extra.
            intent.putExtra("metode", "" + metode);
            intent.putExtra("device_model", device_model);
            intent.putExtra("device_device", device_device);
            intent.putExtra("device_hardware", device_hardware);
            startActivity(intent);
        } else {
            // Logs the office tap for the username before the clock request is queued.
            globalFunction.jsonLogAkses(prefManager.getTagValuePublic("username"), "Tap Absen Dikantor");
            json_TapIn_TapOut();
        }
    }

    /**
     * Refreshes lat/lng from the stored keys, not from a new fix, then asks the server; the fresh
     * fix happens only if the server replies "outside".
     */
    private void permit() {
        // Lattitude terbaru
        lat = prefManager.getTagValuePublic("latitude-update");
        //longitude terbaru
        lng = prefManager.getTagValuePublic("longitude-update");
        // Uses the variant that falls back to getCurrentLocation on an outside answer instead of
        // counting outside answers.
        json_GetDistant_Service();
        // menghentikan putaran proggress bar
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Posts nip, lat and lng and shows the outcome: a "value" of "1" reveals the office button,
     * "0" keeps the recheck button and counts toward the maps prompt. RC201/RC202 show the
     * server's message, and any other status shows the "coordinates not set" text. This is the
     * variant used after a fresh GPS fix, so it is the only one that advances flagCheckUlangGPS.
     */
    private void json_GetDistant() {
        String URL = api.URL_GET_DISTANCE;
        // Shown at the start and dismissed both on entry to the listener and at its end, so a JSON
        // failure later in the listener still leaves it closed.
        waiting_dialog.show();
        swipeRefreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    waiting_dialog.dismiss();
                    // A response that is not JSON, or lacks a field read with getString, throws
                    // JSONException and is only logged; buttons and text keep their previous
                    // state.
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String hasil = "", id_koordinat = "", distance = "", qrcode = "";
//                    response RC200 = aman
                    if (status.equals("RC200")) {
                        // Only the first element of "response" is read. With an empty array,
                        // permit, metode and jarak keep their earlier values and no distance is
                        // shown.
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        if (jsonArray.length() > 0) {
                            JSONObject object = jsonArray.getJSONObject(0);
                            // jarak first holds the raw distance string and is reused below for
                            // the message shown to the user.
                            jarak = object.getString("distance");
                            id_koordinat = object.getString("id_koordinat");
                            object.getString("distance_max");
                            qrcode = object.getString("qrcode");
                            // id_koordinat is kept only when inside the radius, so idKoordinat
                            // retains whatever the last inside answer gave.
                            permit = object.getString("value");
                            if (permit.equals("1")) {
                                idKoordinat = id_koordinat;
                            }
                            // "qrcode" must be an integer string; it decides in
                            // actionAmbilAbsenDalamKantor whether clocking in goes through
                            // ScanBarcode.
                            metode = Integer.parseInt(qrcode);
                            // Formats with two decimals in the default locale, e.g. "12.345"
                            // becomes "12.35m" (with a comma as separator in locales that use
                            // one).
                            distance = String.format("%.2f", Double.parseDouble(jarak)) + "m"; // display in m
                        }

                        // This message is replaced in both the "1" and "0" branches below, so it
                        // is never displayed as written.
                        jarak = "Jarak anda dengan radius area kantor adalah : " + distance;
                        // The inside message omits the distance, unlike the one in
                        // json_GetDistant_Service.
                        if (permit.equals("1")) {
                            btnAmbilKantor.setVisibility(View.VISIBLE);
                            btnCheckUlangGPS.setVisibility(View.GONE);
                            jarak = "Anda berada di dalam radius area kantor" + "\n" + "Silahkan Ambil Absen";
                            txtJarak.setText(jarak);
                            valid = true;
                            // Setting the counter to 1, not 0, means nine more consecutive outside
                            // answers bring up the maps prompt.
                            flagCheckUlangGPS = 1;
                        } else if (permit.equals("0")) {
                            btnAmbilKantor.setVisibility(View.GONE);
                            btnCheckUlangGPS.setVisibility(View.VISIBLE);
                            jarak = "Anda berada diluar radius area kantor: " + distance;
                            txtJarak.setText(jarak);
                            valid = false;
                            // Example: after an inside answer the counter is 1; nine outside
                            // answers in a row take it to 10 and show the prompt.
                            flagCheckUlangGPS++;
                            Log.e("lokasi", "" + flagCheckUlangGPS);
                            // The prompt is non-cancelable, and declining sets the counter to 5 so
                            // five more outside answers show it again.
                            if (flagCheckUlangGPS >= 10) {
                                intentGoogleMaps();
                            }
                        }
                    } else if (status.equals("RC201") || status.equals("RC202")) {
                        // For these statuses "response" is read as a plain string and shown both
                        // as a toast and in the distance text.
                        btnAmbilKantor.setVisibility(View.GONE);
                        btnCheckUlangGPS.setVisibility(View.VISIBLE);
                        hasil = jsonObject.getString("response");
                        Toast.makeText(TapInTapOut.this, hasil, Toast.LENGTH_SHORT).show();
                        valid = false;
                        txtJarak.setText(hasil);
                        // Koordinat kosong
                    } else {
                        // Any status other than RC200, RC201 and RC202 lands here, including an
                        // unrecognised code.
                        btnAmbilKantor.setVisibility(View.GONE);
                        btnCheckUlangGPS.setVisibility(View.VISIBLE);
                        valid = false;
                        txtJarak.setText("Kordinat Untuk Akun Anda Belum Diset, Silahkan Hubungi Admin OPD Anda");
                        Toast.makeText(TapInTapOut.this, "Kordinat Untuk Akun Anda Belum Diset, Silahkan Kontak Admin OPD Anda", Toast.LENGTH_SHORT).show();
                    }
                    waiting_dialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves button visibility as it was and reports the error
                // through the shared Volley handler.
                error.printStackTrace();
                globalFunction.handleVolleyError(error);
                waiting_dialog.dismiss();
                valid = false;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields; lat and lng are the strings built from the stored keys or
                // the last fix.
                Map<String, String> params = new HashMap<>();
                params.put("nip", nip);
                params.put("latitude", lat);
                params.put("longitude", lng);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The token stored under "AUTH" is sent as a bearer header, as in every request in
                // this screen.
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(stringRequest);
    }


    /**
     * Same request and response handling as json_GetDistant, used by the recheck button and the
     * swipe refresh with the stored coordinates. It differs on an outside answer: instead of
     * updating the buttons and counter, it requests a fresh GPS fix, whose result goes through
     * json_GetDistant. So a stale stored position gets one automatic retry with a live fix before
     * the user is told they are outside.
     */
    private void json_GetDistant_Service() {
        String URL = api.URL_GET_DISTANCE;
        waiting_dialog.show();
        swipeRefreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    waiting_dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String hasil = "", id_koordinat = "", distance = "", qrcode = "";
//                    response RC200 = aman
                    if (status.equals("RC200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        if (jsonArray.length() > 0) {
                            JSONObject object = jsonArray.getJSONObject(0);
                            jarak = object.getString("distance");
                            id_koordinat = object.getString("id_koordinat");
                            object.getString("distance_max");
                            qrcode = object.getString("qrcode");
                            permit = object.getString("value");
                            if (permit.equals("1")) {
                                idKoordinat = id_koordinat;
                            }
                            metode = Integer.parseInt(qrcode);
                            distance = String.format("%.2f", Double.parseDouble(jarak)) + "m"; // display in m
                        }

                        jarak = "Jarak anda dengan radius area kantor adalah : " + distance;
                        if (permit.equals("1")) {
                            btnAmbilKantor.setVisibility(View.VISIBLE);
                            btnCheckUlangGPS.setVisibility(View.GONE);
                            // The inside message here includes the formatted distance from the
                            // centre point.
                            jarak = "Anda berada didalam radius area kantor : " + distance + " dari titik tengah " + "\n" + "Silahkan Ambil Absen";
                            txtJarak.setText(jarak);
                            valid = true;
                        } else if (permit.equals("0")) {
                            valid = false;
                            // Leaves the buttons and text untouched; they are updated when the
                            // fresh fix's json_GetDistant answer arrives, and nothing happens if
                            // location permission is missing.
                            getCurrentLocation();
                        }
                    } else if (status.equals("RC201") || status.equals("RC202")) {
                        btnAmbilKantor.setVisibility(View.GONE);
                        btnCheckUlangGPS.setVisibility(View.VISIBLE);
                        hasil = jsonObject.getString("response");
                        Toast.makeText(TapInTapOut.this, hasil, Toast.LENGTH_SHORT).show();
                        valid = false;
                        txtJarak.setText(hasil);
                        // Koordinat kosong
                    } else {
                        btnAmbilKantor.setVisibility(View.GONE);
                        btnCheckUlangGPS.setVisibility(View.VISIBLE);
                        valid = false;
                        txtJarak.setText("Kordinat Untuk Akun Anda Belum Diset, Silahkan Hubungi Admin OPD Anda");
                        Toast.makeText(TapInTapOut.this, "Kordinat Untuk Akun Anda Belum Diset, Silahkan Kontak Admin OPD Anda", Toast.LENGTH_SHORT).show();
                    }
                    waiting_dialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                globalFunction.handleVolleyError(error);
                waiting_dialog.dismiss();
                valid = false;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("nip", nip);
                params.put("latitude", lat);
                params.put("longitude", lng);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(stringRequest);
    }

    private void showAlert_GPS_Mati() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Silahkan hidupkan GPS anda / akses lokasi dan aktifkan Mode Lokasi dengan Akurasi Tinggi")
                .setTitle("GPS Anda Mati")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                SimpleLocation.openSettings(TapInTapOut.this);
                            }
                        })
                .setNegativeButton("Batal",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Submits the office clock-in or clock-out with position, coordinate id, device details,
     * metode and the mock-app package names from the latest scan. On success it stores the server
     * time and date, stops the location service and opens the report screen; otherwise it shows
     * the server's message in an error dialog.
     */
    private void json_TapIn_TapOut() {
        String URL = api.URL_TAP_IN_OUT;
        // Dismiss then show, so the dialog already opened by the button tap is not stacked with a
        // second one.
        if (waiting_dialog.isShowing()) {
            waiting_dialog.dismiss();
        }
        waiting_dialog.show();

        swipeRefreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String res = "", tanggal_absen = "";
                    //status
                    if (status.equals("RC200")) {
                        res = jsonObject.getString("response");
                        // "datetime" must contain a space: the part before it becomes the date and
                        // the part after it the time, and with no space, indexing element 1 throws
                        // an out-of-bounds exception that the JSONException handler does not
                        // catch.
                        String[] waktu = jsonObject.getString("datetime").split(" ");
                        String jamnya = waktu[1];
                        tanggal_absen = waktu[0];

                        //                        simpan jam tap in dan tap out
                        if (jenis_presensi.equals("1")) {
                            // The time goes under "jam_tap_in" when jenis_presensi is "1" and
                            // under "jam_tap_out" otherwise, while the date key is shared by both.
                            prefManager.saveSessionPublic("jam_tap_in", jamnya);
                        } else {
                            prefManager.saveSessionPublic("jam_tap_out", jamnya);
                        }

                        prefManager.saveSessionPublic("tanggal_absen", tanggal_absen);

                        Toast.makeText(TapInTapOut.this, res, Toast.LENGTH_SHORT).show();
                        Intent intentReport = new Intent(TapInTapOut.this, TapInTapOutReport.class);

                        // The background service is stopped once an attendance is recorded, before
                        // leaving for the report screen; this activity is not finished here.
                        stopLocationService();
                        intentReport.putExtra("tanggalnya", tanggal_absen);
                        intentReport.putExtra("jamnya", jamnya);
                        intentReport.putExtra("ket", "Berhasil " + "Absen Dikantor");
                        startActivity(intentReport);
                    } else {
                        // Any non-RC200 status is treated as a refusal whose "response" text is
                        // shown in the error dialog.
                        res = jsonObject.getString("response");
                        alertCatatan(res);
                    }
                    waiting_dialog.dismiss();
                } catch (JSONException e) {
                    // A malformed reply closes the waiting dialog and shows a generic failure
                    // toast.
                    e.printStackTrace();
                    waiting_dialog.dismiss();
                    Toast.makeText(TapInTapOut.this, "Gagal Proses", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                globalFunction.handleVolleyError(error);
                waiting_dialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // idKoordinat comes from the last inside-radius answer; metode is sent as its
                // string form.
                Map<String, String> parm = new HashMap<String, String>();
                parm.put("nip", nip);
                parm.put("jenis_presensi", jenis_presensi);
                parm.put("id_koordinat", idKoordinat);
                parm.put("latitude", lat);
                parm.put("longitude", lng);
                parm.put("store_device_id", deviceId);
                parm.put("device_model", device_model);
                parm.put("device_device", device_device);
                parm.put("device_hardware", device_hardware);
                parm.put("metode", "" + metode);
                // Sent empty on this path; a scanned code is not part of this request.
                parm.put("qrcode", "");

                // Both lists are filled in step by cekPackageFakeGPS, so indexing arPackageName by
                // arAppName's size stays in range. With no mock apps found, a single
                // "package_name[0]" entry holding "" is sent.
                for (int i = 0; i < arAppName.size(); i++) {
                    parm.put("package_name[" + (i) + "]", arPackageName.get(i));
                }
                return parm;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(stringRequest);
    }

    /**
     * Shows the notice stored under "FLAG_PESAN_TAPABSENLUAR_POPUP"; confirming moves on to
     * choosing document or selfie, cancelling abandons the tap.
     */
    private void alertPeringatanAbsenDiluar() {
        new SweetAlertDialog(TapInTapOut.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Pemberitahuan")
                .setContentText(prefManager.getTagValuePublic("FLAG_PESAN_TAPABSENLUAR_POPUP"))
                .setConfirmText("Ya")
                .setCancelText("Batal")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The waiting dialog is left open here; showPictureDialog's dismiss and
                        // cancel listeners close it.
                        sDialog.dismissWithAnimation();
                        showPictureDialog();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Closes the waiting dialog shown since the out-of-office button was
                        // tapped.
                        sDialog.cancel();
                        waiting_dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Both buttons only close the dialog; the user stays on this screen and can tap again.
     */
    private void alertCatatan(String catatan) {
        new SweetAlertDialog(TapInTapOut.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Opps, Gagal Mengambil Absen")
                .setContentText(catatan)
                .setConfirmText("Ya")
                .setCancelText("Batal")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Maps the choice to modeOutdoor (1 for the first item, 2 for the second) and then opens the
     * out-of-office options list.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Pilih Dokumen",
                "Foto Selfie"
        };
        // Picking an item also dismisses this dialog, which runs the dismiss listener below.
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int ids) {
                        switch (ids) {
                            case 0:
                                modeOutdoor = 1;
                                intentOutdoor();
                                break;
                            case 1:
                                modeOutdoor = 2;
                                intentOutdoor();
                                break;
                        }
                    }
                });
        // Closing the chooser in any way hides the waiting dialog; when an item was chosen,
        // jsonOpsiLuarKantor may show it again while it loads.
        pictureDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                waiting_dialog.dismiss();
            }
        });
        pictureDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                waiting_dialog.dismiss();
            }
        });
        pictureDialog.show();
    }

    /**
     * The options are fetched from the server only while the cached list is empty, so after one
     * successful load later taps reuse it.
     */
    private void intentOutdoor() {
        if (checkArray(searchListOpsiLuarKantor)) {
            itemOpsiLuarKantor();
        } else {
            jsonOpsiLuarKantor();
        }
    }

    /**
     * True when the list has at least one item.
     */
    private boolean checkArray(List<SearchListItem> dataCheck) {
        return !dataCheck.isEmpty();
    }


    /**
     * Opens a searchable list of the cached options; choosing one resolves its server id and, when
     * a position is known, starts AbsenDiluarKantor with the chosen mode and option.
     */
    private void itemOpsiLuarKantor() {
        SearchableDialog searchableDialog;
        searchableDialog = new SearchableDialog(TapInTapOut.this, searchListOpsiLuarKantor, "Pilih keterangan absen");
        searchableDialog.show();
        searchableDialog.setOnItemSelected(new OnSearchItemSelected() {
            @Override
            public void onClick(int position, SearchListItem item) {
                // item.getId() is the row index given when the list was built, which is the key
                // used in hsListLuarKantor.
                jenisAbsenKeluar = hsListLuarKantor.get(item.getId());
                // Only "" and a single space count as empty here; a position of "0.0" passes this
                // check.
                if (!lat.equals("") && !lat.equals(" ") && !lng.equals("") && !lng.equals(" ")) {
                    globalFunction.jsonLogAkses(prefManager.getTagValuePublic("username"), "Tap Absen Luar Kantor");
                    Intent intent = new Intent(TapInTapOut.this, AbsenDiluarKantor.class);
                    intent.putExtra("nip", "" + nip);
                    intent.putExtra("lattitude", "" + lat);
                    intent.putExtra("longitude", "" + lng);
                    intent.putExtra("store_device_id", "" + deviceId);
                    intent.putExtra("modeOutdoor", "" + modeOutdoor);
                    intent.putExtra("jenis_presensi", "" + jenis_presensi);
                    intent.putExtra("jenisAbsenKeluar", "" + jenisAbsenKeluar);
                    startActivity(intent);
                } else {
                    // With no position, the stored coordinates are reloaded and rechecked, and the
                    // user has to pick the option again.
                    permit();
                    Toast.makeText(TapInTapOut.this, "Lokasi terdeteksi kosong, Update lokasi. . . Silahkan ambil absen kembali", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the out-of-office options with an authorised GET, caches them and then opens the
     * picker.
     */
    private void jsonOpsiLuarKantor() {
        if (waiting_dialog.isShowing()) {
            waiting_dialog.dismiss();
        }
        waiting_dialog.show();
        String akhir = api.URL_OPSI_ABSEN_LUAR;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, akhir, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    waiting_dialog.dismiss();
                    String status = response.getString("status");
                    // On RC200 every row is appended with its index as id; an empty array leaves
                    // the cache empty, so the picker opens with no items and the next tap fetches
                    // again.
                    if (status.equals("RC200")) {
                        JSONArray jsonArray = response.getJSONArray("response");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // The list shows "keterangan_presensi" while the map keeps the
                            // matching "id" under the same index.
                            searchListOpsiLuarKantor.add(new SearchListItem(i, object.getString("keterangan_presensi")));
                            hsListLuarKantor.put(i, object.getString("id"));
                        }
                        itemOpsiLuarKantor();
                    } else {
                        // Non-RC200 statuses show the server text as a toast, and the picker does
                        // not open.
                        String hasil = response.getString("response");
                        Toast.makeText(TapInTapOut.this, hasil, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    waiting_dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                waiting_dialog.dismiss();
                globalFunction.handleVolleyError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Returns true only when an instance of LocationService is listed as running in the
     * foreground; a running service that is not in the foreground counts as not running.
     */
    private boolean isLocationServiceRunning() {
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningServiceInfo service :
                    activityManager.getRunningServices(Integer.MAX_VALUE)) {
                // Compares by class name, so any running service of that class matches.
                if (LocationService.class.getName().equals(service.service.getClassName())) {
                    if (service.foreground) {
                        return true;
                    }

                }
            }
            return false;
        }
        return false;
    }

    /**
     * Skipped when the service already runs in the foreground, so repeated resumes do not send
     * duplicate start intents.
     */
    private void startLocationService() {
        if (!isLocationServiceRunning()) {
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            intent.setAction("startLocationService");
            startService(intent);
        }
    }

    /**
     * Sends the same kind of intent as startLocationService, differing only in its action string,
     * and only when the service is found running in the foreground.
     */
    private void stopLocationService() {
        if (isLocationServiceRunning()) {
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            intent.setAction("stopLocationService");
            startService(intent);
        }
    }

    /**
     * Requests a single high-accuracy fused location fix and, when it arrives, sends it through
     * json_GetDistant. Returns without doing anything if neither fine nor coarse location is
     * granted.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both permissions must be missing to bail out, so coarse location alone still lets the
        // request run.
        if (ActivityCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TapInTapOut.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Delivered on the main looper, so the callback can update fields and views directly.
        LocationServices.getFusedLocationProviderClient(TapInTapOut.this).requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Unregistering on the first result makes this a one-shot request; each call
                // registers a new callback.
                LocationServices.getFusedLocationProviderClient(TapInTapOut.this).removeLocationUpdates(this);
                if (locationResult != null && locationResult.getLocations().size() > 0) {
                    // The last location in the batch is taken as the newest one.
                    int index = locationResult.getLocations().size() - 1;
                    double latitude = locationResult.getLocations().get(index).getLatitude();
                    double longitude = locationResult.getLocations().get(index).getLongitude();
                    // The fix is kept only in the fields, not written back to the preference keys,
                    // so a later permit() reloads the stored values instead.
                    lat = "" + latitude;
                    lng = "" + longitude;
                    json_GetDistant();
                }
            }
        }, Looper.getMainLooper());
    }

    /**
     * Non-cancelable prompt offering to open maps to refresh the position; reached only when
     * flagCheckUlangGPS reaches 10.
     */
    private void intentGoogleMaps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TapInTapOut.this);
        builder.setMessage("Apakah hp anda lama mendapatkan posisi gps terbaru ? atau posisi gps anda tidak sesuai ? Perbaharui lokasi anda dengan membuka google maps. Tekan YA untuk membuka google maps. Bukak google maps 10 detik lalu kembali buka app abon untuk ambil absen")
                .setTitle("Perbaharui lokasi melalui Maps Google")
                .setCancelable(false)
                .setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                moveGoogleMaps();
                            }
                        })
                .setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Declining sets the counter to 5, so five more outside answers in
                                // a row bring the prompt back.
                                flagCheckUlangGPS = 5;

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Resets the counter before leaving, then opens the maps URL with ACTION_VIEW through
     * whichever app handles it.
     */
    private void moveGoogleMaps() {
        flagCheckUlangGPS = 0;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps"));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first forces a new position, e.g. on returning from maps or from
        // a permission dialog.
        voidOnResume();
    }

    /**
     * On the first call only the counter moves. From the second call on, the stored coordinates
     * are cleared, the service is ensured and a fresh fix is requested, so a clock action after
     * returning cannot reuse a position from before the user left.
     */
    private void voidOnResume() {
        flagResume = flagResume + 1;
        // flagResume goes 1 on the resume after onCreate (skipped), then 2, 3, … on each later
        // call, each of which runs the block.
        if (flagResume > 1) {
            //        untuk update manual lokasi
            prefManager.saveSessionPublic("latitude-update", "");
            prefManager.saveSessionPublic("longitude-update", "");
            startLocationService();
            // Reads back the keys just cleared, so the fields no longer carry the earlier position
            // while the new fix is pending.
            lat = prefManager.getTagValuePublic("latitude-update");
            lng = prefManager.getTagValuePublic("longitude-update");
            // The new fix goes to json_GetDistant, so the buttons and counter update when it
            // arrives.
            getCurrentLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background service when the screen is destroyed, if it is still running in the
        // foreground.
        stopLocationService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 6, 7 and 8 match the camera, storage and location requests made by the disclosure
        // dialogs below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers no results
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Only the first result is checked, so for the two-permission storage request (code 7)
        // only the read permission decides the outcome.
        if (requestCode == 6) {
            if (granted) {
                voidOnResume();
            } else {
                Toast.makeText(TapInTapOut.this, "Unable to use Camera..Please Allow us to use Camera", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 7) {
            if (granted) {
                voidOnResume();
            } else {
                Toast.makeText(TapInTapOut.this, "Unable to use Storage..Please Allow us to use Storage", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 8) {
            if (granted) {
                voidOnResume();
            } else {
                Toast.makeText(TapInTapOut.this, "Unable to use Location..Please Allow us to use Location", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Explains camera use and, on API 23 and above, requests it with code 6; there is no negative
     * button, so dismissing the dialog simply skips the request.
     */
    private void alertDialogCameraPermission() {
        new androidx.appcompat.app.AlertDialog.Builder(TapInTapOut.this)
                .setTitle("Disclaimer Camera")
                .setMessage("Aplikasi memerlukan izin penggunaan kamera yang bertujuan untuk akses menu pengambilan absen Diluar Kantor. " +
                        "Kamera di gunakan untuk menu Ambil Absen Luar kantor dan Hanya digunakan ketika aplikasi terbuka dan menggunakan menu tersebut, tidak digunakan ketika aplikasi ditutup.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // requestPermissions on Activity exists only from API 23; below that the
                        // positive button does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 6);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }

    /**
     * Requests read and write external storage together under code 7, again only on API 23 and
     * above.
     */
    private void alertStoragePermission() {
        new androidx.appcompat.app.AlertDialog.Builder(TapInTapOut.this)
                .setTitle("Disclaimer Penyimpanan")
                .setMessage("Aplikasi memerlukan izin penggunaan akses penyimpanan yang bertujuan untuk mengaktifkan menu ambil absen luar kantor dengan mengupload bukti Surat tugas atau nota dinas yang sudah tersimpan di penyimpanan(storage) pengguna. " +
                        "Akses penyimpanan di gunakan untuk menu Ambil Absen Luar kantor Opsi pilih dokumen dan Hanya digunakan ketika aplikasi terbuka dan menggunakan menu tersebut, tidak digunakan ketika aplikasi ditutup.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }

    /**
     * Requests fine location under code 8; granting it runs voidOnResume, which requests a fresh
     * fix.
     */
    private void alertDialogLokasi() {
        new androidx.appcompat.app.AlertDialog.Builder(TapInTapOut.this)
                .setTitle("Disclaimer Location")
                .setMessage("Aplikasi memerlukan izin penggunaan lokasi yang bertujuan untuk mengupdate lokasi terkini yang bertujuan untuk mengirim kan titik lokasi anda mengambil absen ke dalam sistem. " +
                        "Akses Location gunakan untuk menu Ambil Absen Dalam Kantor dan Ambil Absen Luar kantor" +
                        " dan Hanya digunakan ketika aplikasi terbuka dan menggunakan menu tersebut, tidak digunakan ketika aplikasi ditutup.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 8);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }


    /**
     * Lists installed apps, collects the label and package name of every app other than this one
     * that requests ACCESS_MOCK_LOCATION, and then reports the list to the server. If none is
     * found, one empty entry is added so both requests still carry an index 0. The scan runs
     * synchronously on the main thread before any network call.
     */
    private void cekPackageFakeGPS() {
        PackageManager pm = getPackageManager();
        // Each listed application is looked up again with GET_PERMISSIONS to read its requested
        // permissions; a lookup failure skips that app and is logged.
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        int mockCount = 0;
        // Each tap reports a fresh scan.
        arAppName.clear();
        arPackageName.clear();
        for (ApplicationInfo applicationInfo : packages) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);
                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (requestedPermissions != null) {
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        // This app's own package is excluded; an app listing the permission more
                        // than once is added once per listing.
                        if (requestedPermissions[i]
                                .equals("android.permission.ACCESS_MOCK_LOCATION")
                                && !applicationInfo.packageName.equals(this.getPackageName())) {
                            // mockCount only decides below whether to add the empty placeholder.
                            mockCount++;
                            Context c = getApplicationContext();
                            PackageManager packageManager = c.getPackageManager();
                            ApplicationInfo ai = null;
                            try {
                                ai = packageManager.getApplicationInfo(applicationInfo.packageName, 0);
                            } catch (final PackageManager.NameNotFoundException e) {
                            }
                            // If the second lookup fails, the label falls back to "(unknown)" but
                            // the package name is still recorded.
                            String mockName = String.valueOf(ai != null ? packageManager.getApplicationLabel(ai) : "(unknown)");
                            Log.e("MockLocation", "mockName : " + mockName);
                            arAppName.add(mockName);
                            arPackageName.add(applicationInfo.packageName);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("MockLocation", "Got exception " + e.getMessage());
            }
        }
        // mockCount is 0 only when nothing matched; the placeholder pair keeps both lists the same
        // length.
        if (mockCount <= 0) {
            arAppName.add("");
            arPackageName.add("");
        }
        // The tap flow continues only from inside the report's callbacks.
        jsonInsertFake();
    }

    /**
     * Called once per tap, after the mock-app report finishes, to route to the flow chosen by the
     * button.
     */
    private void actionTap() {
        // Any metodeTap other than the office tag, including an empty string, opens the
        // out-of-office notice.
        if (metodeTap.equals(TAG_ABSEN_DIKANTOR)) {
            actionAmbilAbsenDalamKantor();
        } else {
            alertPeringatanAbsenDiluar();
        }
    }

    /**
     * Posts the scanned app names and package names with the user's nip, then always continues the
     * tap flow: on a JSON reply, on a reply that fails to parse, and on a network error alike.
     */
    private void jsonInsertFake() {
        String URL_INSERT_FAKE_GPS = api.URL_FAKE_GPS_INSERT;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_INSERT_FAKE_GPS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    new JSONObject(response);
                    // The reply is parsed but its content is not inspected; parsing only decides
                    // which of the two handlers calls actionTap.
                    actionTap();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A non-JSON reply still proceeds with the tap.
                    actionTap();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A failed report does not block attendance; the waiting dialog stays up for the
                // next step.
                actionTap();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                Log.e("aasdad", "" + arAppName.size());
                // Fields are indexed form keys such as "app_name[0]" and "package_name[0]"; the
                // lists always hold at least the placeholder entry after a scan.
                for (int i = 0; i < arAppName.size(); i++) {
                    params.put("app_name[" + (i) + "]", arAppName.get(i));
                    params.put("package_name[" + (i) + "]", arPackageName.get(i));
                    // nip is written on every iteration with the same value, so it appears once in
                    // the map and is present whenever the list is non-empty.
                    params.put("nip", prefManager.getTagValuePublic("username"));
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(stringRequest);
    }
}

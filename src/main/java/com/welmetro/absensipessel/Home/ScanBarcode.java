/*
 * Camera QR scanner for an office tap. onCreate copies the tap prepared by TapInTapOut from the
 * intent extras and reads the tap kind from PrefManager; each decoded code is then posted together
 * with those values. On success it stores the server's time under jam_tap_in or jam_tap_out, plus
 * tanggal_absen, and replaces this screen with TapInTapOutReport. Every failure dismisses the
 * waiting dialog and resumes the camera preview so the user can scan again.
 */
package com.welmetro.absensipessel.Home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.zxing.Result;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tap at an office that asks for its QR code: the scanned text goes with the tap that TapInTapOut
 * prepared in the extras.
 */
public class ScanBarcode extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private GlobalFunction globalFunction;
    private PrefManager prefManager;
    private API api;
    /**
     * Built once in findViewById and reused for every scan: shown before each request and
     * dismissed in both callbacks.
     */
    private AlertDialog waiting_dialog;

    private ZXingScannerView zxscan;
    private TextView txtResult;
    private LinearLayout layoutResult;

    /**
     * Filled from the extras in onCreate and sent unchanged with every scan; a missing extra stays
     * null.
     */
    String nip, idKoordinat, lat, lng, deviceId, device_model, device_device, device_hardware, metode, jenis_presensi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode);

        // Must come before the extras block, because it creates prefManager, which the last line
        // of onCreate uses.
        findViewById();

        Intent intent = getIntent();
        nip = intent.getStringExtra("nip");
        idKoordinat = intent.getStringExtra("idKoordinat");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        deviceId = intent.getStringExtra("deviceId");
        metode = intent.getStringExtra("metode");
        device_model = intent.getStringExtra("device_model");
        device_device = intent.getStringExtra("device_device");
        device_hardware = intent.getStringExtra("device_hardware");
        // Read with the literal key "TAG_TAP_ABSEN"; the success branch treats "1" as tap in and
        // any other value as tap out.
        jenis_presensi = prefManager.getTagValuePublic("TAG_TAP_ABSEN");
    }

    private void findViewById() {
        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        api = new API();
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, this);

        zxscan = findViewById(R.id.zxscan);
        txtResult = findViewById(R.id.txt_result);
        layoutResult = findViewById(R.id.layout_result);
        layoutResult.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while this screen is in front: it starts here and is released in
        // onPause.
        zxscan.setResultHandler(this);
        zxscan.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxscan.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        String qrcode = result.getText();
        txtResult.setText(qrcode);
        layoutResult.setVisibility(View.VISIBLE);
        json_TapIn_TapOut(qrcode);
    }

    private void json_TapIn_TapOut(final String qrcode) {
        waiting_dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, api.URL_TAP_IN_OUT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                waiting_dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String res = jsonObject.getString("response");
                    if (jsonObject.getString("status").equals("RC200")) {
                        // Expects "datetime" to hold a date and a time separated by a single
                        // space; waktu[0] is the date and waktu[1] the time.
                        String[] waktu = jsonObject.getString("datetime").split(" ");
                        String tanggal_absen = waktu[0];
                        String jamnya = waktu[1];
                        // jenis_presensi "1" stores the time as the tap-in time; any other value
                        // stores it as the tap-out time.
                        if (jenis_presensi.equals("1")) {
                            prefManager.saveSessionPublic("jam_tap_in", jamnya);
                        } else {
                            prefManager.saveSessionPublic("jam_tap_out", jamnya);
                        }
                        prefManager.saveSessionPublic("tanggal_absen", tanggal_absen);

                        Toast.makeText(ScanBarcode.this, res, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ScanBarcode.this, TapInTapOutReport.class);
                        intent.putExtra("tanggalnya", tanggal_absen);
                        intent.putExtra("jamnya", jamnya);
                        intent.putExtra("ket", "Berhasil Absen Dikantor");
                        startActivity(intent);
                        // finish() drops the scanner so that Back from the report does not reopen
                        // the camera.
                        finish();
                    } else {
                        Toast.makeText(ScanBarcode.this, res, Toast.LENGTH_SHORT).show();
                        // Refused tap: the server's message is shown and scanning resumes for
                        // another try.
                        zxscan.resumeCameraPreview(ScanBarcode.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable reply shows no message; it only restarts scanning.
                    zxscan.resumeCameraPreview(ScanBarcode.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                waiting_dialog.dismiss();
                globalFunction.handleVolleyError(error);
                // Network or HTTP error: handleVolleyError shows a toast, then scanning resumes.
                zxscan.resumeCameraPreview(ScanBarcode.this);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parm = new HashMap<>();
                parm.put("nip", nip);
                parm.put("jenis_presensi", jenis_presensi);
                parm.put("id_koordinat", idKoordinat);
                parm.put("latitude", lat);
                parm.put("longitude", lng);
                parm.put("store_device_id", deviceId);
                parm.put("device_model", device_model);
                parm.put("device_device", device_device);
                parm.put("device_hardware", device_hardware);
                parm.put("metode", metode);
                // The decoded QR text travels with the tap's location and device details in one
                // form-encoded POST.
                parm.put("qrcode", qrcode);
                return parm;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // The Bearer token is read from the session when Volley sends the request.
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };
        globalFunction.getmRequestQueue().add(stringRequest);
    }
}

/*
 * Signs the user in and builds the local session. A login tap first makes sure the phone-state
 * permission is granted, asking through a disclaimer dialog if not. It then posts the credentials
 * with device details; on success the returned nip is used to fetch the biodata, whose fields and
 * working hours are saved to preferences before MainActivity replaces this screen. Each resume
 * sends the user to the walkthrough while the permission flag is unset and starts the foreground
 * location service when fine location is granted; destroying the screen stops that service again.
 */
package com.welmetro.absensipessel.Dashboard;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.LocationServiceCurrent.Service.LocationService;
import com.welmetro.absensipessel.MainActivity;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;
import com.welmetro.absensipessel.WalkthroughActivity.WalkthroughActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {

    private GlobalFunction globalFunction;
    private PrefManager prefManager;
    private API api;
    private AlertDialog waiting_dialog;

    /**
     * Profile fields filled by json_cekBiodata and written out by saveSession.
     */
    String pegawai, username, opd, nm_opd, sub_opd, nm_sub_opd,
            jabatan, nip, nama_asn, id_eselon, eselon, pangkat, jenjang, group;
    /**
     * Login request fields, refreshed by getAllValue right before each jsonLogin call.
     */
    String token_firebase, deviceImei, deviceModel, device_device, device_hardware, password;

    EditText
            txtUsername,
            txtPassword;
    Button
            btnMasuk;

    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        findViewById();

        btnMasuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is gated on READ_PHONE_STATE; without it the request waits until
                // onRequestPermissionsResult sees a grant for request code 10.
                int permissionReadPhone = ContextCompat.checkSelfPermission(Login.this, Manifest.permission.READ_PHONE_STATE);
                if(permissionReadPhone != PackageManager.PERMISSION_GRANTED){
                    alertDialogReadPhoneState();
                }else {
                    getAllValue();
                    jsonLogin();
                }
            }
        });
    }

    /**
     * Creates the helpers and the waiting dialog as well as finding views; onCreate calls it
     * before wiring the button.
     */
    private void findViewById() {
        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        api = new API();
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, this);

        txtUsername = findViewById(R.id.edUsername);
        txtPassword = findViewById(R.id.edPassword);

        btnMasuk = findViewById(R.id.btnLogin);

    }

    /**
     * Collects device identifiers from the shared helper plus the typed credentials; the Firebase
     * token is always sent as "-".
     */
    private void getAllValue() {
        deviceImei = globalFunction.getAndroidId();
        deviceModel = globalFunction.getDeviceName();
        device_device = globalFunction.getDevice();
        device_hardware = globalFunction.getHardwareName();

        token_firebase = "-";

        username = txtUsername.getText().toString();
        password = txtPassword.getText().toString();

    }

    /*
        JSON Login
     */

    private void jsonLogin() {
        String urlLogin = api.URL_LOGIN;

        waiting_dialog.show();

        // POSTs credentials and device details; a status of RC200 leads to the biodata request,
        // and anything else shows the server's response text.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    waiting_dialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // Read before the status check, so a reply without a response field throws
                    // even on success; the catch only logs, leaving the user on this screen.
                    String message = jsonObject.getString("response");

                    if(status.equals("RC200")){
                        // This local nip is passed on; the field of the same name is set later
                        // from the biodata.
                        String nip = jsonObject.getString("nip");

                        json_cekBiodata(nip);
                    }else {
                        Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                globalFunction.handleVolleyError(error);
                Toast.makeText(Login.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                waiting_dialog.dismiss();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("device_id", deviceImei);
                params.put("device_model", deviceModel);
                params.put("device_device", device_device);
                params.put("device_hardware", device_hardware);
                params.put("token_firebase", token_firebase);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };

        globalFunction.getmRequestQueue().add(stringRequest);
    }

    /**
     * Marks the user as logged in and stores each profile field under its own key.
     */
    private void saveSession() {
        prefManager.setLogin(true);
        prefManager.saveSessionPublic("pegawai", pegawai);
        prefManager.saveSessionPublic("username", username);
        prefManager.saveSessionPublic("opd", opd);
        prefManager.saveSessionPublic("nm_opd", nm_opd);
        prefManager.saveSessionPublic("sub_opd", sub_opd);
        prefManager.saveSessionPublic("nm_sub_opd", nm_sub_opd);

        prefManager.saveSessionPublic("jabatan", jabatan);
        prefManager.saveSessionPublic("nip", nip);
        prefManager.saveSessionPublic("nama_asn", nama_asn);
        prefManager.saveSessionPublic("id_eselon", id_eselon);
        prefManager.saveSessionPublic("eselon", eselon);
        prefManager.saveSessionPublic("pangkat", pangkat);
        prefManager.saveSessionPublic("jenjang", jenjang);
        prefManager.saveSessionPublic("group", group);


    }

    private void json_cekBiodata(String nip){
        // Fetches the profile for the given nip without the waiting dialog, which jsonLogin has
        // already dismissed; the nip is appended directly to the base URL.
        String urlLogin = api.URL_BIODATA + nip;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlLogin, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if(response.getString("status").equals("RC200")){
                        JSONArray jsonArray = response.getJSONArray("biodata");

                        // Only the first biodata entry is used; an empty array throws
                        // JSONException and the login stops after logging it.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        // Several fields share one source: pegawai and nama_asn take nama_lengkap,
                        // opd and nm_opd take nm_opd, sub_opd and nm_sub_opd take nm_sub_opd,
                        // id_eselon and eselon take eselon, and username is overwritten with the
                        // server's nip.
                        pegawai = jsonObject.getString("nama_lengkap");
                        username = jsonObject.getString("nip");
                        // The parameter nip shadows the field, which saveSession stores.
                        Login.this.nip = jsonObject.getString("nip");
                        opd = jsonObject.getString("nm_opd");
                        nm_opd = jsonObject.getString("nm_opd");
                        sub_opd = jsonObject.getString("nm_sub_opd");
                        nm_sub_opd = jsonObject.getString("nm_sub_opd");
                        jabatan = jsonObject.getString("jabatan");

                        nama_asn = jsonObject.getString("nama_lengkap");
                        id_eselon = jsonObject.getString("eselon");
                        eselon = jsonObject.getString("eselon");
                        pangkat = jsonObject.getString("pangkat");
                        jenjang = jsonObject.getString("jenjang");

                        // Saved before the working hours are parsed, so a failure there still
                        // leaves the profile stored and the user logged in, but the screen does
                        // not change.
                        saveSession();

                        JSONArray jsonArrayWaktu = response.getJSONArray("waktu_kerja");
                        // Missing hours are stored as the text kosong. Example: masuk "07:30" and
                        // keluar "" save jam_tap_in as 07:30 and jam_tap_out as kosong.
                        if(jsonArrayWaktu.length() == 0){
                            prefManager.saveSessionPublic("jam_tap_in", "kosong");
                            prefManager.saveSessionPublic("jam_tap_out", "kosong");
                        }else {
                            JSONObject objWaktu = jsonArrayWaktu.getJSONObject(0);
                            String jamIn = objWaktu.getString("masuk");
                            String jamOut = objWaktu.getString("keluar");

                            // Both tests match only the empty string; a value made of spaces is
                            // stored as is.
                            if(jamIn.equals("") || jamIn.isEmpty()){
                                prefManager.saveSessionPublic("jam_tap_in", "kosong");
                            }else {
                                prefManager.saveSessionPublic("jam_tap_in", jamIn);
                            }

                            if(jamOut.equals("") || jamOut.isEmpty()){
                                prefManager.saveSessionPublic("jam_tap_out", "kosong");
                            }else {
                                prefManager.saveSessionPublic("jam_tap_out", jamOut);
                            }
                        }

                        Intent intent = new Intent(Login.this, MainActivity.class);
                        // Calling finish() before startActivity still launches MainActivity; it
                        // removes this screen so back does not return to login.
                        finish();
                        startActivity(intent);
                    }else {
                        String message = response.getString("response");
                        Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                globalFunction.handleVolleyError(error);
                Toast.makeText(Login.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };

        globalFunction.getmRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Opens the walkthrough whenever the stored permission flag is false; because onResume calls
     * this, the walkthrough reappears on each resume until the flag is set.
     */
    private void askPermission() {
        PrefManager prefManager= new PrefManager(this);
        if(!prefManager.isPermission()){
            startActivity(new Intent(this, WalkthroughActivity.class));
        }
    }

    /* LocServ*/
    private boolean isLocationServiceRunning(){
        // Returns true only when a LocationService is running in the foreground; one running only
        // in the background counts as not running, and a null manager gives false.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null){
            for (ActivityManager.RunningServiceInfo service: activityManager.getRunningServices(Integer.MAX_VALUE)){
                if(LocationService.class.getName().equals(service.service.getClassName())){
                    if(service.foreground){
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    private void startLocationService(){
        // Starts only when the check finds no foreground instance; the stop path sends the same
        // intent with a different action.
        if (!isLocationServiceRunning()){
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            intent.setAction("startLocationService");
            startService(intent);
        }
    }

    private void stopLocationService(){
        // Stops only if the foreground check finds it running; the stop request is also delivered
        // through startService, with the stopLocationService action.
        if (isLocationServiceRunning()){
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            intent.setAction("stopLocationService");
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen: the walkthrough check comes first, then the service
        // starts only if fine location is already granted; nothing here asks for location.
        askPermission();
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                ==PackageManager.PERMISSION_GRANTED){
            startLocationService();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tied to this screen's lifetime, so leaving login through finish also stops the service
        // started in onResume.
        stopLocationService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 10 is the request code used in alertDialogReadPhoneState. A grant resumes the login that
        // the button tap deferred; a denial or an empty result from a cancelled request shows a
        // toast and sends nothing.
        if(requestCode == 10){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getAllValue();
                jsonLogin();
            } else {
                Toast.makeText(this, "Unable to use Camera..Please Allow us to use Camera", Toast.LENGTH_LONG).show();
            }

        }
    }

    /*
        ALERT
     */
    private void alertDialogReadPhoneState() {
        // Explains why phone-state access is needed; only the positive button is offered, and it
        // asks for the permission with request code 10.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Disclaimer Read Phone State")
                .setMessage("Aplikasi ini menggunakan akses read phone untuk mengambil informasi merk perangkat yang digunakan. Fitur ini hanya digunakan ketika aplikasi di buka dan menekan menu login dan setip menggunakan menu Lapor.")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permission requests exist from API 23; below that, the button
                        // only closes the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                    10);
                        }

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

}

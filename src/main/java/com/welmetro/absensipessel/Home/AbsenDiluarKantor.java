/*
 * Captures proof for an out-of-office attendance and posts it to the attendance server. The proof
 * is either a PDF picked from storage or a camera photo. onCreate reads the location, device and
 * attendance-type extras from the launching intent and starts the chooser or the camera according
 * to "modeOutdoor". onActivityResult turns the result into a Base64 string plus a file name, then
 * cekPackageFakeGPS lists installed apps that request mock-location permission before jsonTapOut
 * sends everything in one POST. Back presses are ignored, so the screen closes only through its
 * own finish() calls.
 */
package com.welmetro.absensipessel.Home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AbsenDiluarKantor extends AppCompatActivity {

    GlobalFunction globalFunction;
    PrefManager prefManager;
    AlertDialog waiting_dialog;
    API api;

    ImageView imgback, imageViewResult;
    boolean check = true;
    /**
     * Request codes matched in onActivityResult; GALLERY tags the PDF chooser request, CAMERA the
     * photo capture.
     */
    private int GALLERY = 1, CAMERA = 2;

    /**
     * Filled in onCreate, from intent extras or GlobalFunction, and sent as POST parameters when
     * jsonTapOut builds its body.
     */
    String nip, lattitude, longitude, store_device_id, deviceModel, device_device, device_hardware, jenisAbsenKeluar;

    int RC;

    HttpURLConnection httpURLConnection;

    URL url;

    OutputStream outputStream;

    BufferedWriter bufferedWriter;

    BufferedReader bufferedReader;

    StringBuilder stringBuilder;

    byte[] byteArray;

    /**
     * date is today as "dd-MM-yyyy" and goes into the file name; namFoto and ConvertImage are the
     * upload name and Base64 payload, set in onActivityResult before the request is queued.
     */
    String date, namFoto, ConvertImage;

    Bitmap FixBitmap;
    ProgressDialog progressDialog;

    ByteArrayOutputStream byteArrayOutputStream;

    private long totalSize = 0;
    String jenis_presensi;

    /**
     * Filled by cekPackageFakeGPS, which adds to both lists together, so index i names the same
     * app in each; getParams relies on this when it loops over one list's size and reads the
     * other.
     */
    private ArrayList<String> arAppName = new ArrayList<>();
    private ArrayList<String> arPackageName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absen_diluar_kantor);

        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        api = new API();
        // Created once here and shown only while the upload is in flight.
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, AbsenDiluarKantor.this);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        date = format.format(calendar.getTime());

        imgback = findViewById(R.id.imgback);

        imageViewResult = findViewById(R.id.imageView);

        // Click button back
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // convert image to string
        byteArrayOutputStream = new ByteArrayOutputStream();

        // The runtime request only applies on API 23 and up. Until the camera is granted, the
        // camera intent below waits for the answer, and a denial only shows a toast.
        if (ContextCompat.checkSelfPermission(AbsenDiluarKantor.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Request code 5 must match the check in onRequestPermissionsResult, which opens the
            // camera once access is granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 5);
        }

        Intent intent = getIntent();
        nip = intent.getStringExtra("nip");
        lattitude = intent.getStringExtra("lattitude");
        longitude = intent.getStringExtra("longitude");
        store_device_id = intent.getStringExtra("store_device_id");
        jenisAbsenKeluar = intent.getStringExtra("jenisAbsenKeluar");
        jenis_presensi = intent.getStringExtra("jenis_presensi");

        deviceModel = globalFunction.getDeviceName();
        device_device = globalFunction.getDevice();
        device_hardware = globalFunction.getHardwareName();

        // "1" selects a PDF document and "2" the camera; any other value shows a toast and closes
        // the screen.
        String modeOutdoor = intent.getStringExtra("modeOutdoor");

        // 1 -> PDF document, 2 -> camera
        if (modeOutdoor.equals("1")) {
            choosePhotoFromGallary();
        } else if (modeOutdoor.equals("2")) {
            // Without camera access nothing starts here; the permission callback launches the
            // camera after approval.
            if (ContextCompat.checkSelfPermission(AbsenDiluarKantor.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhotoFromCamera();
            }
        } else {
            Toast.makeText(AbsenDiluarKantor.this, "Gagal Proses", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Asks any app that can supply "application/pdf" content through a chooser titled for PDF
     * documents; the answer returns under request code GALLERY.
     */
    public void choosePhotoFromGallary() {
        Intent i = new Intent();
        i.setType("application/pdf");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Pilih Dokumen PDF"), GALLERY);
    }

    private void takePhotoFromCamera() {
        // No output file is supplied, so the camera app returns only a small thumbnail bitmap in
        // the "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, writing only the len bytes each read
     * filled. For example, a 2500-byte document takes reads of 1024, 1024 and 452 bytes. The
     * stream is not closed here; the caller's try-with-resources closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling either the chooser or the camera ends the screen with no upload.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }

        if (requestCode == GALLERY) {
            if (data != null) {

                Uri uri = data.getData();
                File file = new File(uri.getPath());
                String path = uri.getPath();

                byte[] inputData = new byte[0];
                // A document that cannot be opened ends in the catch below, and the stream is
                // closed either way.
                try (InputStream iStream = getContentResolver().openInputStream(uri)) {
                    inputData = getBytes(iStream);
                    byteArray = inputData;
                    // Base64.DEFAULT breaks the encoded text into lines of 76 characters, and the
                    // server receives it in that form.
                    ConvertImage = Base64.encodeToString(inputData, Base64.DEFAULT);

                    // Name pattern "-dd-MM-yyyy-username.pdf"; for username "u1" it is "-" plus
                    // today's date, "-u1" and ".pdf".
                    namFoto = "-" + date + "-" + prefManager.getTagValuePublic("username") + ".pdf";

                    // Reached only after the whole document was read; an IOException skips the
                    // upload and leaves the screen open with a toast.
                    cekPackageFakeGPS();


                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(AbsenDiluarKantor.this, "Pengambilan foto gagal", Toast.LENGTH_SHORT).show();

                }
            }
        } else if (requestCode == CAMERA) {

            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            FixBitmap = bitmap;
            imageViewResult.setImageBitmap(bitmap);
            // JPEG at quality 40 into the stream created in onCreate, whose full contents then
            // become byteArray.
            FixBitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            namFoto = "-" + date + "-" + prefManager.getTagValuePublic("username") + ".jpg";
            ConvertImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

            // The same check-then-upload path the document branch takes.
            cekPackageFakeGPS();

        }
    }

    /**
     * Sends the proof as a form POST with a bearer token from preferences. In the reply, status
     * "RC200" means success and the message is in "response". "datetime" is split at spaces: the
     * first part becomes the saved date and the second the saved time.
     */
    private void jsonTapOut() {

        String urltapin = api.URL_TAP_IN_OUT_OUTDOOR;
        waiting_dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urltapin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("RC200")) {
                        final String responsekirim = jsonObject.getString("response");
                        String dateTime = jsonObject.getString("datetime");
                        String split = " ";
                        String[] arrOfStr = dateTime.split(split);
                        String tgl = arrOfStr[0];
                        String jam = arrOfStr[1];

                        // jenis_presensi "1" records the time as tap-in; any other value records
                        // it as tap-out.
                        if (jenis_presensi.equals("1")) {
                            prefManager.saveSessionPublic("jam_tap_in", jam);
                        } else {
                            prefManager.saveSessionPublic("jam_tap_out", jam);
                        }

                        prefManager.saveSessionPublic("tanggal_absen", tgl);


                        Toast.makeText(AbsenDiluarKantor.this, responsekirim, Toast.LENGTH_SHORT).show();
                        // The report screen receives the server's date and time and a fixed
                        // success note.
                        Intent intent = new Intent(AbsenDiluarKantor.this, TapInTapOutReport.class);
                        intent.putExtra("tanggalnya", tgl);
                        intent.putExtra("jamnya", jam);
                        intent.putExtra("ket", "Berhasil Absen Luar Kantor");
                        startActivity(intent);

                    } else {
                        final String responsekirim = jsonObject.getString("response");

                        // Any status other than RC200 shows the server's message in a dialog that
                        // cannot be dismissed. Its only button restarts TapInTapOut as the root of
                        // a new task, clearing this screen and everything beneath it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AbsenDiluarKantor.this);
                        builder.setTitle("Gagal Mengambil Absen");
                        builder.setMessage(responsekirim);
                        builder.setCancelable(false).setNegativeButton("Ulang Ambil Absen", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(AbsenDiluarKantor.this, TapInTapOut.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                finish();
                                startActivity(intent);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    // Dismissed on both branches, after the result UI has been started.
                    waiting_dialog.dismiss();
                } catch (JSONException e) {
                    // A reply that is not JSON, or lacks an expected key, closes the screen.
                    e.printStackTrace();
                    waiting_dialog.dismiss();

                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // Network and HTTP failures go to the shared handler, then the screen closes.
                globalFunction.handleVolleyError(error);
                error.printStackTrace();
                finish();
                waiting_dialog.dismiss();

            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("image_tag", namFoto);
                params.put("image_data", ConvertImage);
                params.put("nip", prefManager.getTagValuePublic("username"));
                params.put("latitude", lattitude);
                params.put("longitude", longitude);
                params.put("store_device_id", store_device_id);
                params.put("device_model", deviceModel);
                params.put("device_device", device_device);
                params.put("device_hardware", device_hardware);
                params.put("jenis_opsi", jenisAbsenKeluar);
                params.put("jenis_presensi", jenis_presensi);

                for (int i = 0; i < arAppName.size(); i++) {
                    params.put("package_name[" + i + "]", arPackageName.get(i));
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The token is the value stored under "AUTH" in preferences.
                headers.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));

                return headers;
            }
        };

        // Uses the queue owned by GlobalFunction; Volley delivers both callbacks on the main
        // thread, where the dialogs and toasts are created.
        globalFunction.getmRequestQueue().add(stringRequest);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives no results.
        if (requestCode == 5 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Unable to use Camera..Please Allow us to use Camera", Toast.LENGTH_LONG).show();
            } else if ("2".equals(getIntent().getStringExtra("modeOutdoor"))) {
                takePhotoFromCamera();
            }
        }
    }

    /**
     * Walks every installed application and flags each package, other than this app, whose
     * requested permissions include ACCESS_MOCK_LOCATION. Each flagged package's label is logged
     * and added to arAppName and arPackageName. It ends by calling jsonTapOut whatever it found,
     * so it is the step that actually starts the upload.
     */
    private void cekPackageFakeGPS() {

        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(
                PackageManager.GET_META_DATA);

        int counter = 0;

        for (ApplicationInfo applicationInfo : packages) {
            try {


                // A package removed during the scan raises NameNotFoundException; it is logged and
                // the scan moves on.
                PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName,
                        PackageManager.GET_PERMISSIONS);

                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;

                if (requestedPermissions != null) {
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        boolean cekPackage = requestedPermissions[i].equals("android.permission.ACCESS_MOCK_LOCATION") &&
                                !applicationInfo.packageName.equals(getPackageName());
                        if (cekPackage) {
                            // counter only decides whether the empty placeholder entry is needed
                            // below.
                            counter++;
                            String packageName = applicationInfo.packageName;
                            ApplicationInfo mockAppInfo;
                            final PackageManager packageManager = getApplicationContext().getPackageManager();
                            try {
                                mockAppInfo = packageManager.getApplicationInfo(packageName, 0);
                            } catch (final PackageManager.NameNotFoundException e) {
                                mockAppInfo = null;
                            }
                            // Uses the app's label, or "(unknown)" when the second lookup fails.
                            final String mockName = String.valueOf(mockAppInfo != null ? packageManager.getApplicationLabel(mockAppInfo) : "(unknown)");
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

        //cek jika tidak ada aplikasi fake gps maka send data kosong
        if (counter <= 0) {
            // Keeps both lists non-empty, so the request always carries at least one package_name
            // entry.
            arAppName.add("");
            arPackageName.add("");
        }

        jsonTapOut();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing, so the user cannot leave while a capture or upload is pending.
        return;
    }
}

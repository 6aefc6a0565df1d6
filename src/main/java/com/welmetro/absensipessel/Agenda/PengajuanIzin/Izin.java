/*
 * Lets the user file a leave request: it fetches the list of leave types from the server, lets the
 * user pick one in a search dialog, shows either a single-date panel or a date-range panel
 * depending on the chosen type id, and posts the form to the server. The dates arrive as intent
 * extras and prefill the date fields. The chosen type name is looked up in hIzin to get its id,
 * which both drives the panel switch and is sent with the request. A successful submission ends in
 * a dialog that cannot be cancelled and restarts MainActivity as a fresh task.
 */
package com.welmetro.absensipessel.Agenda.PengajuanIzin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.MainActivity;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Izin extends AppCompatActivity {

    private GlobalFunction globalFunction;
    private API api;
    /**
     * Shared busy indicator, shown when either network request starts and dismissed in each of
     * their result paths.
     */
    private AlertDialog waiting_dialog;
    private PrefManager prefManager;

    /**
     * Request values: idIzin stays empty until a type is picked, the dates are first set from the
     * launching intent, and getAllValue refreshes the dates, perihal and nip from the form and
     * preferences just before each submission.
     */
    String idIzin = "", perihal = "", tanggal = "", tanggalAwal = "", tanggalAkhir = "", nip;

    ImageView
            btnBack;

    LinearLayout
            linearFirst,
            linearSecond;

    /**
     * aIzin holds the type names shown in the search dialog and hIzin maps each name back to its
     * server id; only jsonCategoriIzin fills them, so a name that appears twice keeps the id of
     * its last occurrence.
     */
    ArrayList<ModelIzin> aIzin;
    HashMap<String, String> hIzin;

    TextView
            txtJenisIzinFirst;

    EditText
            txtTanggalFirst,
            txtPerihalFirst,
            txtTanggalAwalSecond,
            txtTanggalAkhirSecond;

    FancyButton
            btnIzinFirst;

    /**
     * Set to 1 once the type list has loaded successfully; while it is 0, a tap on the type field
     * fetches the list again instead of opening the dialog.
     */
    int fIzin = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_izin);

        findViewById();
        // Starts loading the type list right away; on success the pick dialog opens on its own.
        jsonCategoriIzin();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnIzinFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission only needs a chosen type and a non-empty perihal; the date fields are
                // not checked here.
                if (getAllValue()){
                    jsonIzin();
                }else {
                    Toast.makeText(Izin.this, "Kolom jenis izin atau perihal tidak boleh kosong ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The first tap only calls setAdapterIzin, which swaps this listener for one that fetches
        // or opens the dialog, so the picker responds from the second tap on.
        txtJenisIzinFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterIzin();
            }
        });

        // Extras are read after the listeners are set; a missing extra gives null, and the request
        // later uses the field text read by getAllValue rather than these values.
        final Intent intent = getIntent();

        tanggal = intent.getStringExtra("tanggal");
        tanggalAwal = intent.getStringExtra("tanggalAwal");
        tanggalAkhir = intent.getStringExtra("tanggalAkhir");

        txtTanggalFirst.setText(tanggal);
        txtTanggalAwalSecond.setText(tanggalAwal);
        txtTanggalAkhirSecond.setText(tanggalAkhir);

    }

    /**
     * Besides finding views, this creates the helpers, the waiting dialog and the empty type
     * collections, so it must run before anything that uses them. Both date panels start hidden
     * until a type is picked.
     */
    private void findViewById() {
        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        api = new API();

        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, this);

        btnBack = findViewById(R.id.imgback);

        aIzin = new ArrayList<>();
        hIzin = new HashMap<>();

        linearFirst = findViewById(R.id.linearFirst);
        linearSecond = findViewById(R.id.linearSecond);

        txtJenisIzinFirst = findViewById(R.id.txtJenisIzinFirst);
        txtTanggalFirst = findViewById(R.id.txtTanggalFirst);
        txtPerihalFirst = findViewById(R.id.txtPerihalFirst);
        btnIzinFirst = findViewById(R.id.btnIzinFirst);

        txtTanggalAwalSecond = findViewById(R.id.txtTanggalAwalSecond);
        txtTanggalAkhirSecond = findViewById(R.id.txtTanggalAkhirSecond);

        linearFirst.setVisibility(View.GONE);
        linearSecond.setVisibility(View.GONE);
    }



    /**
     * Opens a searchable dialog over aIzin; picking an item shows its name, resolves its id
     * through hIzin, switches the visible panel and closes the dialog.
     */
    private void setCategoriIzin() {
        SimpleSearchDialogCompat mSearchDialog = new SimpleSearchDialogCompat(Izin.this, "Pilih...",
                "Jenis Izin...?", null, aIzin, new SearchResultListener<ModelIzin>() {
            @Override
            public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, ModelIzin item, int position) {
                txtJenisIzinFirst.setText(item.getTitle());
                // Every name in aIzin was put into hIzin in the same loop, so a pick from the list
                // always finds an id here.
                idIzin = hIzin.get(item.getTitle());
                linearView();
                baseSearchDialogCompat.dismiss();
            }
        });

        mSearchDialog.show();
    }

    // izin types 1-3 use a single date, the others use a date range
    private void linearView() {
        // Exact string match: an id of "2" shows linearFirst and hides linearSecond, while "10"
        // shows linearSecond.
        if (idIzin.equals("1") || idIzin.equals("2") || idIzin.equals("3")){
            linearFirst.setVisibility(View.VISIBLE);
            linearSecond.setVisibility(View.GONE);
        }else {
            linearFirst.setVisibility(View.GONE);
            linearSecond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the form into the request fields and reports whether submission may go ahead. It
     * reads all three date fields whatever the chosen type. Example: a type is chosen but perihal
     * is blank, so it returns false.
     */
    private boolean getAllValue() {
        tanggal = txtTanggalFirst.getText().toString();
        tanggalAwal = txtTanggalAwalSecond.getText().toString();
        tanggalAkhir = txtTanggalAkhirSecond.getText().toString();
        // The employee id comes from the username stored at login, not from this form.
        nip = prefManager.getTagValuePublic("username");
        perihal = txtPerihalFirst.getText().toString();
        return !idIzin.equals("") && !perihal.equals("");
    }

    /**
     * Opens nothing itself; it replaces the type field's click listener, so later taps either
     * refetch the list (fIzin still 0, no load has succeeded) or open the dialog on the cached
     * list.
     */
    private void setAdapterIzin() {
        txtJenisIzinFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fIzin == 0){
                    jsonCategoriIzin();
                }else {
                    setCategoriIzin();
                }
            }
        });

    }

    /*
        JSON & method categori izin
     */
    private void jsonCategoriIzin() {
        String urlCatIzin = api.URL_CATEGORY_IZIN;

        waiting_dialog.show();

        // GETs the leave types with the stored bearer token; an RC200 reply carries a response
        // array of objects with id_izin and keterangan.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlCatIzin, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if(response.getString("status").equals("RC200")){
                        JSONArray jsonArray = response.getJSONArray("response");
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String idIzin = jsonObject.getString("id_izin");
                            String nmIzin = jsonObject.getString("keterangan");

                            // Entries are appended. Because a refetch happens only while fIzin is
                            // 0, earlier entries can exist only from a load that threw partway
                            // through.
                            aIzin.add(new ModelIzin(nmIzin));

                            hIzin.put(nmIzin, idIzin);
                        }
                        // Marks the list as loaded before showing the dialog, so later taps reuse
                        // it.
                        fIzin = 1;
                        setCategoriIzin();
                    }else {
                        // On a non-RC200 status the server's message is in response as a string.
                        String msg = response.getString("response");
                        Toast.makeText(Izin.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    waiting_dialog.dismiss();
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
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same bearer header as the other requests, read from preferences at send time.
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return params;
            }
        };

        globalFunction.getmRequestQueue().add(jsonObjectRequest);
    }


    /*
        json & method izin
     */

    private void jsonIzin() {
        String urlIzin = api.URL_IZIN;

        waiting_dialog.show();

        // POSTs the form as form parameters. Volley reads them when it builds the body, so they
        // hold the values set by the getAllValue call just before.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlIzin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed before parsing, so a JSONException below has nothing left to clean
                    // up and is only logged.
                    waiting_dialog.dismiss();

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");

                    if(status.equals("RC200")){
                        String msg = jsonObject.getString("response");
                        showAlertIzin(msg);
                    }else {
                        String msg = jsonObject.getString("response");
                        Toast.makeText(Izin.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                globalFunction.handleVolleyError(error);
                waiting_dialog.dismiss();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The single date and the range are both always sent; for the panel that was not
                // shown, the server gets whatever text its fields hold.
                params.put("id_izin", idIzin);
                params.put("tanggal", tanggal);
                params.put("perihal", perihal);
                params.put("nip", nip);
                params.put("tanggal_awal", tanggalAwal);
                params.put("tanggal_akhir", tanggalAkhir);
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
     * Confirms success; back and outside taps cannot dismiss it, so OK is the only way out.
     */
    private void showAlertIzin(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Izin.this);
        builder.setMessage(msg);
        builder.setTitle("Pengajuan Berhasil!");
        builder.setCancelable(false);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Izin.this, MainActivity.class);
                        // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task, dropping
                        // this screen and everything under it from the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });



        AlertDialog alert = builder.create();
        alert.show();
    }
}

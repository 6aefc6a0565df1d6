/*
 * Fetches the signed-in user's agenda entries from the server and lists them, either for one
 * picked month or all at once. findViewById sets up the helpers, sets the month and year from the
 * current calendar, wires the views and creates the list and adapter. onCreate then builds the
 * request URL and calls parseJSON. The swipe refresh, the month picker and the "all" button each
 * clear both lists, set url and call parseJSON again. parseJSON sends an authorised GET, appends
 * each returned entry to the list the adapter shows, and switches between the main panel and the
 * error panel.
 */
package com.welmetro.absensipessel.Agenda.DaftarAgenda;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaftarAgenda extends AppCompatActivity  {

    private ConstraintLayout linearMain;
    private LinearLayout linearError;

    private LinearLayoutManager linearLayoutManager;
    private ArrayList<ItemListDaftarAgenda> mExampleList;
    private ArrayList<ItemListDaftarAgenda> mExampleListFull;
    private ItemListAdapterDaftarAgenda mExampleAdapter;
    private RecyclerView mRecylerView;

    private String url;

    private CardView btnAll, btnBulan;
    GlobalFunction globalFunction;
    private int bulan;
    private int tahun;

    private TextView txtBulan;


    PrefManager prefManager;
    AlertDialog waiting_dialog;
    API api;

    private SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_agenda);
        findViewById();

        // This must come after findViewById(), because api, prefManager, bulan and tahun are only
        // set there. The argument is the stored username with "&date=" and the month-year string
        // from monthYear(bulan, tahun) appended.
        url = api.URL_DAFTAR_AGENDA(
                prefManager.getTagValuePublic("username") + "&date=" + globalFunction.monthYear(bulan, tahun)
        );

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // parseJSON only appends, so both lists are cleared before reloading.
                mExampleList.clear();
                mExampleListFull.clear();
                parseJSON(url);
            }
        });

        parseJSON(url);

    }

    /**
     * globalFunction is created before waiting_dialog because the dialog is built through it. The
     * button listeners use mExampleList only when tapped, which is after the list is created at
     * the end of this method.
     */
    private void findViewById() {
        api = new API();
        globalFunction = new GlobalFunction(this);
        prefManager = new PrefManager(this);
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, this);
        txtBulan = findViewById(R.id.txtBulan);
        btnBulan = findViewById(R.id.btnBulang);
        TimeZone tzById = TimeZone.getDefault();
        Calendar currentCalendar = Calendar.getInstance(tzById);
        tahun = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so bulan runs from 0 to 11 (March gives 2). It is passed
        // unchanged to outputMonthYear, monthYear and the picker.
        bulan = currentCalendar.get(Calendar.MONTH);
        txtBulan.setText(globalFunction.outputMonthYear(bulan, tahun));
        btnBulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the month and year currently selected.
                MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment.getInstance(bulan, tahun);
                dialogFragment.show(getSupportFragmentManager(), null);


                dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear) {
                        tahun = year;
                        bulan = monthOfYear;
                        txtBulan.setText(globalFunction.outputMonthYear(bulan, tahun));
                        mExampleList.clear();
                        mExampleListFull.clear();
                        // url is a field, so a later swipe refresh reloads this picked month and
                        // not the first one.
                        url = api.URL_DAFTAR_AGENDA(prefManager.getTagValuePublic("username") + "&date=" + globalFunction.monthYear(bulan, tahun));
                        parseJSON(url);
                    }
                });
            }
        });
        btnAll = findViewById(R.id.btnAll);
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExampleList.clear();
                mExampleListFull.clear();
                txtBulan.setText("Semua Agenda");
                // No date parameter is appended here, so the server is asked for every entry, and
                // later refreshes repeat that query.
                url = api.URL_DAFTAR_AGENDA(prefManager.getTagValuePublic("username"));
                parseJSON(url);
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearMain = findViewById(R.id.linear_main);
        linearError = findViewById(R.id.linear_error);
        swipeLayout = findViewById(R.id.swipeLayout);
        // Both panels stay hidden until the first response decides which one to show.
        linearMain.setVisibility(View.GONE);
        linearError.setVisibility(View.GONE);
        mRecylerView = findViewById(R.id.recyclerView);
        mRecylerView.setHasFixedSize(true);
        mRecylerView.setLayoutManager(linearLayoutManager);
        mExampleList = new ArrayList<>();
        mExampleListFull = new ArrayList<>();
        // The adapter keeps this same list object, so adding to or clearing mExampleList changes
        // its rows once it is notified.
        mExampleAdapter = new ItemListAdapterDaftarAgenda(this, mExampleList);
        mRecylerView.setAdapter(mExampleAdapter);
    }


    private void parseJSON(String url) {
        // Every caller has just cleared mExampleList, so the adapter drops its old rows now.
        mExampleAdapter.notifyDataSetChanged();
        // Every response path, whether success, bad JSON or network error, dismisses this dialog.
        waiting_dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String statusApp = response.getString("status");
                            // Only the status "RC200" counts as success, and any other value shows
                            // the error panel. If the array is empty, the loop never runs and the
                            // panels keep their earlier visibility, so on the first load both stay
                            // hidden.
                            if (statusApp.equals("RC200")) {
//                                Jika berhasil
                                JSONArray jsonArray = response.getJSONArray("response");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject hit = jsonArray.getJSONObject(i);
                                    String date = hit.getString("tanggal");
                                    String izin = hit.getString("jenis_pengajuan_izin");
                                    String perihal = hit.getString("perihal");
                                    String status = hit.getString("status_pengajuan_izin");
                                    mExampleList.add(new ItemListDaftarAgenda(date, izin, perihal, status));
                                    mExampleListFull.addAll(mExampleList);
                                    mExampleAdapter.setItemListDaftarAgendaFull(mExampleListFull);
                                    linearMain.setVisibility(View.VISIBLE);
                                    linearError.setVisibility(View.GONE);
                                    mRecylerView.setVisibility(View.VISIBLE);
                                    mExampleAdapter.notifyDataSetChanged();
                                }
                            } else {
//                                    Jika tidak berhasil
                                linearMain.setVisibility(View.GONE);
                                linearError.setVisibility(View.VISIBLE);
                            }
                            // This stops the swipe spinner whether or not it was a pull that
                            // started this request.
                            swipeLayout.setRefreshing(false);
                            waiting_dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            waiting_dialog.dismiss();
                            linearMain.setVisibility(View.GONE);
                            linearError.setVisibility(View.VISIBLE);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        waiting_dialog.dismiss();
                        linearMain.setVisibility(View.GONE);
                        linearError.setVisibility(View.VISIBLE);
                        swipeLayout.setRefreshing(false);
                        // The UI is reset before the shared error handler runs, so the layout is
                        // correct whatever that handler does.
                        globalFunction.handleVolleyError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + prefManager.getTagValuePublic("AUTH"));
                return headers;
            }
        };
        // The timeout is 5000 ms with one retry, and with Volley's default backoff multiplier of 1
        // the retry waits 10000 ms. The error listener can therefore fire after about 15 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, so they can touch views directly.
        globalFunction.getmRequestQueue().add(request);
    }

}

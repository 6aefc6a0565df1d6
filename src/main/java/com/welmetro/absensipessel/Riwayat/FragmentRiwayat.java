/*
 * Shows one month of attendance history for the user whose username is stored in preferences, and
 * reloads it when the month is changed or the list is pulled to refresh. onCreateView calls
 * findViewById to build the helpers, views, listeners and the two row lists. parseJSON then
 * fetches the month from the server with a bearer token and turns each schedule entry into two
 * rows. The lists, the chosen month and year, and the two panels are shared by the refresh
 * listener, the month picker and the Volley callbacks, which all run on the main thread. Each
 * successful response gets a new ItemListAdapterRiwayat, and each failure shows the error panel
 * instead.
 */
package com.welmetro.absensipessel.Riwayat;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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

/**
 * Implements the adapter's click interface, but onItemClick is empty, so a tapped row does nothing
 * here.
 */
public class FragmentRiwayat extends Fragment implements ItemListAdapterRiwayat.OnItemClickListener {

    /**
     * Built once in findViewById and shown at the start of every parseJSON call. It is dismissed
     * on each of the three outcomes: a parsed response (RC200 or not), a JSON error, or a Volley
     * error.
     */
    AlertDialog waiting_dialog;

    /**
     * Created in findViewById. api builds the history URL; globalFunction formats months, owns the
     * request queue and handles Volley errors; prefManager supplies the username, the token and
     * the note flag.
     */
    API api;
    GlobalFunction globalFunction;
    PrefManager prefManager;
    private LinearLayoutManager linearLayoutManager;
    private Drawable icFinkl;

    private ConstraintLayout linearMain;
    private LinearLayout linearError;
    private TextView txtBulan;
    private CardView btnBulan;

    private RecyclerView mRecylerView;
    /**
     * Rows shown by the adapter. The adapter keeps this same list object, so clearing it also
     * empties the adapter's data.
     */
    private ArrayList<ItemListRiwayat> mExampleList;
    /**
     * Filled with a copy of every row after each successful parse and handed to the adapter as its
     * full list. It is always cleared together with mExampleList.
     */
    private ArrayList<ItemListRiwayat> mExampleListFull;
    private SwipeRefreshLayout swipeLayout;

    /**
     * Year, and month in Calendar's zero-based form, of the history shown. Both start at the
     * current month and change only through the picker.
     */
    private int tahun,bulan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_riwayat, container, false);
        // Must run first, because it creates the helpers, the lists and swipeLayout that the
        // listener below and parseJSON use.
        findViewById(view);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // parseJSON appends to both lists, so they are emptied first. Otherwise a
                // refresh would repeat every row.
                mRecylerView.invalidateItemDecorations();
                mExampleList.clear();
                mExampleListFull.clear();
                mRecylerView.removeAllViews();
                parseJSON();
            }
        });

        // Loads the current month each time the view is created.
        parseJSON();
        return view;
    }

    private void findViewById(View view){
        api = new API();
        globalFunction = new GlobalFunction(getActivity());
        prefManager = new PrefManager(getActivity());

        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, getActivity());

        txtBulan = view.findViewById(R.id.txtBulan);
        btnBulan = view.findViewById(R.id.btnBulang);

        // Uses the default time zone so that the starting month matches the device's local
        // calendar.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        tahun = calendar.get(Calendar.YEAR);
        bulan = calendar.get(Calendar.MONTH);
        txtBulan.setText(globalFunction.outputMonthYear(bulan,tahun));

        btnBulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthYearPickerDialogFragment dialogFragment = MonthYearPickerDialogFragment
                        .getInstance(bulan, tahun);
                dialogFragment.show(getActivity().getSupportFragmentManager(), null);
                dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear) {
                        // The new selection replaces the fields parseJSON reads to build its URL,
                        // so it must be set before the call below.
                        tahun = year;
                        bulan = monthOfYear;
                        txtBulan.setText(globalFunction.outputMonthYear(bulan,tahun));
                        // Cleared before loading so that the new month's rows are not appended
                        // after the old ones.
                        mExampleList.clear();
                        mExampleListFull.clear();
                        parseJSON();
                    }
                });
            }
        });

        icFinkl = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_circle);

        linearLayoutManager = new LinearLayoutManager(getActivity());

        linearMain = view.findViewById(R.id.linear_main);
        linearError = view.findViewById(R.id.linear_error);
        swipeLayout = view.findViewById(R.id.swipeLayout);

        // Both panels stay hidden until the first response decides which one to show.
        linearMain.setVisibility(View.GONE);
        linearError.setVisibility(View.GONE);

        mRecylerView = view.findViewById(R.id.recyclerView);
        mRecylerView.setLayoutManager(linearLayoutManager);

        mExampleList = new ArrayList<>();
        mExampleListFull = new ArrayList<>();
    }

    private void parseJSON() {
        // The URL names the user from preferences and carries the month-year string built from
        // bulan and tahun, so changing either field changes the data fetched.
        String url = api.URL_RIWAYAT(prefManager.getTagValuePublic("username"),globalFunction.monthYear(bulan,tahun));
        waiting_dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only status RC200 counts as success. Any other status shows the
                            // error panel and adds no rows.
                            if(response.getString("status").equals("RC200")) {
                                // Each element is a day with nip, tanggal and a jadwal array.
                                // Every getString or getJSONArray call throws JSONException when
                                // its key is missing, and that lands in the catch below.
                                JSONArray responseArray = response.getJSONArray("response");
                                for (int i = 0; i < responseArray.length(); i++) {
                                    JSONObject data = responseArray.getJSONObject(i);

                                    String nip = data.getString("nip");
                                    String tanggal = data.getString("tanggal");
                                    JSONArray jadwal = data.getJSONArray("jadwal");
                                    // Each schedule entry becomes two rows in this order: a
                                    // check-in row from the masuk fields and a check-out row from
                                    // the pulang and keluar fields. Both are stored in
                                    // ItemListRiwayat's masuk-named slots, so a day with two
                                    // entries gives four rows.
                                    for (int j = 0; j < jadwal.length(); j++) {
                                        JSONObject jadwal_ = jadwal.getJSONObject(j);
                                        String jadwal_masuk = jadwal_.getString("jadwal_masuk");
                                        String masuk = jadwal_.getString("masuk");
                                        String nama_lokasi_masuk = jadwal_.getString("nama_lokasi_masuk");
                                        String latitude_masuk = jadwal_.getString("latitude_masuk");
                                        String longitude_masuk = jadwal_.getString("longitude_masuk");
                                        String lampiran_masuk = jadwal_.getString("lampiran_masuk");
                                        String validation_masuk = jadwal_.getString("validation_masuk");
                                        String verifikasi_masuk_luar_kantor = jadwal_.getString("verifikasi_masuk_luar_kantor");
                                        String jenis_presensi_masuk = jadwal_.getString("jenis_presensi_masuk");
                                        String kelompok_presensi_masuk = jadwal_.getString("kelompok_presensi_masuk");

                                        String date="", time="";
                                        // An empty timestamp leaves date and time as "". Otherwise
                                        // the value is split on spaces, so a value of the form
                                        // "<date> <time>" puts parts[0] into date and parts[1]
                                        // into time.
                                        if(!masuk.equalsIgnoreCase("")){
                                            String[] parts = masuk.split(" ");
                                            time = parts[1];
                                            date = parts[0];
                                        }

                                        mExampleList.add(new ItemListRiwayat(nip,tanggal,jadwal_masuk,masuk,nama_lokasi_masuk,
                                                latitude_masuk,longitude_masuk,lampiran_masuk,validation_masuk,verifikasi_masuk_luar_kantor,
                                                jenis_presensi_masuk,kelompok_presensi_masuk,date,time));

                                        String jadwal_pulang = jadwal_.getString("jadwal_pulang");
                                        String keluar = jadwal_.getString("keluar");
                                        String nama_lokasi_keluar = jadwal_.getString("nama_lokasi_keluar");
                                        String latitude_keluar = jadwal_.getString("latitude_keluar");
                                        String longitude_keluar = jadwal_.getString("longitude_keluar");
                                        String lampiran_keluar = jadwal_.getString("lampiran_keluar");
                                        String validation_keluar = jadwal_.getString("validation_keluar");
                                        String verifikasi_keluar_luar_kantor = jadwal_.getString("verifikasi_keluar_luar_kantor");
                                        String jenis_presensi_keluar = jadwal_.getString("jenis_presensi_keluar");
                                        String kelompok_presensi_keluar = jadwal_.getString("kelompok_presensi_keluar");

                                        // Same split as for masuk, applied to the check-out
                                        // timestamp.
                                        String dateKeluar="", timeKeluar="";
                                        if(!keluar.equalsIgnoreCase("")){
                                            String[] parts = keluar.split(" ");
                                            timeKeluar = parts[1];
                                            dateKeluar = parts[0];
                                        }

                                        mExampleList.add(new ItemListRiwayat(nip,tanggal,jadwal_pulang,keluar,nama_lokasi_keluar,
                                                latitude_keluar,longitude_keluar,lampiran_keluar,validation_keluar,verifikasi_keluar_luar_kantor,
                                                jenis_presensi_keluar,kelompok_presensi_keluar,dateKeluar,timeKeluar));
                                    }
                                }

                                // Done once, after the loop, so the full list mirrors every row
                                // from this response.
                                mExampleListFull.addAll(mExampleList);

                                linearMain.setVisibility(View.VISIBLE);
                                linearError.setVisibility(View.GONE);

                                mRecylerView.setVisibility(View.VISIBLE);
                                // A fresh adapter per response restarts its slide-in animation
                                // from the top. The note flag from preferences becomes the text
                                // shown on out-of-office rows.
                                ItemListAdapterRiwayat mAdapter = new ItemListAdapterRiwayat(getActivity(), mExampleList, prefManager.getTagValuePublic("FLAG_PESAN_RIWAYAT_ABSENLUAR"));
                                // Replaces the copy the constructor made with a copy of
                                // mExampleListFull.
                                mAdapter.setItemListRiwayatFull(mExampleListFull);

                                mRecylerView.setAdapter(mAdapter);
                            }else{
                                linearMain.setVisibility(View.GONE);
                                linearError.setVisibility(View.VISIBLE);
                            }

                            // Reached on both the RC200 and the non-RC200 path, ending the
                            // pull-to-refresh spinner and the waiting dialog.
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

                        // Called after the UI has been reset, so any further reaction to the error
                        // is left to GlobalFunction.
                        globalFunction.handleVolleyError(error);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer "+ prefManager.getTagValuePublic("AUTH"));
                return headers;
            }
        };

        // A 5000 ms timeout with one retry allows up to two attempts. The second attempt is
        // allowed 5000 + 5000 × DEFAULT_BACKOFF_MULT ms, which is 10000 with the default
        // multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Runs asynchronously; the results arrive in the listeners above on the main thread.
        globalFunction.getmRequestQueue().add(request);
    }

    @Override
    public void onItemClick(int position) {

    }
}

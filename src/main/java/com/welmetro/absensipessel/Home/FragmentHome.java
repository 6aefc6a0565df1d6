/*
 * Runs the attendance home screen, which shows a greeting, a clock and the date, today's clock-in
 * and clock-out panels, the working schedule and today's history list. When the view is created,
 * findViewById binds the views and wires the click handlers. Two authenticated Volley GET requests
 * then run: json_cekBiodata stores profile data, messages and clock-in/out times in PrefManager
 * and redraws the tap panels through setTapInTapOut, and json_riwayatHariIni fills the list behind
 * the RecyclerView. PrefManager keys such as "jam_tap_in" act as shared state, with "kosong"
 * marking a missing entry. The tap handlers read those keys and need fine location permission
 * before opening TapInTapOut.
 */
package com.welmetro.absensipessel.Home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps every view reference as a field, set once in findViewById. The network callbacks and click
 * handlers read these fields later, so they must not be used before onCreateView has run
 * findViewById.
 */
public class FragmentHome extends Fragment {

    /**
     * Built through GlobalFunction.waitingDialog, which takes the current field value and returns
     * the dialog to keep in this field.
     */
    private AlertDialog waiting_dialog;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private ArrayList<String> arAppName = new ArrayList<>();
    private ArrayList<String> arPackageName = new ArrayList<>();
    /**
     * The same list instance is handed to RiwayatHariIniAdapter, so it is always cleared and
     * refilled in place. Assigning a new list here would leave the adapter drawing the old one.
     */
    private ArrayList<RiwayatHariIniModel> mExampleList = new ArrayList<>();
    private TextView txtTanggalMasuk, txtTanggalPulang, txtPesanJadwalKerja;
    private TextView txtMulaiPresensi, txtAkhirPresensi, txtJadwalMasuk, txtJadwalPulang;

    private TextClock txtJam;
    private TextView txtTanggal, txthello, txtNama, txtJamTapIn, txtJamTapOut;
    private ConstraintLayout linearRecylerView;
    private LinearLayout linearJadwalJam, linearJadwalShowHide;
    private LinearLayout linearTapInSudah, linearTapInBelum, linearTapOutSudah, linearTapOutBelum, linearPengingat, linearTapIn, linearTapOut;
    private LinearLayout linearBelumAmbilAbsen, linearGagalRiwayat;
    private CardView cardLinearJadwal, cardPengingat, cardPengingatLoading, btnTapIn, btnTapOut;
    private GlobalFunction globalFunction;
    private FrameLayout btnSetting;
    private PrefManager prefManager;
    private API api;
    private RiwayatHariIniAdapter mExampleAdapter;
    private ShimmerFrameLayout shimmerTapIn;

    /**
     * Codes passed to intentTapInTapOut: 11 selects clock-in and 22 selects clock-out. Any value
     * other than 11 is treated as clock-out.
     */
    private static int TAG_ABSEN_MASUK = 11;
    private static int TAG_ABSEN_KELUAR = 22;


    /**
     * Filled from the first element of the biodata array in json_cekBiodata and then written out
     * by saveSession. Some fields hold the same source value: username and nip both come from
     * "nip", opd and nm_opd from "nm_opd", sub_opd and nm_sub_opd from "nm_sub_opd", and id_eselon
     * and eselon from "eselon".
     */
    String pegawai, username, opd, nm_opd, sub_opd, nm_sub_opd, jabatan, nip, nama_asn, id_eselon,
            eselon, pangkat, jenjang, group, token_firebase, password, deviceImei, deviceModel, device_device, device_hardware;


    /**
     * Order matters here: findViewById must bind the views and create the adapter before either
     * request is queued, because both response handlers write to those fields.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container , false);
        findViewById(view);

        // Both requests run on refresh. The list is cleared first, and json_riwayatHariIni clears
        // it again when its answer comes.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner at once. json_cekBiodata turns it off in its RC200 branch,
                // after the tap panels are redrawn.
                swipeLayout.setRefreshing(true);
                json_cekBiodata();

                mExampleList.clear();
                json_riwayatHariIni();

            }
        });

        // The first load follows the same steps as a pull-to-refresh: profile and times first,
        // then a cleared list and the history request.
        json_cekBiodata();
        mExampleList.clear();
        json_riwayatHariIni();

        btnSetting = view.findViewById(R.id.btnSetting);
        // The handler only builds a signed token and logs it. It sends nothing and changes no
        // view.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                long nowMillis = System.currentTimeMillis();
                // Both values are in milliseconds, so the exp claim sits 18000 ms, or 18 seconds,
                // after iat. For nowMillis 1,000,000 the claims would be iat 1,000,000 and exp
                // 1,018,000.
                long iat = nowMillis+18000;
                Log.e("jwt_milis", "" + nowMillis + "");
                Log.e("jwt_milis", "" + iat + "");
                String jwt = Jwts.builder()
                        .setHeaderParam("typ", "JWT")
                        .claim("id", "1")
                        .claim("username", "admin")
                        .claim("iat", nowMillis)
                        .claim("exp", iat)
                        .signWith(SignatureAlgorithm.HS256, "YourJwtSecretKey")
                        .compact();
                Log.v("JWT : - ", jwt);

            }
        });


        return view;
    }


    /**
     * Location is read here and not in onCreateView, so the fragment's view already exists when
     * the listener, bound to the activity, is registered.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);

        getLocation();
    }

    /**
     * Returns without asking for permission when neither fine nor coarse location is granted.
     * Otherwise it reads the last known fix and only logs the coordinates and the mock-provider
     * flags. No field or view takes the result.
     */
    private void getLocation() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Passing the activity makes this an activity-scoped listener, which Play services removes
        // when that activity stops. A late result therefore cannot reach a stopped screen.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            Log.e("MockLocationCurrent", "Lat : " + location.getLatitude() + " Long : " + location.getLongitude());
                            Log.e("MockLocationGetLocation", "" + isMockLocationOn(location, getActivity()));

                            Log.e("mockmock", "" + location.isFromMockProvider());


                        }
                    }
                });
    }

    /**
     * The context argument is ignored. The result is just the location's own mock-provider flag.
     */
    public static boolean isMockLocationOn(Location location, Context context) {
        return location.isFromMockProvider();
    }

    /**
     * On API 23 and above, asks AppOpsManager whether the mock-location operation is allowed for
     * this process uid and the package name given, and returns true only for MODE_ALLOWED. On
     * older versions, any value of the secure setting "mock_location" other than "0" counts as
     * enabled. Every assignment is the last step of its branch, so any exception returns the
     * initial false.
     */
    private boolean isMockLocationEnabled() {
        boolean isMockLocation = false;
        try {
            //if marshmallow
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppOpsManager opsManager = Objects.requireNonNull((AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE));
                isMockLocation = (opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, android.os.Process.myUid(), "com.welmetro.absensipessel") == AppOpsManager.MODE_ALLOWED);
            } else {
                isMockLocation = !android.provider.Settings.Secure.getString(getActivity().getContentResolver(), "mock_location").equals("0");
            }
        } catch (Exception e) {
            return isMockLocation;
        }

        return isMockLocation;
    }

    /**
     * Reads the legacy allow-mock-location secure setting and reports true for any value other
     * than "0".
     */
    public static boolean isMockSettingsON(Context context) {
        return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }


    /**
     * Despite its name, this method does all one-time setup. It creates the helpers, logs the
     * access, sets the greeting and date, binds every view, sets the starting panel states, wires
     * all click handlers and draws the tap panels from stored values. The requests in onCreateView
     * depend on it having run first.
     */
    private void findViewById(View view) {
        globalFunction = new GlobalFunction(getActivity());
        prefManager = new PrefManager(getActivity());
        api = new API();

        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, getActivity());

        // Records a screen access for the stored username through GlobalFunction.
        globalFunction.jsonLogAkses(prefManager.getTagValuePublic("username"), "Akses Abon");


        shimmerTapIn = view.findViewById(R.id.shimmerTapIn);
        txthello = view.findViewById(R.id.txthello);
        txtTanggalMasuk = view.findViewById(R.id.txtTanggalMasuk);
        txtTanggalPulang = view.findViewById(R.id.txtTanggalPulang);
        txtPesanJadwalKerja = view.findViewById(R.id.txtPesanJadwalKerja);


        String OURDATE = "";
        // "HH" formats the hour as 00 to 23, so parseInt always gets a number from 0 to 23.
        SimpleDateFormat dateformatJava = new SimpleDateFormat("HH", Locale.getDefault());
        OURDATE = dateformatJava.format(new Date());

        int jam = Integer.parseInt(OURDATE);

        String message_jam = "";
        // The hour picks the greeting: 6 to 11 morning, 12 to 15 midday, 16 to 18 afternoon, 19 to
        // 23 evening, and 0 to 5 the neutral "Halo,". For example, 17:40 gives hour 17 and
        // "Selamat Sore,".
        if(jam>=6 && jam<=11) {
            message_jam = "Selamat Pagi,";
        } else if (jam>=12 && jam<= 15) {
            message_jam = "Selamat Siang,";
        } else if (jam>=16 && jam<=18) {
            message_jam = "Selamat Sore,";
        } else if (jam>=19 && jam<=23) {
            message_jam = "Selamat Malam,";
        } else {
            message_jam = "Halo,";
        }

        txthello.setText(message_jam);

        swipeLayout = view.findViewById(R.id.swipeLayout);

        txtNama = view.findViewById(R.id.txt_nama);
        txtNama.setText(prefManager.getTagValuePublic("nama_asn"));
        txtJam = view.findViewById(R.id.txtJam);
        // This pattern is used when the device is in 24-hour mode. It still shows a 12-hour clock
        // with AM/PM, so 14:05:09 appears as "02:05:09 PM".
        txtJam.setFormat24Hour("hh:mm:ss a");

        txtTanggal = view.findViewById(R.id.txtTanggal);
        Calendar c = Calendar.getInstance();
        // No locale is given, so the default locale names the weekday. The text is a short
        // weekday, then two-digit day and month and a four-digit year, joined by dashes.
        SimpleDateFormat df = new SimpleDateFormat("EEE, dd-MM-yyyy");
        String formattedDate = df.format(c.getTime());
        txtTanggal.setText(formattedDate);

        txtJamTapIn = view.findViewById(R.id.txtJamTapIn);
        txtJamTapOut = view.findViewById(R.id.txtJamTapOut);
        linearTapInSudah = view.findViewById(R.id.linearTapInSudah);
        linearTapInBelum = view.findViewById(R.id.linearTapInBelum);
        linearTapOutSudah = view.findViewById(R.id.linearTapOutSudah);
        linearTapOutBelum = view.findViewById(R.id.linearTapOutBelum);
        linearPengingat = view.findViewById(R.id.linearPengingat);
        linearTapIn = view.findViewById(R.id.linearTapIn);
        linearTapOut = view.findViewById(R.id.linearTapOut);
        cardLinearJadwal = view.findViewById(R.id.cardLinearJadwal);
        cardPengingatLoading = view.findViewById(R.id.cardPengingatLoading);
        cardPengingat = view.findViewById(R.id.cardPengingat);
        linearJadwalShowHide = view.findViewById(R.id.linearJadwalShowHide);
        linearJadwalJam = view.findViewById(R.id.linearJadwalJam);

        txtMulaiPresensi = view.findViewById(R.id.txtMulaiPresensi);
        txtAkhirPresensi = view.findViewById(R.id.txtAkhirPresensi);
        txtJadwalMasuk = view.findViewById(R.id.txtJadwalMasuk);
        txtJadwalPulang = view.findViewById(R.id.txtJadwalPulang);

        btnTapIn = view.findViewById(R.id.btnTapIn);
        btnTapOut = view.findViewById(R.id.btnTapOut);

        // Shows only the loading card until json_cekBiodata chooses the schedule card or the
        // reminder card.
        turnOffLayoutPengingat(cardPengingatLoading);

        linearBelumAmbilAbsen = view.findViewById(R.id.linearBelumAmbilAbsen);
        linearGagalRiwayat = view.findViewById(R.id.linearGagalRiwayat);
        // The failure panel doubles as a retry button. The list is cleared before asking again so
        // rows are not shown twice.
        linearGagalRiwayat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExampleList.clear();
                json_riwayatHariIni();
            }
        });

        linearRecylerView = view.findViewById(R.id.linearRecylerView);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list scrolls with its outer container instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);

        // The history message is read from prefs once, when the adapter is built. A newer value
        // saved later by json_cekBiodata reaches the adapter only when this view is created again.
        mExampleAdapter = new RiwayatHariIniAdapter(getActivity(), mExampleList,
                prefManager.getTagValuePublic("FLAG_PESAN_RIWAYAT_ABSENLUAR"));
        recyclerView.setAdapter(mExampleAdapter);

        // Starts with the "not yet taken" panel until the history answer picks a panel.
        setVisibleRiwayat(linearBelumAmbilAbsen);


        // This button checks only fine location permission, not "jam_tap_in". It opens clock-in
        // even when a clock-in is already stored.
        btnTapIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    alertDialogLokasi();
                } else {
                    intentTapInTapOut(TAG_ABSEN_MASUK);
                }

            }
        });

        // Schedule hours start hidden. Tapping the header toggles them between GONE and VISIBLE.
        linearJadwalJam.setVisibility(View.GONE);
        linearJadwalShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(linearJadwalJam.getVisibility() == View.GONE) {
                    linearJadwalJam.setVisibility(View.VISIBLE);
                } else {
                    linearJadwalJam.setVisibility(View.GONE);
                }

            }
        });


        // Checks only fine location permission before opening the clock-out screen. It does not
        // require a stored clock-in first.
        btnTapOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    alertDialogLokasi();
                } else {
                    intentTapInTapOut(TAG_ABSEN_KELUAR);
                }

            }
        });

        // Opens clock-in only while the stored clock-in time is "kosong". Once json_cekBiodata has
        // stored a time, it shows a toast instead.
        linearTapIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(prefManager.getTagValuePublic("jam_tap_in").equals("kosong")) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {

                        alertDialogLokasi();
                    } else {
                        intentTapInTapOut(TAG_ABSEN_MASUK);
                    }
                } else {
                    Toast.makeText(getActivity(), "Absen masuk sudah terisi..", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Clock-out is refused while no clock-in is stored. The tap-in panel shakes to point the
        // user to it. Permission is checked only after that test passes.
        linearTapOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(prefManager.getTagValuePublic("jam_tap_in").equals("kosong")) {
                    globalFunction.animationViewShake(linearTapIn);
                    Toast.makeText(getActivity(), "Silahkan isi absen masuk terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {

                        alertDialogLokasi();
                    } else {
                        intentTapInTapOut(TAG_ABSEN_KELUAR);
                    }
                }


            }
        });

        // Shakes the tap-in panel when no clock-in is stored, and shakes the tap-out panel in
        // either branch of the second test.
        linearPengingat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(prefManager.getTagValuePublic("jam_tap_in").equals("kosong")) {
                    globalFunction.animationViewShake(linearTapIn);
                }

                if(prefManager.getTagValuePublic("jam_tap_out").equals("kosong")) {
                    globalFunction.animationViewShake(linearTapOut);
                } else {
                    globalFunction.animationViewShake(linearTapOut);
                }


            }
        });



        // Draws the panels from the last saved prefs at once, so the stored state shows before the
        // network answers. json_cekBiodata calls it again after saving fresh values.
        setTapInTapOut();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The mode travels through PrefManager under "TAG_TAP_ABSEN" rather than as an Intent extra.
     * TAG_ABSEN_MASUK is written as "1" and every other tag as "2". The pref is saved before
     * startActivity so it is in place when the new screen starts.
     */
    private void intentTapInTapOut(int tag) {
        Intent intent = new Intent(getActivity(),TapInTapOut.class);
        if(tag == TAG_ABSEN_MASUK) {
            prefManager.saveSessionPublic("TAG_TAP_ABSEN", "1");
        } else {
            prefManager.saveSessionPublic("TAG_TAP_ABSEN", "2");
        }
        startActivity(intent);
    }

    /**
     * Checks camera, storage, phone state and both location permissions through the Permissions
     * library. The grant handler is empty and the denial handler only calls the default behaviour.
     */
    private void showAlert_GPS_Mati() {

        final String[] permission = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        Permissions.check(getActivity(), permission,
                null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                    }
                });

    }



    /**
     * Handles each side on its own. "kosong" shows the "not yet" panel, and any other value shows
     * the stored date and time. For example, jam_tap_in "07:58" with jam_tap_out "kosong" shows
     * the filled tap-in panel beside an empty tap-out panel. The shimmer runs only while clock-in
     * is missing.
     */
    private void setTapInTapOut() {
        if(prefManager.getTagValuePublic("jam_tap_in").equals("kosong")) {
            linearTapInSudah.setVisibility(View.GONE);
            linearTapInBelum.setVisibility(View.VISIBLE);
            shimmerTapIn.startShimmer();
        } else {
            linearTapInSudah.setVisibility(View.VISIBLE);
            linearTapInBelum.setVisibility(View.GONE);

            txtTanggalMasuk.setText(prefManager.getTagValuePublic("tanggal_tap_in"));
            txtJamTapIn.setText(prefManager.getTagValuePublic("jam_tap_in"));

            shimmerTapIn.stopShimmer();
        }

        if(prefManager.getTagValuePublic("jam_tap_out").equals("kosong")) {
            linearTapOutSudah.setVisibility(View.GONE);
            linearTapOutBelum.setVisibility(View.VISIBLE);
        } else {
            linearTapOutSudah.setVisibility(View.VISIBLE);
            linearTapOutBelum.setVisibility(View.GONE);

            txtTanggalPulang.setText(prefManager.getTagValuePublic("tanggal_tap_out"));
            txtJamTapOut.setText(prefManager.getTagValuePublic("jam_tap_out"));
        }
    }

    /**
     * Hides the schedule, reminder and loading cards, then shows the given view. When one of those
     * three cards is passed, exactly one of them ends up visible.
     */
    private void turnOffLayoutPengingat(View view) {

        cardPengingat.setVisibility(View.GONE);
        cardLinearJadwal.setVisibility(View.GONE);
        cardPengingatLoading.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches profile, messages, today's working times and the attendance schedule in one request.
     * It saves most of the data to PrefManager before updating the views. Only status "RC200" is
     * handled; any other status leaves prefs and views unchanged.
     */
    private void json_cekBiodata()  {

        // The URL ends with the stored username. saveSession later overwrites that username with
        // the "nip" from the answer, so later requests use that value.
        String url = api. URL_BIODATA + prefManager.getTagValuePublic("username");
        JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // response
                        String pesan_tidak_ada_jadwal = "", pesan_tapabsenluar_menu = "", pesan_tapabsenluar_popup = "",
                                pesan_profile_noterekap = "", pesan_riwayat_note_rekap = "";

                        try {

                            String status = response.getString("status");

                            if(status.equals("RC200")) {

                                // Every message is stored under a FLAG_ key. The last one,
                                // FLAG_PESAN_RIWAYAT_ABSENLUAR, is the key the adapter reads when
                                // it is built.
                                JSONObject jsonobject_pesan = response.getJSONObject("pesan");
                                pesan_tidak_ada_jadwal = jsonobject_pesan.getString("pesan_tidak_ada_jadwal");
                                pesan_tapabsenluar_menu = jsonobject_pesan.getString("pesan_tapabsenluar_menu");
                                pesan_tapabsenluar_popup = jsonobject_pesan.getString("pesan_tapabsenluar_popup");
                                pesan_profile_noterekap = jsonobject_pesan.getString("pesan_profile_noterekap");
                                pesan_riwayat_note_rekap = jsonobject_pesan.getString("pesan_riwayat_note_rekap");

                                prefManager.saveSessionPublic("FLAG_PESAN_HOME_JADWAL_KERJA", pesan_tidak_ada_jadwal);
                                prefManager.saveSessionPublic("FLAG_PESAN_TAPABSENLUAR_MENU", pesan_tapabsenluar_menu);
                                prefManager.saveSessionPublic("FLAG_PESAN_TAPABSENLUAR_POPUP", pesan_tapabsenluar_popup);
                                prefManager.saveSessionPublic("FLAG_PESAN_PROFILE_NOTE_REKAP", pesan_profile_noterekap);
                                prefManager.saveSessionPublic("FLAG_PESAN_RIWAYAT_ABSENLUAR", pesan_riwayat_note_rekap);

                                txtPesanJadwalKerja.setText(prefManager.getTagValuePublic("FLAG_PESAN_HOME_JADWAL_KERJA"));

                                // BIODATA
                                JSONArray jArray_biodata = response.getJSONArray("biodata");
                                // Only the first biodata element is used. An empty array throws
                                // JSONException here, and the catch below then skips working times
                                // and the schedule.
                                JSONObject jObject_biodata = jArray_biodata.getJSONObject(0);

                                pegawai = jObject_biodata.getString("nama_lengkap");
                                username = jObject_biodata.getString("nip");
                                nip = jObject_biodata.getString("nip");
                                opd = jObject_biodata.getString("nm_opd");
                                nm_opd = jObject_biodata.getString("nm_opd");
                                sub_opd = jObject_biodata.getString("nm_sub_opd");
                                nm_sub_opd = jObject_biodata.getString("nm_sub_opd");
                                jabatan = jObject_biodata.getString("jabatan");
                                nama_asn = jObject_biodata.getString("nama_lengkap");
                                id_eselon = jObject_biodata.getString("eselon");
                                eselon = jObject_biodata.getString("eselon");
                                pangkat = jObject_biodata.getString("pangkat");
                                jenjang = jObject_biodata.getString("jenjang");

                                // The profile is saved before the working times are parsed, so it
                                // stays stored even if a later field is missing and the parse
                                // stops.
                                saveSession();

                                // JAM KERJA
                                JSONArray jArray_jam = response.getJSONArray("waktu_kerja");
                                // An empty working-time array resets only the two times to
                                // "kosong" and leaves the stored dates as they were. An entry with
                                // an empty time resets both its date and its time.
                                if(jArray_jam.length() != 0) {

                                    JSONObject jObject_jam = jArray_jam.getJSONObject(0);

                                    String masuk_tgl = jObject_jam.getString("masuk_tgl");
                                    String masuk = jObject_jam.getString("masuk");
                                    String keluar_tgl = jObject_jam.getString("keluar_tgl");
                                    String keluar = jObject_jam.getString("keluar");

                                    if(masuk.equals("") || masuk.isEmpty()) {
                                        prefManager.saveSessionPublic("tanggal_tap_in", "kosong");
                                        prefManager.saveSessionPublic("jam_tap_in", "kosong");
                                    } else {
                                        prefManager.saveSessionPublic("tanggal_tap_in", masuk_tgl);
                                        prefManager.saveSessionPublic("jam_tap_in", masuk);
                                    }

                                    if(keluar.equals("") || keluar.isEmpty()) {
                                        prefManager.saveSessionPublic("tanggal_tap_out", "kosong");
                                        prefManager.saveSessionPublic("jam_tap_out", "kosong");
                                    } else {
                                        prefManager.saveSessionPublic("tanggal_tap_out", keluar_tgl);
                                        prefManager.saveSessionPublic("jam_tap_out", keluar);
                                    }

                                } else {
                                    prefManager.saveSessionPublic("jam_tap_in", "kosong");
                                    prefManager.saveSessionPublic("jam_tap_out", "kosong");
                                }

                                // The panels are redrawn only after both time pairs are written,
                                // because setTapInTapOut reads them back from prefs.
                                swipeLayout.setRefreshing(false);
                                setTapInTapOut();

                                // JAM JADWAL
                                JSONArray jArray_jadwal = response.getJSONArray("jadwal_presensi");
                                String mulai_presensi = "", akhir_presensi = "",
                                        jam_masuk = "", jam_pulang = "";

                                // A non-empty schedule shows the schedule card with numbered
                                // lines. For example, two entries with jam_masuk "07:30" and
                                // "13:00" give "1. 07:30\n2. 13:00\n". An empty schedule shows the
                                // reminder card.
                                if(jArray_jadwal.length() > 0) {
                                    turnOffLayoutPengingat(cardLinearJadwal);

                                    for (int x=0; x < jArray_jadwal.length(); x++) {
                                        JSONObject jObject = jArray_jadwal.getJSONObject(x);

                                        jam_masuk += (x+1) + ". " + jObject.getString("jam_masuk") + "\n";
                                        jam_pulang += (x+1) + ". " + jObject.getString("jam_pulang") + "\n";

                                        mulai_presensi += (x+1) + ". " + jObject.getString("mulai_presensi") + "\n";
                                        akhir_presensi += (x+1) + ". " +jObject.getString("akhir_presensi") + "\n";
                                    }

                                    txtMulaiPresensi.setText(mulai_presensi);
                                    txtAkhirPresensi.setText(akhir_presensi);
                                    txtJadwalMasuk.setText(jam_masuk);
                                    txtJadwalPulang.setText(jam_pulang);
                                } else {
                                    turnOffLayoutPengingat(cardPengingat);
                                }

                            }

                        } catch (JSONException e) {
                            // A parse failure stops processing at the failing step. Prefs already
                            // saved stay saved, and views not yet updated keep their old state.
                            e.printStackTrace();


                        }
                    }
                },

                new Response.ErrorListener() {
                    // A network or HTTP error is only passed to handleVolleyError. No panel or
                    // spinner state changes here.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // error
                        globalFunction.handleVolleyError(error);
                    }
                }

        ) {
            // The bearer token is read from the "AUTH" pref each time Volley asks for headers, so
            // a token saved later is picked up.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " +
                        prefManager.getTagValuePublic("AUTH"));
                return params;
            }

        };
        // Goes on the queue shared through GlobalFunction. Volley delivers the answer on the main
        // thread, which lets the listeners touch views directly.
        globalFunction.getmRequestQueue().add(mRequest);

    }

    /**
     * Marks the session as logged in and writes each profile field under its own key. Because
     * "username" is overwritten here, later requests build their URLs from the new value.
     */
    private void saveSession()  {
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

    /**
     * Request code 6 matches the request made in alertDialogLokasi. Only a denial of the first
     * result shows the toast. A grant changes nothing here, so the user taps the button again to
     * continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {

            case 6 :

                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Unable to use Location..Please Allow us to use Camera",
                            Toast.LENGTH_LONG).show();
                }

            break;

        }

    }

    /**
     * Shows the location disclosure, which has only a positive button. Runtime permission exists
     * only from API 23, so below that the button just closes the dialog. The fragment's
     * requestPermissions sends the result back to this fragment's onRequestPermissionsResult.
     */
    private void alertDialogLokasi() {

        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle("Disclaimer Location")
                .setMessage("Aplikasi memerlukan izin penggunaan lokasi yang bertujuan untuk mengupdate lokasi terkini yang " +
                        "bertujuan untuk mengirim kan titik lokasi anda mengambil absen ke dalam sistem. Akses Location gunakan untuk menu Ambil Absen Dalam Kantor dan Ambil Absen Luar kantor" +
                        " dan Hanya digunakan ketika aplikasi terbuka dan menggunakan menu tersebut, tidak digunakan " +
                        "ketika aplikasi ditutup.")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        int currentapiVersion = Build.VERSION.SDK_INT;
                        if (currentapiVersion >= Build.VERSION_CODES.M) {

                            requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 6);


                        }

                    }
                })

                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }

    /**
     * Works like turnOffLayoutPengingat for the history area: it hides the "not yet", failure and
     * list panels, then shows the given one.
     */
    private void setVisibleRiwayat(View view) {
        linearBelumAmbilAbsen.setVisibility(View.GONE);
        linearGagalRiwayat.setVisibility(View.GONE);
        linearRecylerView.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches today's attendance and rebuilds the history list. Each schedule entry becomes two
     * rows, clock-in and clock-out. The answer chooses whether the list, the "not yet" panel or
     * the failure panel is shown.
     */
    private void json_riwayatHariIni() {


        String url = api. URL_RIWAYAT_HARI_INI + prefManager.getTagValuePublic("username");
        JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // response
                        String status = "", nip = "", tanggal = "", nama_lokasi_masuk = "", nama_lokasi_keluar = "";
                        String latitude_masuk = "", longitude_masuk = "", lampiran_masuk = "", latitude_keluar = "", longitude_keluar = "";
                        String lampiran_keluar = "", verifikasi_keluar_luar_kantor = "", verifikasi_masuk_luar_kantor = "";

                        String jadwal_masuk = "", jadwal_pulang = "";
                        String validation_masuk = "", validation_keluar = "";
                        String jenis_presensi_masuk = "", jenis_presensi_keluar = "";

                        try {

                            status = response.getString("status");
                            // Read before the status check and used only in the non-RC200 toast.
                            // Android's JSONObject.getString also accepts the array form,
                            // returning its text, but a missing key throws.
                            String response_ = response.getString("response");

                            if (status.equals("RC200")) {


                                JSONArray responseArray = response.getJSONArray("response");
                                String masuk = "";
                                // Becomes true once any schedule entry on any day has a non-empty
                                // clock-in. Clock-outs never set it.
                                boolean sudahMasuk = false;
                                // A refresh may overlap an earlier request, so each answer
                                // replaces the rows rather than adding to them.
                                mExampleList.clear();

                                // Rows are added per day and per schedule, clock-in first. One day
                                // with two schedules gives four rows: in 1, out 1, in 2, out 2.
                                for (int i = 0; i < responseArray.length(); i++) {

                                    JSONObject jsonObject = responseArray.getJSONObject(i);
                                     nip = jsonObject.getString("nip");
                                     tanggal = jsonObject.getString("tanggal");

                                    JSONArray jsonArray_jadwal = jsonObject.getJSONArray("jadwal");
                                    for (int j = 0; j < jsonArray_jadwal.length(); j++) {
                                        JSONObject jsonObject_jadwal = jsonArray_jadwal.getJSONObject(j);

                                        // MASUK
                                        jadwal_masuk      = jsonObject_jadwal.getString("jadwal_masuk");
                                        masuk             = jsonObject_jadwal.getString("masuk");
                                         nama_lokasi_masuk = jsonObject_jadwal.getString("nama_lokasi_masuk");
                                         latitude_masuk    = jsonObject_jadwal.getString("latitude_masuk");
                                         longitude_masuk   = jsonObject_jadwal.getString("longitude_masuk");
                                         lampiran_masuk    = jsonObject_jadwal.getString("lampiran_masuk");
                                         validation_masuk    = jsonObject_jadwal.getString("validation_masuk");
                                         verifikasi_masuk_luar_kantor  = jsonObject_jadwal.getString("verifikasi_masuk_luar_kantor");
                                         jenis_presensi_masuk    = jsonObject_jadwal.getString("jenis_presensi_masuk");


                                        String kelompok_presensi_masuk = jsonObject_jadwal.getString("kelompok_presensi_masuk");

                                        String dateMasuk = "";
                                        String timeMasuk = "";

                                        // The clock-in value is split on spaces. Part 0 is the
                                        // date and part 1 the time, and any further parts are
                                        // dropped. An empty value leaves both strings empty, yet
                                        // the row is still added below.
                                        if(!masuk.equalsIgnoreCase("")) {
                                            String[] separated = masuk.split(" ");
                                            timeMasuk = separated[1];
                                            dateMasuk = separated[0];
                                            sudahMasuk = true;
                                        }

                                        RiwayatHariIniModel modelMasuk = new RiwayatHariIniModel(nip, tanggal, jadwal_masuk,  masuk, nama_lokasi_masuk,
                                                latitude_masuk, longitude_masuk, lampiran_masuk, validation_masuk, verifikasi_masuk_luar_kantor, jenis_presensi_masuk,
                                                kelompok_presensi_masuk, dateMasuk, timeMasuk);
                                        mExampleList.add(modelMasuk);

                                        // KELUAR
                                        jadwal_pulang     = jsonObject_jadwal.getString("jadwal_pulang");
                                        String keluar             = jsonObject_jadwal.getString("keluar");
                                         nama_lokasi_keluar= jsonObject_jadwal.getString("nama_lokasi_keluar");
                                         latitude_keluar   = jsonObject_jadwal.getString("latitude_keluar");
                                         longitude_keluar  = jsonObject_jadwal.getString("longitude_keluar");
                                         lampiran_keluar   = jsonObject_jadwal.getString("lampiran_keluar");
                                         validation_keluar    = jsonObject_jadwal.getString("validation_keluar");
                                         verifikasi_keluar_luar_kantor= jsonObject_jadwal.getString("verifikasi_keluar_luar_kantor");
                                         jenis_presensi_keluar    = jsonObject_jadwal.getString("jenis_presensi_keluar");
                                        String kelompok_presensi_keluar = jsonObject_jadwal.getString("kelompok_presensi_keluar");

                                        String dateKeluar = "";
                                        String timeKeluar = "";

                                        // The clock-out value is split the same way as the
                                        // clock-in. It does not affect sudahMasuk.
                                        if(!keluar.equalsIgnoreCase("")) {
                                            String[] separated = keluar.split(" ");
                                            timeKeluar = separated[1];
                                            dateKeluar = separated[0];
                                        }

                                        RiwayatHariIniModel modelKeluar = new RiwayatHariIniModel(nip, tanggal, jadwal_pulang, keluar, nama_lokasi_keluar,
                                                latitude_keluar, longitude_keluar, lampiran_keluar, validation_keluar, verifikasi_keluar_luar_kantor,
                                                jenis_presensi_keluar, kelompok_presensi_keluar, dateKeluar, timeKeluar);
                                        mExampleList.add(modelKeluar);
                                    }

                                }


                                // JIKA BELUM AMBIL ABSEN, on every schedule
                                if(!sudahMasuk) {
                                    setVisibleRiwayat(linearBelumAmbilAbsen);
                                } else {
                                    setVisibleRiwayat(linearRecylerView);
                                    mExampleAdapter.notifyDataSetChanged();
                                }



                            } else {
                                // The answer may come after the fragment was left.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), response_, Toast.LENGTH_SHORT).show();
                                }

                                // Any status other than RC200 shows the "not yet" panel. The list
                                // is not cleared in this branch, so it keeps its earlier rows.
                                setVisibleRiwayat(linearBelumAmbilAbsen);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed answer shows the failure panel, whose tap handler clears
                            // the list and retries.
                            setVisibleRiwayat(linearGagalRiwayat);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // error
                        globalFunction.handleVolleyError(error);
                        // Network and HTTP errors also show the failure panel after GlobalFunction
                        // has handled the error, so the user can retry by tapping it.
                        setVisibleRiwayat(linearGagalRiwayat);
                    }
                }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " +
                        prefManager.getTagValuePublic("AUTH"));
                return params;
            }

        };
        // Queued on the same shared queue as json_cekBiodata. The two answers may arrive in either
        // order, since each handler updates only its own panels.
        globalFunction.getmRequestQueue().add(mRequest);

    }

    // GENERATE KEY
    public static final void main() throws Exception {
        // Each call makes a fresh 1024-bit RSA key pair, signs a fixed header and payload through
        // signJWT and logs the token. Without a String[] parameter, this method is not a Java
        // program entry point.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        KeyPair kp = kpg.genKeyPair();
        PrivateKey privateKey = kp.getPrivate();

        String headerJson = "{\"alg\": \"RS256\",\"typ\": \"JWT\"}";
        String payloadJson = "{\"sub\": \"1234567890\",\"name\": \"John Doe\"}";
        String jwt = signJWT(headerJson, payloadJson, privateKey);

        Log.e("tokentoken", jwt);

    }

    /**
     * Encodes header and payload with the URL-safe Base64 alphabet, keeping padding, and joins
     * them with a dot. It signs those bytes with SHA-256 and RSA and appends the encoded signature
     * as the third part. getBytes uses the platform default charset, so the signed bytes depend on
     * it for non-ASCII JSON.
     */
    public static String signJWT(String headerJson, String payloadJson, PrivateKey privateKey) throws Exception {
        String encodedHeader = Base64.getUrlEncoder().encodeToString(headerJson.getBytes());
        String encodedPayload = Base64.getUrlEncoder().encodeToString(payloadJson.getBytes());
        String unsignedToken = encodedHeader + "." + encodedPayload;
        Signature sig = Signature.getInstance("SHA256WithRSA");
        sig.initSign(privateKey);
        sig.update(unsignedToken.getBytes());
        byte[] signedBytes = sig.sign();
        String encodedSignature = Base64.getUrlEncoder().encodeToString(signedBytes);
        return unsignedToken + "." + encodedSignature;
    }
}

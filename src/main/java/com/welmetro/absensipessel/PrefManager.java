/*
 * Wraps one private SharedPreferences file holding login and permission flags plus string session
 * values keyed by the public TAG_ and FLAG_ constants. Each setter writes through a shared editor
 * and commits synchronously. Getters return false or an empty string when a key is absent.
 * logoutUser wipes the file except the AUTH value, then sends the user to Login.
 */
package com.welmetro.absensipessel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welmetro.absensipessel.Dashboard.Login;

public class PrefManager {
    /**
     * Renaming this file would leave previously stored sessions unreadable.
     */
    private static final String PREF_NAME = "AbsensiSumbar";

    private static final String IS_LOGIN = "isLogin";
    private static final String STATUS_LOGIN = "statusLogin";
    private static final String TAG_NOTIF = "notification";
    private static final String TAG_VERIFIKASI = "verifikasi";
    private static final String TAG_DEVICEIMEI = "deviceimei";
    private static final String TAG_DEVICEMODEL = "devicemodel";
    private static final String TAG_TOKENFIREBASE= "tokenfirebase";
    private static final String TAG_SUMBAR = "sumbar";
    private static final String TAG_VIEW_PAGER = "viewpager_walkthrough";
    /**
     * The one value logoutUser keeps across a logout.
     */
    public static final String AUTH = "AUTH";

    /**
     * These strings are the stored key names, so changing one orphans values already saved under
     * the old key.
     */
    public static final String TAG_NIP = "nip";
    public static final String TAG_USERNAME = "username";
    public static final String TAG_PANGKAT = "pangkat";
    public static final String TAG_JABATAN = "jabatan";
    public static final String TAG_ESELON = "eselon";
    public static final String TAG_IDESELON = "id_eselon";
    public static final String TAG_NAMAOPD = "nm_opd";
    public static final String TAG_NAMASUBOPD = "nm_sub_opd";
    public static final String TAG_NAMAASN = "nama_asn";

    public static final String TAG_LAT = "latitude-update";
    public static final String TAG_LNG = "longitude-update";
    public static final String TAG_TAP_ABSEN = "TAG_TAP_ABSEN";
    public static final String TAG_ID_KOORDINAT = "id_koordinat";
    public static final String FLAG_PESAN_HOME_JADWAL_KERJA = "FLAG_PESAN_HOME_JADWAL_KERJA";
    public static final String FLAG_PESAN_PROFILE_NOTE_REKAP = "FLAG_PESAN_PROFILE_NOTE_REKAP";
    public static final String FLAG_PESAN_RIWAYAT_ABSENLUAR = "FLAG_PESAN_RIWAYAT_ABSENLUAR";
    public static final String FLAG_PESAN_TAPABSENLUAR_MENU = "FLAG_PESAN_TAPABSENLUAR_MENU";
    public static final String FLAG_PESAN_TAPABSENLUAR_POPUP = "FLAG_PESAN_TAPABSENLUAR_POPUP";
    public static final String FLAG_PESAN_FAKE_GPS = "FLAG_PESAN_FAKE_GPS";
    public static final String TAG_BG_AVERAGE = "background-average";
    public static final String TAG_AVERAGE = "rata-rata";
    public static final String TAG_TAP_IN = "jam_tap_in";
    public static final String TAG_TANGGAL = "tanggal_absen";
    public static final String TAG_TAP_OUT = "jam_tap_out";
    public static final String TAG_PEGAWAI = "pegawai";
    public static final String TAG_JUMLAH_TELAT = "jumlah_telat";
    public static final String TAG_JAM_TELAT = "jam_telat";
    public static final String TAG_PULANG_CEPAT = "pulang_cepat";
    public static final String TAG_JAM_PULANG_CEPAT = "jam_pulang_cepat";
    public static final String TAG_JENJANG = "jenjang";
    public static final String TAG_OPD = "opd";
    public static final String TAG_SUBOPD = "sub_opd";
    public static final String TAG_GROUP = "group";
    public static final String TAG_TANGGAL_TAP_IN = "tanggal_tap_in";
    public static final String TAG_TANGGAL_TAP_OUT = "tanggal_tap_out";



    Context _context;
    SharedPreferences pref;
    /**
     * Created once and reused; each commit applies and clears its pending edits, so later calls
     * start from a clean editor.
     */
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Stored under "isLogin"; isLogin() returns this value, or false if it was never set.
     */
    public void setLogin(boolean isFirstTime){
        editor.putBoolean(IS_LOGIN, isFirstTime);
        editor.commit();
    }

    public boolean isLogin(){
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Stored under "viewpager_walkthrough", the same key that isPermission reads.
     */
    public void setPermission(boolean isFirstTime){
        editor.putBoolean(TAG_VIEW_PAGER, isFirstTime);
        editor.commit();
    }

    public boolean isPermission(){
        return pref.getBoolean(TAG_VIEW_PAGER, false);
    }

    /**
     * Accepts any key, including ones not declared here; a null value removes the key.
     */
    public void saveSessionPublic(String tag, String valueTag){
        editor.putString(tag, valueTag);
        editor.commit();
    }

    /**
     * A missing key and a stored empty string both come back as "".
     */
    public String getTagValuePublic(String tag){
        return pref.getString(tag, "");
    }

    public void logoutUser(Activity a){
        // Clearing the session from Shared Preferences; the API token that Splash fetched stays
        // for the next login
        String auth = getTagValuePublic(AUTH);
        // At commit, clear() is applied before any puts in the same editor, so the re-put AUTH
        // survives; if AUTH was never set, it is rewritten as "".
        editor.clear();
        editor.putString(AUTH, auth);
        editor.commit();
        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, Login.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The new task is started from _context, not from the finished activity, which is why
        // NEW_TASK is added above.
        a.finish();
        // Add new Flag to start new Activity
        _context.startActivity(i);
    }


}

/*
 * Builds the server endpoint URLs the app calls, all prefixed by one host read once from the
 * "absensi.host" system property or, when that is unset, from BuildConfig.HOST. URL_LOG is static;
 * the others are instance fields, so callers create an API object to read them. Endpoints ending
 * in "?nip=" and the two methods expect the caller's values to be appended as given.
 */
package com.welmetro.absensipessel;

public class API {

    // The system property "absensi.host" points the app at another server, e.g. a local stand-in.
    private static String HOST = System.getProperty("absensi.host", BuildConfig.HOST);
    /**
     * Static initializers run in textual order, so this relies on HOST being declared above it;
     * declared below, HOST would still be null here and the URL would start with "null".
     */
    public static String URL_LOG = HOST + "log/tombol";
    public String URL_TOKEN = HOST + BuildConfig.APIJWT;
    public String URL_CHECK_VERSION = HOST + "version/release";
    public String URL_INSERT_VERSION = HOST + "version/insert";
    public String URL_LOGIN = HOST + "signin/login";
    /**
     * Ends at "?nip=", so the caller appends the employee number directly, e.g.
     * "…biodata/profile/?nip=123".
     */
    public String URL_BIODATA = HOST + "biodata/profile/?nip=";
    public String URL_BIODATA_DASHBOARD = HOST + "biodata/dashboard/?nip=";
    public String URL_GET_DISTANCE = HOST + "distance/location";
    public String URL_OPSI_ABSEN_LUAR = HOST + "category/opsi-luar-kantor";
    public String URL_CATEGORY_IZIN = HOST + "category/izin";
    public String URL_IZIN = HOST + "izin/insert";
    public String URL_TAP_IN_OUT = HOST + "presensi/cek_metode";
    public String URL_TAP_IN_OUT_OUTDOOR = HOST + "presensi/outdoor";
    public String URL_RIWAYAT_HARI_INI = HOST + "riwayat/today/?nip=";
    /**
     * Joins both values unencoded, e.g. nip "123" and periode "p1" give
     * "…riwayat/presensi/?nip=123&periode=p1".
     */
    public String URL_RIWAYAT(String nip, String periode){
        String URL_RIWAYAT= HOST + "riwayat/presensi/?nip="+nip + "&periode="+periode;
        return URL_RIWAYAT;
    }
    public String URL_DAFTAR_AGENDA(String nip){
        String url_daftar = HOST + "izin/history/?nip="+nip;
        return  url_daftar;
    }
    public String URL_FAKE_GPS_INSERT     = HOST+"fakegps/insert";

}

/*
 * Holds one attendance history row as strings, which are set once in the constructor and read only
 * through getters. FragmentRiwayat builds one row for each check-in and one for each check-out,
 * putting check-out values into the same masuk-named fields. ItemListAdapterRiwayat reads these
 * values to draw the row. date and time are the parts of masuk before and after the space, or ""
 * when masuk is empty.
 */
package com.welmetro.absensipessel.Riwayat;

public class ItemListRiwayat {

    /**
     * Values are kept exactly as given. Codes such as validation_masuk and jenis_presensi_masuk
     * stay strings, and the adapter compares them as strings.
     */
    private String   nip,
                tanggal,
                jadwal_masuk,
                masuk,
                nama_lokasi_masuk,
                latitude_masuk,
                longitude_masuk,
                lampiran_masuk,
                validation_masuk,
                verifikasi_masuk_luar_kantor,
                jenis_presensi_masuk,
                kelompok_presensi_masuk;

    /**
     * Derived from masuk by the caller, not by this class.
     */
    private String date, time;

    /**
     * Takes all fourteen values in field order. Every parameter is a String, so swapped arguments
     * still compile, and callers must keep this order.
     */
    public ItemListRiwayat(String nip,
                           String tanggal,
                           String jadwal_masuk,
                           String masuk,
                           String nama_lokasi_masuk,
                           String latitude_masuk,
                           String longitude_masuk,
                           String lampiran_masuk,
                           String validation_masuk,
                           String verifikasi_masuk_luar_kantor,
                           String jenis_presensi_masuk,
                           String kelompok_presensi_masuk,
                           String date,
                           String time){
        this.nip = nip;
        this.tanggal = tanggal;
        this.jadwal_masuk = jadwal_masuk;
        this.masuk = masuk;
        this.nama_lokasi_masuk = nama_lokasi_masuk;
        this.latitude_masuk = latitude_masuk;
        this.longitude_masuk = longitude_masuk;
        this.lampiran_masuk = lampiran_masuk;
        this.validation_masuk = validation_masuk;
        this.verifikasi_masuk_luar_kantor = verifikasi_masuk_luar_kantor;
        this.jenis_presensi_masuk = jenis_presensi_masuk;
        this.kelompok_presensi_masuk = kelompok_presensi_masuk;
        this.date = date;
        this.time = time;
    }

    public String getNip() {
        return nip;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getJadwal_masuk() {
        return jadwal_masuk;
    }

    public String getMasuk() {
        return masuk;
    }

    public String getNama_lokasi_masuk() {
        return nama_lokasi_masuk;
    }

    public String getLatitude_masuk() {
        return latitude_masuk;
    }

    public String getLongitude_masuk() {
        return longitude_masuk;
    }

    public String getLampiran_masuk() {
        return lampiran_masuk;
    }

    public String getValidation_masuk() {
        return validation_masuk;
    }

    public String getVerifikasi_masuk_luar_kantor() {
        return verifikasi_masuk_luar_kantor;
    }

    public String getJenis_presensi_masuk() {
        return jenis_presensi_masuk;
    }

    public String getKelompok_presensi_masuk() {
        return kelompok_presensi_masuk;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}

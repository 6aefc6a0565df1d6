/*
 * Holds one attendance record row as fourteen strings, each set once by the constructor and read
 * by RiwayatHariIniAdapter through its getters; none can be changed afterwards.
 */
package com.welmetro.absensipessel.Home;

public class RiwayatHariIniModel {
    private String nip;
    /**
     * Rows are grouped under a date header wherever this value changes between shown rows.
     */
    private String tanggal;
    private String jadwal_masuk;

    /**
     * An empty value makes the adapter hide the row entirely.
     */
    private String masuk;
    private String nama_lokasi_masuk;
    private String latitude_masuk;
    private String longitude_masuk;
    private String lampiran_masuk;
    /**
     * "2" makes the adapter show the invalid tag.
     */
    private String validation_masuk;
    /**
     * 0, 1 and 2 map to not verified, accepted and rejected; the adapter reads this only for "Luar
     * Kantor" entries.
     */
    private String verifikasi_masuk_luar_kantor;
    /**
     * "1" is shown as Masuk and "2" as Keluar.
     */
    private String jenis_presensi_masuk;
    private String kelompok_presensi_masuk;

    /**
     * Shown as given, in the row's date and time labels.
     */
    private String date;
    private String time;

    /**
     * Arguments follow the field order; since all fourteen are Strings, swapping two compiles
     * silently and mislabels the row.
     */
    public RiwayatHariIniModel(
            String nip,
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
            String time) {
        this.nip = nip;
        this.tanggal=tanggal;
        this.jadwal_masuk=jadwal_masuk;
        this.masuk = masuk;
        this.nama_lokasi_masuk = nama_lokasi_masuk;
        this.latitude_masuk = latitude_masuk;
        this.longitude_masuk=longitude_masuk;
        this.lampiran_masuk=lampiran_masuk;
        this.validation_masuk=validation_masuk;
        this.verifikasi_masuk_luar_kantor=verifikasi_masuk_luar_kantor;
        this.jenis_presensi_masuk=jenis_presensi_masuk;
        this.kelompok_presensi_masuk=kelompok_presensi_masuk;
        this.date=date;
        this.time=time;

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

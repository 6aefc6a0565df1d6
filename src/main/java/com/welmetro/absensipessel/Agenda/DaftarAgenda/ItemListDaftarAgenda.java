/*
 * Holds one agenda row's four strings (date, izin, perihal and status), which are set once in the
 * constructor and only read through the getters, in the order the activity passes them.
 */
package com.welmetro.absensipessel.Agenda.DaftarAgenda;

public class ItemListDaftarAgenda {
    private String date;
    private String izin;
    private String perihal;
    private String status;

    public ItemListDaftarAgenda(String date,String izin, String perihal, String status) {
        this.date = date;
        this.izin = izin;
        this.perihal = perihal;
        this.status = status;
    }


    public String getDate() {
        return date;
    }
    public String getIzin() {
        return izin;
    }
    public String getPerihal() {
        return perihal;
    }
    public String getStatus() {
        return status;
    }

}

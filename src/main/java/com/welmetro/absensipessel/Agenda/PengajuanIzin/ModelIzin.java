/*
 * Wraps a leave type name so the search dialog can list and filter it through getTitle.
 */
package com.welmetro.absensipessel.Agenda.PengajuanIzin;

import ir.mirrajabi.searchdialog.core.Searchable;

public class ModelIzin implements Searchable {

    private String mTitle;

    public ModelIzin(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ModelIzin setTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }
}

// Stand-in for com.ajithvgiri:searchdialog, which no registry serves: only what the app calls.
package com.ajithvgiri.searchdialog;

import ir.mirrajabi.searchdialog.core.Searchable;

public class SearchListItem implements Searchable {
    private final int id;
    private final String title;

    public SearchListItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }
}

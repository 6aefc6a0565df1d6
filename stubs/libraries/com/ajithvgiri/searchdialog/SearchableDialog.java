// Stand-in for com.ajithvgiri:searchdialog, which no registry serves: the same searchable list as
// the search-dialog stand-in; picking an item calls onClick and closes the dialog.
package com.ajithvgiri.searchdialog;

import android.app.Activity;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import java.util.List;

public class SearchableDialog {
    private final BaseSearchDialogCompat<SearchListItem> dialog;
    private OnSearchItemSelected onItemSelected;

    public SearchableDialog(Activity activity, List<SearchListItem> items, String title) {
        dialog = new BaseSearchDialogCompat<SearchListItem>(activity, title, "Search...", items,
                (shown, item, position) -> {
                    if (onItemSelected != null) {
                        onItemSelected.onClick(position, item);
                    }
                    shown.dismiss();
                }) {
        };
    }

    public void show() {
        dialog.show();
    }

    public void setOnItemSelected(OnSearchItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}

// Stand-in for com.ajithvgiri:searchdialog, which no registry serves: only what the app calls.
package com.ajithvgiri.searchdialog;

public interface OnSearchItemSelected {
    void onClick(int position, SearchListItem item);
}

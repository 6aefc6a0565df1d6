// Stand-in for ir.mirrajabi:search-dialog, which no registry serves: only what the app calls.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}

// Stand-in for ir.mirrajabi:search-dialog, which no registry serves: only what the app calls.
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.widget.Filter;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;

public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {

    /** The filter is the library's hook for a custom search; the title match is used instead. */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                    ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context, title, searchHint, items, searchResultListener);
    }
}

// Stand-in for ir.mirrajabi:search-dialog, which no registry serves: only what the app calls.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}

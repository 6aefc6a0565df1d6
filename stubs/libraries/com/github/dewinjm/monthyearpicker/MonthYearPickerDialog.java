// Stand-in for com.github.dewinjm:monthyear-picker, which no registry serves: only what the app calls.
package com.github.dewinjm.monthyearpicker;

public class MonthYearPickerDialog {

    /** monthOfYear is zero-based, as Calendar.MONTH. */
    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }
}

// Stand-in for com.github.dewinjm:monthyear-picker, which no registry serves: a dialog with a month
// and a year wheel whose OK hands the choice to the listener.
package com.github.dewinjm.monthyearpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;

public class MonthYearPickerDialogFragment extends DialogFragment {

    private static final String MONTH = "month";
    private static final String YEAR = "year";
    private MonthYearPickerDialog.OnDateSetListener onDateSetListener;

    /** month is zero-based, as Calendar.MONTH. */
    public static MonthYearPickerDialogFragment getInstance(int month, int year) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(MONTH, month);
        args.putInt(YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(MonthYearPickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker month = new NumberPicker(requireContext());
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(java.util.Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
        month.setValue(requireArguments().getInt(MONTH));
        NumberPicker year = new NumberPicker(requireContext());
        year.setMinValue(1900);
        year.setMaxValue(2100);
        year.setValue(requireArguments().getInt(YEAR));
        LinearLayout layout = new LinearLayout(requireContext());
        layout.addView(month);
        layout.addView(year);
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(year.getValue(), month.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}

// Stand-in for the date range calendar of com.archit.calendardaterangepicker, whose served
// version has another listener type: a month grid where the first pick is a start date and a
// later second pick ends the range.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private CalendarListener calendarListener;
    private Calendar month = Calendar.getInstance();
    private Calendar startDate, endDate;

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        draw(month);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setCurrentMonth(Calendar calendar) {
        month = (Calendar) calendar.clone();
        draw(month);
    }

    private void draw(Calendar shown) {
        removeAllViews();
        Calendar day = (Calendar) shown.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Only the month title heads the grid. The published calendar also shows a row of weekday
        // names and previous/next arrows for changing month, but here another month appears only
        // through setCurrentMonth.
        TextView header = new TextView(getContext());
        header.setText(new SimpleDateFormat("MMMM yyyy").format(day.getTime()));
        header.setGravity(Gravity.CENTER);
        addView(header);
        int lastDay = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int column = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout week = newWeek(column);
        for (int d = 1; d <= lastDay; d++, column++) {
            if (column == 7) {
                week = newWeek(0);
                column = 0;
            }
            Calendar date = (Calendar) day.clone();
            date.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            if (isSelected(date)) {
                cell.setBackgroundColor(Color.parseColor("#12B8F5"));
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(v -> pick(date));
            week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (; column < 7; column++) {
            week.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private LinearLayout newWeek(int blanks) {
        LinearLayout week = new LinearLayout(getContext());
        addView(week);
        for (int i = 0; i < blanks; i++) {
            week.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return week;
    }

    private boolean isSelected(Calendar date) {
        if (startDate == null) {
            return false;
        }
        Calendar last = endDate == null ? startDate : endDate;
        return !date.before(startDate) && !date.after(last);
    }

    private void pick(Calendar date) {
        if (startDate != null && endDate == null && date.after(startDate)) {
            endDate = date;
            if (calendarListener != null) {
                calendarListener.onDateRangeSelected(startDate, endDate);
            }
        } else {
            startDate = date;
            endDate = null;
            if (calendarListener != null) {
                calendarListener.onFirstDateSelected(startDate);
            }
        }
        draw(month);
    }
}

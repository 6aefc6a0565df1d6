/*
 * Binds the views of the fragment_agenda layout, whose root is a SwipeRefreshLayout, to final
 * fields. The children are a CardView, a FancyButton, a DateRangeCalendarView, two LinearLayouts,
 * a RecyclerView and a TextView, and the root is exposed again as swipeLayout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind searches the seven children by id
 * in field order and takes the root by casting rather than by lookup. It builds the binding only
 * if every child is found; otherwise it throws, naming the first missing id.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentAgendaBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final CardView btnDaftar;

    @NonNull
    public final FancyButton btnIzin;

    @NonNull
    public final DateRangeCalendarView calendar;

    @NonNull
    public final LinearLayout linearCalendar;

    @NonNull
    public final LinearLayout linearHeader;

    @NonNull
    public final RecyclerView recylerview;

    /**
     * Same object as rootView; bind fills both from the one view it receives.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView txthello;

    /**
     * Private; bind passes rootView both as the root and as swipeLayout.
     */
    private FragmentAgendaBinding(@NonNull SwipeRefreshLayout rootView,
                                  @NonNull CardView btnDaftar, @NonNull FancyButton btnIzin,
                                  @NonNull DateRangeCalendarView calendar, @NonNull LinearLayout linearCalendar,
                                  @NonNull LinearLayout linearHeader, @NonNull RecyclerView recylerview,
                                  @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txthello) {
        this.rootView = rootView;
        this.btnDaftar = btnDaftar;
        this.btnIzin = btnIzin;
        this.calendar = calendar;
        this.linearCalendar = linearCalendar;
        this.linearHeader = linearHeader;
        this.recylerview = recylerview;
        this.swipeLayout = swipeLayout;
        this.txthello = txthello;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root rather than the parent, which
        // bind needs; the parent only supplies layout params. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgendaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run btnDaftar, btnIzin, calendar, linearCalendar, linearHeader, recylerview,
        // then txthello. For example, with calendar and txthello both absent, the break at
        // calendar skips the rest and the message names calendar.
        missingId: {
            id = R.id.btnDaftar;
            CardView btnDaftar = ViewBindings.findChildViewById(rootView, id);
            if (btnDaftar == null) {
                break missingId;
            }

            id = R.id.btnIzin;
            FancyButton btnIzin = ViewBindings.findChildViewById(rootView, id);
            if (btnIzin == null) {
                break missingId;
            }

            id = R.id.calendar;
            DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.linearCalendar;
            LinearLayout linearCalendar = ViewBindings.findChildViewById(rootView, id);
            if (linearCalendar == null) {
                break missingId;
            }

            id = R.id.linearHeader;
            LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
            if (linearHeader == null) {
                break missingId;
            }

            id = R.id.recylerview;
            RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
            if (recylerview == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root's own id could not be
            // found that way. The cast gets the root directly and throws ClassCastException if
            // rootView is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            id = R.id.txthello;
            TextView txthello = ViewBindings.findChildViewById(rootView, id);
            if (txthello == null) {
                break missingId;
            }

            // This cast cannot fail once the earlier one has succeeded.
            return new FragmentAgendaBinding((SwipeRefreshLayout) rootView, btnDaftar, btnIzin, calendar,
                    linearCalendar, linearHeader, recylerview, swipeLayout, txthello);
        }
        // The name has the form "package:type/entry", for example
        // "com.welmetro.absensipessel:id/txthello".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

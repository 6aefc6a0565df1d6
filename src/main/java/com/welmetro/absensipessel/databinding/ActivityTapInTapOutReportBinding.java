/*
 * Binds the views of the activity_tap_in_tap_out_report layout, a ConstraintLayout root with a
 * FancyButton, a LinearLayout and three TextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the five children in a fixed order and returns a binding
 * holding all of them, or throws a NullPointerException that names the first id it could not find.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityTapInTapOutReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FancyButton btnOk;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView txtJam;

    @NonNull
    public final TextView txtTanggal;

    @NonNull
    public final TextView txthello;

    /**
     * Private; only bind creates instances, after checking every child view for null.
     */
    private ActivityTapInTapOutReportBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FancyButton btnOk, @NonNull LinearLayout linear,
                                             @NonNull TextView txtJam, @NonNull TextView txtTanggal,
                                             @NonNull TextView txthello) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.linear = linear;
        this.txtJam = txtJam;
        this.txtTanggal = txtTanggal;
        this.txthello = txthello;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; this is the same as calling the
     * three-argument overload with null and false.
     */
    @NonNull
    public static ActivityTapInTapOutReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTapInTapOutReportBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root instead of the parent, while the
        // parent still shapes the root's layout params. The addView call below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tap_in_tap_out_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTapInTapOutReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Checks btnOk, linear, txtJam, txtTanggal, then txthello. For example, if linear and
        // txthello are both absent, the break at linear skips the rest and the message names
        // linear.
        missingId: {
            id = R.id.btnOk;
            FancyButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.txtJam;
            TextView txtJam = ViewBindings.findChildViewById(rootView, id);
            if (txtJam == null) {
                break missingId;
            }

            id = R.id.txtTanggal;
            TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
            if (txtTanggal == null) {
                break missingId;
            }

            id = R.id.txthello;
            TextView txthello = ViewBindings.findChildViewById(rootView, id);
            if (txthello == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even
            // when all five children were found.
            return new ActivityTapInTapOutReportBinding((ConstraintLayout) rootView, btnOk, linear, txtJam,
                    txtTanggal, txthello);
        }
        // The name has the form "package:type/entry", for example
        // "com.welmetro.absensipessel:id/txtJam".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

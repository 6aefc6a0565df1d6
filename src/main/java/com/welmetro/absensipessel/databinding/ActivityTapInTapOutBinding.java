/*
 * Binds the twelve child views of the activity_tap_in_tap_out layout to final fields. The root is
 * a SwipeRefreshLayout, and the children are three FancyButtons, a ConstraintLayout, three
 * CardViews, an ImageView, a NestedScrollView and three TextViews. The root itself is exposed a
 * second time as swipeRefreshLayout. Both inflate overloads end in bind, which checks each child
 * id in field order and constructs the binding only if all are present. The first absent id is
 * named in a NullPointerException.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityTapInTapOutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot(); it is the view bind received, cast to
     * SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FancyButton btnAmbilKantor;

    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final FancyButton btnCheckUlangGPS;

    @NonNull
    public final FancyButton btnDiluarKantor;

    @NonNull
    public final CardView cardatas;

    @NonNull
    public final CardView cardbawah;

    @NonNull
    public final ImageView imgback;

    @NonNull
    public final CardView layoutatas;

    @NonNull
    public final NestedScrollView layoutbawah;

    /**
     * Same object as rootView and as getRoot(); bind sets both from the one view it is given.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView txtJarak;

    @NonNull
    public final TextView txtPeringatanAbsenLuar;

    @NonNull
    public final TextView txtheader;

    /**
     * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
     * swipeRefreshLayout.
     */
    private ActivityTapInTapOutBinding(@NonNull SwipeRefreshLayout rootView,
                                       @NonNull FancyButton btnAmbilKantor, @NonNull ConstraintLayout btnBack,
                                       @NonNull FancyButton btnCheckUlangGPS, @NonNull FancyButton btnDiluarKantor,
                                       @NonNull CardView cardatas, @NonNull CardView cardbawah, @NonNull ImageView imgback,
                                       @NonNull CardView layoutatas, @NonNull NestedScrollView layoutbawah,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtJarak,
                                       @NonNull TextView txtPeringatanAbsenLuar, @NonNull TextView txtheader) {
        this.rootView = rootView;
        this.btnAmbilKantor = btnAmbilKantor;
        this.btnBack = btnBack;
        this.btnCheckUlangGPS = btnCheckUlangGPS;
        this.btnDiluarKantor = btnDiluarKantor;
        this.cardatas = cardatas;
        this.cardbawah = cardbawah;
        this.imgback = imgback;
        this.layoutatas = layoutatas;
        this.layoutbawah = layoutbawah;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtJarak = txtJarak;
        this.txtPeringatanAbsenLuar = txtPeringatanAbsenLuar;
        this.txtheader = txtheader;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTapInTapOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTapInTapOutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which bind
        // needs. If attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_tap_in_tap_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTapInTapOutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The twelve child lookups run in field order, and a break at any of them skips the rest
        // and the constructor, so only the first missing id reaches the exception. For example,
        // with both cardatas and txtJarak absent, the message names cardatas.
        missingId: {
            id = R.id.btnAmbilKantor;
            FancyButton btnAmbilKantor = ViewBindings.findChildViewById(rootView, id);
            if (btnAmbilKantor == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCheckUlangGPS;
            FancyButton btnCheckUlangGPS = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckUlangGPS == null) {
                break missingId;
            }

            id = R.id.btnDiluarKantor;
            FancyButton btnDiluarKantor = ViewBindings.findChildViewById(rootView, id);
            if (btnDiluarKantor == null) {
                break missingId;
            }

            id = R.id.cardatas;
            CardView cardatas = ViewBindings.findChildViewById(rootView, id);
            if (cardatas == null) {
                break missingId;
            }

            id = R.id.cardbawah;
            CardView cardbawah = ViewBindings.findChildViewById(rootView, id);
            if (cardbawah == null) {
                break missingId;
            }

            id = R.id.imgback;
            ImageView imgback = ViewBindings.findChildViewById(rootView, id);
            if (imgback == null) {
                break missingId;
            }

            id = R.id.layoutatas;
            CardView layoutatas = ViewBindings.findChildViewById(rootView, id);
            if (layoutatas == null) {
                break missingId;
            }

            id = R.id.layoutbawah;
            NestedScrollView layoutbawah = ViewBindings.findChildViewById(rootView, id);
            if (layoutbawah == null) {
                break missingId;
            }

            // The root is not looked up by id: findChildViewById only searches below rootView, so
            // the root's own id would not be found there. It is cast instead, which throws
            // ClassCastException if rootView is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.txtJarak;
            TextView txtJarak = ViewBindings.findChildViewById(rootView, id);
            if (txtJarak == null) {
                break missingId;
            }

            id = R.id.txtPeringatanAbsenLuar;
            TextView txtPeringatanAbsenLuar = ViewBindings.findChildViewById(rootView, id);
            if (txtPeringatanAbsenLuar == null) {
                break missingId;
            }

            id = R.id.txtheader;
            TextView txtheader = ViewBindings.findChildViewById(rootView, id);
            if (txtheader == null) {
                break missingId;
            }

            // This cast cannot fail once the earlier cast to SwipeRefreshLayout has succeeded.
            return new ActivityTapInTapOutBinding((SwipeRefreshLayout) rootView, btnAmbilKantor, btnBack,
                    btnCheckUlangGPS, btnDiluarKantor, cardatas, cardbawah, imgback, layoutatas, layoutbawah,
                    swipeRefreshLayout, txtJarak, txtPeringatanAbsenLuar, txtheader);
        }
        // The name has the form "package:type/entry", for example
        // "com.welmetro.absensipessel:id/txtJarak".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

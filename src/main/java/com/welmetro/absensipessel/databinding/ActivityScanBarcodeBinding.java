/*
 * Binds the views of the activity_scan_barcode layout, a RelativeLayout root holding a
 * LinearLayout, a TextView and a ZXingScannerView, to final fields. Callers either use an inflate
 * overload, which inflates the layout and then hands its root to bind, or pass an already inflated
 * root straight to bind. bind looks up the three children in a fixed order. If all are found it
 * returns a binding holding them; otherwise it throws, naming the first id it could not find.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScanBarcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final ZXingScannerView zxscan;

    /**
     * Private, so every instance comes from bind with all three views already checked for null.
     */
    private ActivityScanBarcodeBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout layoutResult, @NonNull TextView txtResult,
                                       @NonNull ZXingScannerView zxscan) {
        this.rootView = rootView;
        this.layoutResult = layoutResult;
        this.txtResult = txtResult;
        this.zxscan = zxscan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which bind
        // needs; the parent only supplies layout params. When attachToParent is true, parent must
        // be non-null or the addView call below throws.
        View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.layout_result;
            LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.txt_result;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            id = R.id.zxscan;
            ZXingScannerView zxscan = ViewBindings.findChildViewById(rootView, id);
            if (zxscan == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even when all three children were found.
            return new ActivityScanBarcodeBinding((RelativeLayout) rootView, layoutResult, txtResult,
                    zxscan);
        }
        // The name has the form "package:type/entry", for example
        // "com.welmetro.absensipessel:id/zxscan".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

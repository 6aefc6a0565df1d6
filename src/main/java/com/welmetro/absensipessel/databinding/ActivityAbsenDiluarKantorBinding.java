/*
 * Ties the activity_absen_diluar_kantor layout to typed fields. inflate turns the layout resource
 * into a view tree, bind looks up seven child views by id inside that tree, and the private
 * constructor stores them, along with the SwipeRefreshLayout root, in final fields. Callers either
 * call inflate or pass an already inflated tree to bind. Both paths end in bind, so a layout
 * lacking any expected id fails at once rather than leaving a field null.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

/**
 * Each field is assigned once in the constructor and cannot be null, because bind throws instead
 * of building an instance when a lookup fails.
 */
public final class ActivityAbsenDiluarKantorBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final CardView layoutatas;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtheader;

  private ActivityAbsenDiluarKantorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull Button buttonUpload,
      @NonNull ImageView imageView, @NonNull ImageView imgback, @NonNull CardView layoutatas,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonUpload = buttonUpload;
    this.imageView = imageView;
    this.imgback = imgback;
    this.layoutatas = layoutatas;
    this.linearLayout = linearLayout;
    this.txtheader = txtheader;
  }

  /**
   * Returns the object bind received, cast to SwipeRefreshLayout, which is the top of the bound
   * view tree.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached, and the inflater gives it no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityAbsenDiluarKantorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand. Passing a
   * parent still lets the inflater build layout parameters from it. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAbsenDiluarKantorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_absen_diluar_kantor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbsenDiluarKantorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the
    // failing id. For example, if btnBack is found but buttonUpload is not, id equals
    // R.id.buttonUpload. Lookups run in this fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      Button buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a SwipeRefreshLayout; any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActivityAbsenDiluarKantorBinding((SwipeRefreshLayout) rootView, btnBack,
          buttonUpload, imageView, imgback, layoutatas, linearLayout, txtheader);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example ending in
    // id/buttonUpload, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

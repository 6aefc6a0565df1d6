/*
 * Binds the activity_izin layout, a form with a type label, an editable text field, a button and a
 * scrolling lower section, to typed fields. Callers reach bind through inflate or by passing an
 * existing tree. bind resolves eight child views by id, then reuses the root as
 * swipeRefreshLayout, and hands all of them to the private constructor. Because every lookup is
 * checked before construction, an instance only exists when the layout contains all required ids.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Fields are final and non-null. swipeRefreshLayout and rootView point to the same root object.
 */
public final class ActivityIzinBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final FancyButton btnIzinFirst;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final CardView layoutatas;

  @NonNull
  public final NestedScrollView layoutbawah;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtJenisIzinFirst;

  @NonNull
  public final EditText txtPerihalFirst;

  @NonNull
  public final TextView txtheader;

  private ActivityIzinBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull FancyButton btnIzinFirst,
      @NonNull ImageView imgback, @NonNull CardView layoutatas, @NonNull NestedScrollView layoutbawah,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtJenisIzinFirst,
      @NonNull EditText txtPerihalFirst, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIzinFirst = btnIzinFirst;
    this.imgback = imgback;
    this.layoutatas = layoutatas;
    this.layoutbawah = layoutbawah;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtJenisIzinFirst = txtJenisIzinFirst;
    this.txtPerihalFirst = txtPerihalFirst;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIzinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent only when
   * attachToParent is true. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityIzinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_izin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIzinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first null lookup, and id keeps that view's id for the message.
    // If layoutbawah and txtheader were both missing, only layoutbawah would be reported, since it
    // is checked first.
    missingId: {
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnIzinFirst;
      FancyButton btnIzinFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnIzinFirst == null) {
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

      // Taken from the root because child lookups never return the root view itself. The cast
      // throws ClassCastException for a root of any other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtJenisIzinFirst;
      TextView txtJenisIzinFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtJenisIzinFirst == null) {
        break missingId;
      }

      id = R.id.txtPerihalFirst;
      // The generic lookup is cast to EditText on assignment. A view with this id of a different
      // type fails here with ClassCastException, not with the missing-view error.
      EditText txtPerihalFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtPerihalFirst == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      // The final cast repeats the root-type requirement already applied to swipeRefreshLayout, so
      // by this point it cannot fail.
      return new ActivityIzinBinding((SwipeRefreshLayout) rootView, btnBack, btnIzinFirst, imgback,
          layoutatas, layoutbawah, swipeRefreshLayout, txtJenisIzinFirst, txtPerihalFirst,
          txtheader);
    }
    // The numeric id becomes a package:type/entry name, for example ending in id/txtPerihalFirst,
    // which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the izin_main layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind casts the root to a LinearLayout and looks up the one
 * required EditText by ID. Because the root is stored as both rootView and linearFirst, the two
 * fields always refer to the same object, and a missing EditText makes bind throw instead of
 * returning a partial binding.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class IzinMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final EditText txtTanggalFirst;

  private IzinMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearFirst,
      @NonNull EditText txtTanggalFirst) {
    this.rootView = rootView;
    this.linearFirst = linearFirst;
    this.txtTanggalFirst = txtTanggalFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IzinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IzinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.izin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IzinMainBinding bind(@NonNull View rootView) {
    // No lookup is needed for linearFirst since it is the root itself; a root of any other type
    // fails this cast with ClassCastException.
    LinearLayout linearFirst = (LinearLayout) rootView;

    int id = R.id.txtTanggalFirst;
    EditText txtTanggalFirst = ViewBindings.findChildViewById(rootView, id);
    if (txtTanggalFirst == null) {
      // getResourceName turns the integer ID into its readable resource name so the exception
      // message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IzinMainBinding((LinearLayout) rootView, linearFirst, txtTanggalFirst);
  }
}

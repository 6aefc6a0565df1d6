/*
 * Binds the izin_second layout, whose LinearLayout root is exposed both as rootView and as
 * linearSecond, to two required EditText children. inflate creates the view tree, attaches it only
 * when asked and passes the root to bind. bind looks up each child by ID in a fixed order, then
 * either returns a complete binding or throws naming the first view it could not find.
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

public final class IzinSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final EditText txtTanggalAkhirSecond;

  @NonNull
  public final EditText txtTanggalAwalSecond;

  private IzinSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearSecond,
      @NonNull EditText txtTanggalAkhirSecond, @NonNull EditText txtTanggalAwalSecond) {
    this.rootView = rootView;
    this.linearSecond = linearSecond;
    this.txtTanggalAkhirSecond = txtTanggalAkhirSecond;
    this.txtTanggalAwalSecond = txtTanggalAwalSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IzinSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IzinSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.izin_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IzinSecondBinding bind(@NonNull View rootView) {
    LinearLayout linearSecond = (LinearLayout) rootView;

    // id is assigned before every lookup so that, after a break, it still names the view that was
    // missing; for example, if txtTanggalAkhirSecond is found but txtTanggalAwalSecond returns
    // null, id holds R.id.txtTanggalAwalSecond at the throw.
    int id;
    missingId:
    {
      id = R.id.txtTanggalAkhirSecond;
      EditText txtTanggalAkhirSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggalAkhirSecond == null) {
        break missingId;
      }

      id = R.id.txtTanggalAwalSecond;
      EditText txtTanggalAwalSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggalAwalSecond == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, which returns from inside the block and skips the
      // throw below.
      return new IzinSecondBinding((LinearLayout) rootView, linearSecond, txtTanggalAkhirSecond,
          txtTanggalAwalSecond);
    }

    // Only a break out of missingId reaches this point, and the message carries the resource name
    // of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

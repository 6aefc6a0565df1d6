/*
 * Holds typed references to seven text views inside an item layout rooted at a LinearLayout. The
 * views cover time, date, tap-in and tap-out values, and separate fields named txtTapiInInvalid
 * and txtTapiOutInvalid. Both inflate methods lead to bind, which resolves each id in a fixed
 * order and throws on the first missing one, so a constructed binding never holds a null view.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class ItemListRiwayatBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtJam;

  @NonNull
  public final TextView txtJamText;

  @NonNull
  public final TextView txtTanggal;

  @NonNull
  public final TextView txtTapIn;

  @NonNull
  public final TextView txtTapOut;

  @NonNull
  public final TextView txtTapiInInvalid;

  @NonNull
  public final TextView txtTapiOutInvalid;

  /**
   * Private, so only bind builds instances, and only after all seven lookups succeed.
   */
  private ItemListRiwayatBinding(@NonNull LinearLayout rootView, @NonNull TextView txtJam,
      @NonNull TextView txtJamText, @NonNull TextView txtTanggal, @NonNull TextView txtTapIn,
      @NonNull TextView txtTapOut, @NonNull TextView txtTapiInInvalid,
      @NonNull TextView txtTapiOutInvalid) {
    this.rootView = rootView;
    this.txtJam = txtJam;
    this.txtJamText = txtJamText;
    this.txtTanggal = txtTanggal;
    this.txtTapIn = txtTapIn;
    this.txtTapOut = txtTapOut;
    this.txtTapiInInvalid = txtTapiInInvalid;
    this.txtTapiOutInvalid = txtTapiOutInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemListRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout params, and attaching is done separately. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_list_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemListRiwayatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If txtTapIn and txtTapiOutInvalid
      // are both missing, the message names only txtTapIn.
      id = R.id.txtJam;
      TextView txtJam = ViewBindings.findChildViewById(rootView, id);
      if (txtJam == null) {
        break missingId;
      }

      id = R.id.txtJamText;
      TextView txtJamText = ViewBindings.findChildViewById(rootView, id);
      if (txtJamText == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      id = R.id.txtTapIn;
      TextView txtTapIn = ViewBindings.findChildViewById(rootView, id);
      if (txtTapIn == null) {
        break missingId;
      }

      id = R.id.txtTapOut;
      TextView txtTapOut = ViewBindings.findChildViewById(rootView, id);
      if (txtTapOut == null) {
        break missingId;
      }

      id = R.id.txtTapiInInvalid;
      TextView txtTapiInInvalid = ViewBindings.findChildViewById(rootView, id);
      if (txtTapiInInvalid == null) {
        break missingId;
      }

      id = R.id.txtTapiOutInvalid;
      TextView txtTapiOutInvalid = ViewBindings.findChildViewById(rootView, id);
      if (txtTapiOutInvalid == null) {
        break missingId;
      }

      return new ItemListRiwayatBinding((LinearLayout) rootView, txtJam, txtJamText, txtTanggal,
          txtTapIn, txtTapOut, txtTapiInInvalid, txtTapiOutInvalid);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

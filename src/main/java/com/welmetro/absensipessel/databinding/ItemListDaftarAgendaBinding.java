/*
 * Holds typed references to four text views inside an item layout rooted at a LinearLayout. Both
 * inflate methods end in bind, which finds each text view by id in order and throws on the first
 * one missing, so a constructed binding has no null fields.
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

public final class ItemListDaftarAgendaBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtIzin;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTanggal;

  /**
   * Private, so bind, with its null checks, is the only source of instances.
   */
  private ItemListDaftarAgendaBinding(@NonNull LinearLayout rootView, @NonNull TextView txtIzin,
      @NonNull TextView txtKet, @NonNull TextView txtStatus, @NonNull TextView txtTanggal) {
    this.rootView = rootView;
    this.txtIzin = txtIzin;
    this.txtKet = txtKet;
    this.txtStatus = txtStatus;
    this.txtTanggal = txtTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDaftarAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDaftarAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand afterwards.
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_list_daftar_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemListDaftarAgendaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If both txtKet and txtTanggal are absent, the exception names txtKet, because lookups stop
      // at the first failure.
      id = R.id.txtIzin;
      TextView txtIzin = ViewBindings.findChildViewById(rootView, id);
      if (txtIzin == null) {
        break missingId;
      }

      id = R.id.txtKet;
      TextView txtKet = ViewBindings.findChildViewById(rootView, id);
      if (txtKet == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      return new ItemListDaftarAgendaBinding((LinearLayout) rootView, txtIzin, txtKet, txtStatus,
          txtTanggal);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

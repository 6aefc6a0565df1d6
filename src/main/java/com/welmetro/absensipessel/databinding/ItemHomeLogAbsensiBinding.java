/*
 * Holds typed references to the views of an item layout whose root is a LinearLayout. It includes
 * a nested RecyclerView and two LinearLayouts alongside a card and a text view. Both inflate
 * methods route through bind, which resolves five child ids in order and throws on the first one
 * it cannot find, so every field of a constructed binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class ItemHomeLogAbsensiBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRiwayat;

  @NonNull
  public final LinearLayout linearBelumAmbilAbsen;

  @NonNull
  public final LinearLayout linearGagalRiwayat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtRiwayat;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private ItemHomeLogAbsensiBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRiwayat, @NonNull LinearLayout linearBelumAmbilAbsen,
      @NonNull LinearLayout linearGagalRiwayat, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtRiwayat) {
    this.rootView = rootView;
    this.cardViewRiwayat = cardViewRiwayat;
    this.linearBelumAmbilAbsen = linearBelumAmbilAbsen;
    this.linearGagalRiwayat = linearGagalRiwayat;
    this.recyclerView = recyclerView;
    this.txtRiwayat = txtRiwayat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemHomeLogAbsensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLogAbsensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching. If
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_home_log_absensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ItemHomeLogAbsensiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. If both linearGagalRiwayat and
      // txtRiwayat are missing, the message names only linearGagalRiwayat.
      id = R.id.cardViewRiwayat;
      CardView cardViewRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRiwayat == null) {
        break missingId;
      }

      id = R.id.linearBelumAmbilAbsen;
      LinearLayout linearBelumAmbilAbsen = ViewBindings.findChildViewById(rootView, id);
      if (linearBelumAmbilAbsen == null) {
        break missingId;
      }

      id = R.id.linearGagalRiwayat;
      LinearLayout linearGagalRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (linearGagalRiwayat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtRiwayat;
      TextView txtRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (txtRiwayat == null) {
        break missingId;
      }

      return new ItemHomeLogAbsensiBinding((LinearLayout) rootView, cardViewRiwayat,
          linearBelumAmbilAbsen, linearGagalRiwayat, recyclerView, txtRiwayat);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a timeline item layout whose root is a ConstraintLayout.
 * Both inflate methods end in bind, which finds twelve child views by id and uses the root itself
 * as linearMainItem. The first missing id makes bind throw, so each public field of a constructed
 * binding is set, and linearMainItem is always the same object as getRoot's result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class ItemListRiwayatTimelineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAbsen;

  @NonNull
  public final CardView circle;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout linearMainItem;

  @NonNull
  public final LinearLayout linearVerifikasi;

  @NonNull
  public final TextView txtJamAbsen;

  @NonNull
  public final TextView txtKeteranganAbsen;

  @NonNull
  public final TextView txtLokasi;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTanggal;

  @NonNull
  public final TextView txtTanggalHead;

  @NonNull
  public final TextView txtTapiInInvalid;

  @NonNull
  public final TextView txtVerifikasi;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind after all twelve lookups have succeeded.
   */
  private ItemListRiwayatTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAbsen, @NonNull CardView circle,
      @NonNull ConstraintLayout linearMainItem, @NonNull LinearLayout linearVerifikasi,
      @NonNull TextView txtJamAbsen, @NonNull TextView txtKeteranganAbsen,
      @NonNull TextView txtLokasi, @NonNull TextView txtNote, @NonNull TextView txtTanggal,
      @NonNull TextView txtTanggalHead, @NonNull TextView txtTapiInInvalid,
      @NonNull TextView txtVerifikasi, @NonNull View view) {
    this.rootView = rootView;
    this.cardAbsen = cardAbsen;
    this.circle = circle;
    this.linearMainItem = linearMainItem;
    this.linearVerifikasi = linearVerifikasi;
    this.txtJamAbsen = txtJamAbsen;
    this.txtKeteranganAbsen = txtKeteranganAbsen;
    this.txtLokasi = txtLokasi;
    this.txtNote = txtNote;
    this.txtTanggal = txtTanggal;
    this.txtTanggalHead = txtTanggalHead;
    this.txtTapiInInvalid = txtTapiInInvalid;
    this.txtVerifikasi = txtVerifikasi;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until one adds it.
   */
  @NonNull
  public static ItemListRiwayatTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRiwayatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by the next step. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_list_riwayat_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from this layout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemListRiwayatTimelineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. If both circle
      // and txtNote are missing, the message names circle.
      id = R.id.cardAbsen;
      CardView cardAbsen = ViewBindings.findChildViewById(rootView, id);
      if (cardAbsen == null) {
        break missingId;
      }

      id = R.id.circle;
      CardView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself is the main item container.
      ConstraintLayout linearMainItem = (ConstraintLayout) rootView;

      id = R.id.linearVerifikasi;
      LinearLayout linearVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (linearVerifikasi == null) {
        break missingId;
      }

      id = R.id.txtJamAbsen;
      TextView txtJamAbsen = ViewBindings.findChildViewById(rootView, id);
      if (txtJamAbsen == null) {
        break missingId;
      }

      id = R.id.txtKeteranganAbsen;
      TextView txtKeteranganAbsen = ViewBindings.findChildViewById(rootView, id);
      if (txtKeteranganAbsen == null) {
        break missingId;
      }

      id = R.id.txtLokasi;
      TextView txtLokasi = ViewBindings.findChildViewById(rootView, id);
      if (txtLokasi == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      id = R.id.txtTanggalHead;
      TextView txtTanggalHead = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggalHead == null) {
        break missingId;
      }

      id = R.id.txtTapiInInvalid;
      TextView txtTapiInInvalid = ViewBindings.findChildViewById(rootView, id);
      if (txtTapiInInvalid == null) {
        break missingId;
      }

      id = R.id.txtVerifikasi;
      TextView txtVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifikasi == null) {
        break missingId;
      }

      // Resolved like the others, so an element with this id is required even though any View
      // subclass will do.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemListRiwayatTimelineBinding((ConstraintLayout) rootView, cardAbsen, circle,
          linearMainItem, linearVerifikasi, txtJamAbsen, txtKeteranganAbsen, txtLokasi, txtNote,
          txtTanggal, txtTanggalHead, txtTapiInInvalid, txtVerifikasi, view);
    }
    // Converts the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception instead of a binding that carries a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zzzzitem_list_riwayat_timeline layout, whose ConstraintLayout root holds nine required
 * children: three LinearLayouts and six TextViews. inflate builds the tree from the layout
 * resource, attaches it to parent only when asked, and passes the root to bind. bind resolves each
 * child by ID in a fixed sequence, sharing one id variable and one labeled block so that any
 * failed lookup jumps to a single throw naming that ID. The constructor is private, so bind is the
 * only way to get an instance, and every field is non-null once it returns.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class ZzzzitemListRiwayatTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final LinearLayout linearStatusAcc;

  @NonNull
  public final LinearLayout linearStatusBelum;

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
  public final TextView txtTapiInInvalid;

  /**
   * Arguments are positional: three LinearLayouts, then six TextViews in the same order as the
   * fields, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  private ZzzzitemListRiwayatTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearIndicator, @NonNull LinearLayout linearStatusAcc,
      @NonNull LinearLayout linearStatusBelum, @NonNull TextView txtJamAbsen,
      @NonNull TextView txtKeteranganAbsen, @NonNull TextView txtLokasi, @NonNull TextView txtNote,
      @NonNull TextView txtTanggal, @NonNull TextView txtTapiInInvalid) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.linearStatusAcc = linearStatusAcc;
    this.linearStatusBelum = linearStatusBelum;
    this.txtJamAbsen = txtJamAbsen;
    this.txtKeteranganAbsen = txtKeteranganAbsen;
    this.txtLokasi = txtLokasi;
    this.txtNote = txtNote;
    this.txtTanggal = txtTanggal;
    this.txtTapiInInvalid = txtTapiInInvalid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzzzitemListRiwayatTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzzitemListRiwayatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zzzzitem_list_riwayat_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzzzitemListRiwayatTimelineBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup last attempted. For example, if linearIndicator,
    // linearStatusAcc and linearStatusBelum are found but txtJamAbsen is not, id is
    // R.id.txtJamAbsen at the break and the remaining five lookups never run.
    int id;
    missingId:
    {
      id = R.id.linearIndicator;
      // Each lookup infers its result type from the variable it is assigned to, so a view of the
      // wrong class under a listed ID throws ClassCastException rather than reaching the
      // missing-view path.
      LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.linearStatusAcc;
      LinearLayout linearStatusAcc = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusAcc == null) {
        break missingId;
      }

      id = R.id.linearStatusBelum;
      LinearLayout linearStatusBelum = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusBelum == null) {
        break missingId;
      }

      // The six TextView lookups follow the three LinearLayouts; if several views are absent, only
      // the first in this sequence is reported.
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

      id = R.id.txtTapiInInvalid;
      TextView txtTapiInInvalid = ViewBindings.findChildViewById(rootView, id);
      if (txtTapiInInvalid == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, and returning here is
      // the only way out of the block that skips the throw.
      return new ZzzzitemListRiwayatTimelineBinding((ConstraintLayout) rootView, linearIndicator,
          linearStatusAcc, linearStatusBelum, txtJamAbsen, txtKeteranganAbsen, txtLokasi, txtNote,
          txtTanggal, txtTapiInInvalid);
    }

    // Only a break reaches this point; getResourceName turns the failed integer ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

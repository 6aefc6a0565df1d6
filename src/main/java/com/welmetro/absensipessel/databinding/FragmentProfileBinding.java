/*
 * Holds typed references to the views of the profile layout, whose root is a SwipeRefreshLayout.
 * Both inflate methods end in bind, and bind can also be called on a view that is already
 * inflated. It looks up fourteen child views by id, uses the root itself as swipeLayout, and
 * passes everything to the private constructor. If any id is absent, bind throws instead of
 * returning a partial binding, so every public field is set once an instance exists.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to SwipeRefreshLayout; getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FancyButton btnLogout;

  @NonNull
  public final FancyButton btnSingkron;

  @NonNull
  public final CardView cardbot;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final LinearLayout linearAverage;

  @NonNull
  public final LinearLayout linearTes;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtAverage;

  @NonNull
  public final TextView txtJabatan;

  @NonNull
  public final TextView txtJumlahTelat;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtNip;

  @NonNull
  public final TextView txtNoteRekap;

  @NonNull
  public final TextView txtPulangCepat;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so bind is the only way to build an instance, and it only passes views its null
   * checks have found.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FancyButton btnLogout,
      @NonNull FancyButton btnSingkron, @NonNull CardView cardbot, @NonNull CardView cardtop,
      @NonNull LinearLayout linearAverage, @NonNull LinearLayout linearTes,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtAverage,
      @NonNull TextView txtJabatan, @NonNull TextView txtJumlahTelat, @NonNull TextView txtNama,
      @NonNull TextView txtNip, @NonNull TextView txtNoteRekap, @NonNull TextView txtPulangCepat,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSingkron = btnSingkron;
    this.cardbot = cardbot;
    this.cardtop = cardtop;
    this.linearAverage = linearAverage;
    this.linearTes = linearTes;
    this.swipeLayout = swipeLayout;
    this.txtAverage = txtAverage;
    this.txtJabatan = txtJabatan;
    this.txtJumlahTelat = txtJumlahTelat;
    this.txtNama = txtNama;
    this.txtNip = txtNip;
    this.txtNoteRekap = txtNoteRekap;
    this.txtPulangCepat = txtPulangCepat;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root keeps none
   * until something adds it to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout params for
    // the root from it. Attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. rootView must be a SwipeRefreshLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and only the first absent one is reported. If both
      // txtNama and txtNip are missing, the message names txtNama alone.
      id = R.id.btnLogout;
      FancyButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSingkron;
      FancyButton btnSingkron = ViewBindings.findChildViewById(rootView, id);
      if (btnSingkron == null) {
        break missingId;
      }

      id = R.id.cardbot;
      CardView cardbot = ViewBindings.findChildViewById(rootView, id);
      if (cardbot == null) {
        break missingId;
      }

      id = R.id.cardtop;
      CardView cardtop = ViewBindings.findChildViewById(rootView, id);
      if (cardtop == null) {
        break missingId;
      }

      id = R.id.linearAverage;
      LinearLayout linearAverage = ViewBindings.findChildViewById(rootView, id);
      if (linearAverage == null) {
        break missingId;
      }

      id = R.id.linearTes;
      LinearLayout linearTes = ViewBindings.findChildViewById(rootView, id);
      if (linearTes == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself is the swipe layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtAverage;
      TextView txtAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtAverage == null) {
        break missingId;
      }

      id = R.id.txtJabatan;
      TextView txtJabatan = ViewBindings.findChildViewById(rootView, id);
      if (txtJabatan == null) {
        break missingId;
      }

      id = R.id.txtJumlahTelat;
      TextView txtJumlahTelat = ViewBindings.findChildViewById(rootView, id);
      if (txtJumlahTelat == null) {
        break missingId;
      }

      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtNip;
      TextView txtNip = ViewBindings.findChildViewById(rootView, id);
      if (txtNip == null) {
        break missingId;
      }

      id = R.id.txtNoteRekap;
      TextView txtNoteRekap = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteRekap == null) {
        break missingId;
      }

      id = R.id.txtPulangCepat;
      TextView txtPulangCepat = ViewBindings.findChildViewById(rootView, id);
      if (txtPulangCepat == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, btnLogout, btnSingkron,
          cardbot, cardtop, linearAverage, linearTes, swipeLayout, txtAverage, txtJabatan,
          txtJumlahTelat, txtNama, txtNip, txtNoteRekap, txtPulangCepat, txtVersion);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

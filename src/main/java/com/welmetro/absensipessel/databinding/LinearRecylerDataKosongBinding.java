/*
 * Binds the linear_recyler_data_kosong layout: a LinearLayout root, also exposed as linearError,
 * holding an ImageView under the ID txtkanan and a TextView under the ID txtkiri. inflate builds
 * the tree and delegates to bind, which resolves both children by ID and fails fast with a
 * NullPointerException naming the first one not found. All fields are final and set once in the
 * private constructor, so a binding either holds every view or is never created.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class LinearRecylerDataKosongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final ImageView txtkanan;

  @NonNull
  public final TextView txtkiri;

  private LinearRecylerDataKosongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearError, @NonNull ImageView txtkanan, @NonNull TextView txtkiri) {
    this.rootView = rootView;
    this.linearError = linearError;
    this.txtkanan = txtkanan;
    this.txtkiri = txtkiri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecylerDataKosongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecylerDataKosongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below does, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.linear_recyler_data_kosong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecylerDataKosongBinding bind(@NonNull View rootView) {
    // linearError is the root itself rather than a child lookup, so it can never be the view
    // reported as missing.
    LinearLayout linearError = (LinearLayout) rootView;

    int id;
    missingId:
    {
      id = R.id.txtkanan;
      // The lookup's generic result type is taken from this variable, so a view under this ID that
      // is not an ImageView fails with ClassCastException on assignment rather than producing
      // null.
      ImageView txtkanan = ViewBindings.findChildViewById(rootView, id);
      if (txtkanan == null) {
        break missingId;
      }

      id = R.id.txtkiri;
      // txtkiri is checked only after txtkanan is found; if both are absent, the error names
      // txtkanan.
      TextView txtkiri = ViewBindings.findChildViewById(rootView, id);
      if (txtkiri == null) {
        break missingId;
      }

      return new LinearRecylerDataKosongBinding((LinearLayout) rootView, linearError, txtkanan,
          txtkiri);
    }

    // Only a break out of the labeled block gets here; the message gives the resource name of the
    // ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recycler_vertical_row layout, whose root is a CardView holding two required TextViews,
 * txtJam and txtKet. inflate creates the row and passes its root to bind. bind finds each child by
 * ID in order, then casts the root to CardView when building the binding. Unlike the layouts bound
 * with a LinearLayout root, the root here is not exposed as a separate public field, only through
 * getRoot.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class RecyclerVerticalRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtJam;

  @NonNull
  public final TextView txtKet;

  private RecyclerVerticalRowBinding(@NonNull CardView rootView, @NonNull TextView txtJam,
      @NonNull TextView txtKet) {
    this.rootView = rootView;
    this.txtJam = txtJam;
    this.txtKet = txtKet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVerticalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVerticalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, addView attaches
    // it afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_vertical_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVerticalRowBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that a break leaves it on the ID that returned null.
    int id;
    missingId:
    {
      id = R.id.txtJam;
      TextView txtJam = ViewBindings.findChildViewById(rootView, id);
      if (txtJam == null) {
        break missingId;
      }

      id = R.id.txtKet;
      TextView txtKet = ViewBindings.findChildViewById(rootView, id);
      if (txtKet == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view message.
      return new RecyclerVerticalRowBinding((CardView) rootView, txtJam, txtKet);
    }

    // Message built from the resource name of whichever ID broke out of the block, txtJam or
    // txtKet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

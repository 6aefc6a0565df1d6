/*
 * Holds typed references to the views of the history layout, whose root is a SwipeRefreshLayout.
 * Both inflate methods end in bind, which finds seven child views by id and reuses the root as
 * swipeLayout. Any missing id makes bind throw, so a constructed binding never carries a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class FragmentRiwayatBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to SwipeRefreshLayout; getRoot returns this.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView btnBulang;

  @NonNull
  public final CardView circleBawah;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Filled from the id linear_main, not from an id spelled like the field.
   */
  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtBulan;

  @NonNull
  public final TextView txthello;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentRiwayatBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView btnBulang,
      @NonNull CardView circleBawah, @NonNull LinearLayout linearHeader,
      @NonNull ConstraintLayout linearMain, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtBulan,
      @NonNull TextView txthello) {
    this.rootView = rootView;
    this.btnBulang = btnBulang;
    this.circleBawah = circleBawah;
    this.linearHeader = linearHeader;
    this.linearMain = linearMain;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.txtBulan = txtBulan;
    this.txthello = txthello;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout inflated from this layout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentRiwayatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both circleBawah and txthello are
      // missing, only circleBawah appears in the message.
      id = R.id.btnBulang;
      CardView btnBulang = ViewBindings.findChildViewById(rootView, id);
      if (btnBulang == null) {
        break missingId;
      }

      id = R.id.circleBawah;
      CardView circleBawah = ViewBindings.findChildViewById(rootView, id);
      if (circleBawah == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      // The resource id uses an underscore, so renaming it in the layout changes this field's name
      // as well.
      id = R.id.linear_main;
      ConstraintLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken straight from the root, so there is no lookup and no null check.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtBulan;
      TextView txtBulan = ViewBindings.findChildViewById(rootView, id);
      if (txtBulan == null) {
        break missingId;
      }

      id = R.id.txthello;
      TextView txthello = ViewBindings.findChildViewById(rootView, id);
      if (txthello == null) {
        break missingId;
      }

      return new FragmentRiwayatBinding((SwipeRefreshLayout) rootView, btnBulang, circleBawah,
          linearHeader, linearMain, recyclerView, swipeLayout, txtBulan, txthello);
    }
    // Converts the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

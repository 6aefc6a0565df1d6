/*
 * Binds the activity_daftar_agenda layout to typed fields. The layout is inflated or handed to
 * bind, bind looks up seven child views by id, and the constructor keeps them with the root. The
 * swipeLayout field is not looked up; it is the root itself cast to SwipeRefreshLayout, so it and
 * rootView always refer to the same object. If any required id is absent, bind throws instead of
 * returning a partly filled binding.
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

/**
 * All fields are final, set only in the constructor and non-null. Two of them, rootView and
 * swipeLayout, alias the same root view.
 */
public final class ActivityDaftarAgendaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView btnAll;

  @NonNull
  public final CardView btnBulang;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtBulan;

  @NonNull
  public final TextView txthello;

  private ActivityDaftarAgendaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView btnAll, @NonNull CardView btnBulang, @NonNull LinearLayout linearHeader,
      @NonNull ConstraintLayout linearMain, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtBulan,
      @NonNull TextView txthello) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBulang = btnBulang;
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
  public static ActivityDaftarAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the view is added to parent afterwards only when
   * attachToParent is true. In that case a null parent causes a NullPointerException at addView.
   */
  @NonNull
  public static ActivityDaftarAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daftar_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarAgendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that could not be found. The order of these checks decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.btnAll;
      CardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBulang;
      CardView btnBulang = ViewBindings.findChildViewById(rootView, id);
      if (btnBulang == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      // The resource id linear_main fills the field linearMain.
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

      // findChildViewById searches only the root's descendants, so the root cannot be found by its
      // own id. It is taken from the argument instead, and this cast throws ClassCastException if
      // the root is another type.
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

      return new ActivityDaftarAgendaBinding((SwipeRefreshLayout) rootView, btnAll, btnBulang,
          linearHeader, linearMain, recyclerView, swipeLayout, txtBulan, txthello);
    }
    // The numeric id is converted to its resource name, for example ending in id/txtBulan, and put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

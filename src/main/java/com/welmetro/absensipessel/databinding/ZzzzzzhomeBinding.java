/*
 * Gives typed, final references to the views of the zzzzzzhome layout, so callers reach them
 * without their own ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds each required child by ID in field order and hands them to the private
 * constructor; bind also accepts a root inflated elsewhere. The root must be a SwipeRefreshLayout,
 * and it backs both getRoot() and swipeLayout. A binding exists only when every required view was
 * found; otherwise bind throws with the name of the first missing one.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public final class ZzzzzzhomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as SwipeRefreshLayout so getRoot() can return it without a
   * cast by the caller.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A FrameLayout, while btnTes is a LinearLayout; bind casts each found view to its field type,
   * so changing either in the layout to an unrelated class breaks bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final LinearLayout btnTes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewClock;

  @NonNull
  public final CardView cardViewReminder;

  /**
   * Guidelines are required like every other bound view, so deleting one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineVM1;

  @NonNull
  public final Guideline guidelineVM2;

  @NonNull
  public final Guideline guidelineVM3;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ConstraintLayout linearBawah;

  @NonNull
  public final LinearLayout linearGreeting;

  @NonNull
  public final TimeLineRecyclerView recyclerViewTimeHariIni;

  /**
   * The same object as rootView, assigned in bind by casting the root instead of by ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtRiwayat;

  /**
   * Private so only bind creates instances, after confirming each view is non-null; nothing here
   * checks the arguments again.
   */
  private ZzzzzzhomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout btnSetting, @NonNull LinearLayout btnTes, @NonNull CardView cardView,
      @NonNull CardView cardViewClock, @NonNull CardView cardViewReminder,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineH1, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineVM1, @NonNull Guideline guidelineVM2,
      @NonNull Guideline guidelineVM3, @NonNull ImageView imageViewHeader,
      @NonNull ConstraintLayout linearBawah, @NonNull LinearLayout linearGreeting,
      @NonNull TimeLineRecyclerView recyclerViewTimeHariIni, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView txtRiwayat) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.btnTes = btnTes;
    this.cardView = cardView;
    this.cardViewClock = cardViewClock;
    this.cardViewReminder = cardViewReminder;
    this.guideline2 = guideline2;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineVM1 = guidelineVM1;
    this.guidelineVM2 = guidelineVM2;
    this.guidelineVM3 = guidelineVM3;
    this.imageViewHeader = imageViewHeader;
    this.linearBawah = linearBawah;
    this.linearGreeting = linearGreeting;
    this.recyclerViewTimeHariIni = recyclerViewTimeHariIni;
    this.swipeLayout = swipeLayout;
    this.txtRiwayat = txtRiwayat;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzzzzzhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzzzzhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, which is what
    // bind must receive; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.zzzzzzhome, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a SwipeRefreshLayout containing every
   * ID below.
   */
  @NonNull
  public static ZzzzzzhomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Views are checked in field order, so when several are absent the error names the earliest,
    // e.g. btnSetting before txtRiwayat.
    missingId: {
      id = R.id.btnSetting;
      // Returns null when no view under rootView carries this ID; the generic result is cast to
      // FrameLayout on assignment.
      FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTes;
      LinearLayout btnTes = ViewBindings.findChildViewById(rootView, id);
      if (btnTes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewClock;
      CardView cardViewClock = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClock == null) {
        break missingId;
      }

      id = R.id.cardViewReminder;
      CardView cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineVM1;
      Guideline guidelineVM1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVM1 == null) {
        break missingId;
      }

      id = R.id.guidelineVM2;
      Guideline guidelineVM2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVM2 == null) {
        break missingId;
      }

      id = R.id.guidelineVM3;
      Guideline guidelineVM3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVM3 == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.linearBawah;
      ConstraintLayout linearBawah = ViewBindings.findChildViewById(rootView, id);
      if (linearBawah == null) {
        break missingId;
      }

      id = R.id.linearGreeting;
      LinearLayout linearGreeting = ViewBindings.findChildViewById(rootView, id);
      if (linearGreeting == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeHariIni;
      TimeLineRecyclerView recyclerViewTimeHariIni = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeHariIni == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, and this happens before the txtRiwayat
      // check, so a wrong root type throws ClassCastException ahead of any missing-txtRiwayat
      // error.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtRiwayat;
      TextView txtRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (txtRiwayat == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; casting the root again here makes rootView and
      // swipeLayout the same instance.
      return new ZzzzzzhomeBinding((SwipeRefreshLayout) rootView, btnSetting, btnTes, cardView,
          cardViewClock, cardViewReminder, guideline2, guidelineH1, guidelineV1, guidelineV2,
          guidelineV3, guidelineVM1, guidelineVM2, guidelineVM3, imageViewHeader, linearBawah,
          linearGreeting, recyclerViewTimeHariIni, swipeLayout, txtRiwayat);
    }
    // id still holds the ID whose lookup failed, so getResourceName turns it into a name such as
    // com.welmetro.absensipessel:id/btnTes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind never receive a partial or null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

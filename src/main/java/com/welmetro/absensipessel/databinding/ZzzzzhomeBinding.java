/*
 * Gives typed, final references to the views of the zzzzzhome layout, so callers reach them
 * without their own ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds each required child by ID in a fixed order and hands them all to the private
 * constructor; bind can also wrap a root inflated elsewhere. The root must be a
 * SwipeRefreshLayout, and getRoot() and the swipeLayout field return that same object. Nothing
 * changes after construction, and a binding is only created when every required view was found;
 * otherwise bind throws.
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

public final class ZzzzzhomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a SwipeRefreshLayout so getRoot() can return that
   * narrower type instead of a plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout btnLomba;

  @NonNull
  public final LinearLayout btnNearby;

  /**
   * Unlike the other btn fields this one is a FrameLayout, so its lookup in bind fails with
   * ClassCastException if the layout declares it as an unrelated view class.
   */
  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final LinearLayout btnVenue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewClock;

  @NonNull
  public final CardView cardViewReminder;

  /**
   * Each guideline is a required view like the rest: removing one from the layout makes bind
   * throw, whether or not anything reads the field.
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
  public final LinearLayout linearMenu;

  @NonNull
  public final LinearLayout linearMenuHeader;

  /**
   * Its class comes from the xyz.sangcomz.stickytimelineview library, so the layout must declare
   * this widget type or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final TimeLineRecyclerView recyclerViewTimeHariIni;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so it can
   * never be the cause of the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtRiwayat;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor itself only stores the references.
   */
  private ZzzzzhomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout btnLomba,
      @NonNull LinearLayout btnNearby, @NonNull FrameLayout btnSetting,
      @NonNull LinearLayout btnVenue, @NonNull CardView cardView, @NonNull CardView cardViewClock,
      @NonNull CardView cardViewReminder, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull Guideline guidelineVM1,
      @NonNull Guideline guidelineVM2, @NonNull Guideline guidelineVM3,
      @NonNull ImageView imageViewHeader, @NonNull ConstraintLayout linearBawah,
      @NonNull LinearLayout linearGreeting, @NonNull LinearLayout linearMenu,
      @NonNull LinearLayout linearMenuHeader,
      @NonNull TimeLineRecyclerView recyclerViewTimeHariIni,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtRiwayat) {
    this.rootView = rootView;
    this.btnLomba = btnLomba;
    this.btnNearby = btnNearby;
    this.btnSetting = btnSetting;
    this.btnVenue = btnVenue;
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
    this.linearMenu = linearMenu;
    this.linearMenuHeader = linearMenuHeader;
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
  public static ZzzzzhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzzzhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; a non-null parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.zzzzzhome, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call would otherwise
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, but that root must be a SwipeRefreshLayout holding
   * every ID below; otherwise it throws rather than returning null.
   */
  @NonNull
  public static ZzzzzhomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in field order and the first failure wins: if both btnNearby and txtRiwayat are
    // absent, the error names btnNearby only.
    missingId: {
      id = R.id.btnLomba;
      // findChildViewById gives null when no view under rootView has this ID; its generic result
      // is cast to LinearLayout on assignment, so a view of an unrelated class with this ID throws
      // ClassCastException instead.
      LinearLayout btnLomba = ViewBindings.findChildViewById(rootView, id);
      if (btnLomba == null) {
        break missingId;
      }

      id = R.id.btnNearby;
      LinearLayout btnNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnNearby == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnVenue;
      LinearLayout btnVenue = ViewBindings.findChildViewById(rootView, id);
      if (btnVenue == null) {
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

      id = R.id.linearMenu;
      LinearLayout linearMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.linearMenuHeader;
      LinearLayout linearMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeHariIni;
      TimeLineRecyclerView recyclerViewTimeHariIni = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeHariIni == null) {
        break missingId;
      }

      // The root is the swipe layout, so it is cast rather than looked up; because this cast runs
      // before the txtRiwayat lookup, a root of the wrong type throws ClassCastException even when
      // txtRiwayat is also missing.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtRiwayat;
      TextView txtRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (txtRiwayat == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and swipeLayout hold the same instance.
      return new ZzzzzhomeBinding((SwipeRefreshLayout) rootView, btnLomba, btnNearby, btnSetting,
          btnVenue, cardView, cardViewClock, cardViewReminder, guideline2, guidelineH1,
          guidelineV1, guidelineV2, guidelineV3, guidelineVM1, guidelineVM2, guidelineVM3,
          imageViewHeader, linearBawah, linearGreeting, linearMenu, linearMenuHeader,
          recyclerViewTimeHariIni, swipeLayout, txtRiwayat);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, for example
    // com.welmetro.absensipessel:id/btnLomba.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null result, so bind either returns a
    // complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

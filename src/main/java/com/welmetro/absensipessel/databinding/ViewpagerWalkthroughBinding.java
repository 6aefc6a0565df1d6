/*
 * Binds the viewpager_walkthrough layout: a RelativeLayout root holding two Buttons, a ViewPager
 * and a CircleIndicator from the me.relex circleindicator library. inflate creates the tree and
 * passes the root to bind. bind looks up the four children by ID in the order btnKembali, btnNext,
 * circleindicator, viewpager, throwing on the first one missing. All fields are final and set once
 * in the private constructor, so a binding either holds all four views or is never created.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welmetro.absensipessel.R;

import me.relex.circleindicator.CircleIndicator;

public final class ViewpagerWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKembali;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final ViewPager viewpager;

  private ViewpagerWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKembali, @NonNull Button btnNext,
      @NonNull CircleIndicator circleindicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnKembali = btnKembali;
    this.btnNext = btnNext;
    this.circleindicator = circleindicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.viewpager_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerWalkthroughBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break leaves it on the failing ID; for
    // example, if both Buttons are found but circleindicator is absent, id holds
    // R.id.circleindicator and the viewpager lookup is skipped.
    int id;
    missingId:
    {
      id = R.id.btnKembali;
      Button btnKembali = ViewBindings.findChildViewById(rootView, id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      // The generic lookup result is checked against the CircleIndicator type on assignment, so a
      // different view class under this ID throws ClassCastException instead of returning null.
      CircleIndicator circleindicator = ViewBindings.findChildViewById(rootView, id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all four lookups succeed; returning
      // here skips the throw below.
      return new ViewpagerWalkthroughBinding((RelativeLayout) rootView, btnKembali, btnNext,
          circleindicator, viewpager);
    }

    // Reached only by a break; the message gives the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

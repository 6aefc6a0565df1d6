/*
 * Binds the views of the activity_splash layout, whose root is a ConstraintLayout, to a
 * FancyButton, an ImageView, a ProgressBar and a TextView. Both inflate overloads end in bind.
 * bind looks up the four children by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing id.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnCobaLagi;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private; bind is the only caller, so each field is non-null from construction on.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnCobaLagi, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCobaLagi = btnCobaLagi;
    this.logo = logo;
    this.progressBar = progressBar;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs. Attaching is done by addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order of checks: btnCobaLagi, logo, progressBar, txtVersion. Only the first missing id is
    // reported, because the break skips every later lookup.
    missingId: {
      id = R.id.btnCobaLagi;
      FancyButton btnCobaLagi = ViewBindings.findChildViewById(rootView, id);
      if (btnCobaLagi == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnCobaLagi, logo, progressBar,
          txtVersion);
    }
    // The name has the form "package:type/entry", for example
    // "com.welmetro.absensipessel:id/txtVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

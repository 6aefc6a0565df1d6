/*
 * Gives typed, final references to the five required views of the zzzzzzzz layout, whose root must
 * be a RelativeLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each child by ID in field order and only builds the binding when all are found; a
 * missing one makes bind throw a NullPointerException naming it.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmetro.absensipessel.R;

public final class ZzzzzzzzBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot() as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final EditText imageName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  private ZzzzzzzzBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSelect,
      @NonNull Button buttonUpload, @NonNull EditText imageName, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.buttonUpload = buttonUpload;
    this.imageName = imageName;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzzzzzzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzzzzzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind gets the layout's own root; a null parent with
    // attachToParent true makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.zzzzzzzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzzzzzzzBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The first absent view in field order is the one reported, e.g. buttonSelect before
    // linearLayout.
    missingId: {
      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      Button buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.imageName;
      EditText imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // RelativeLayout, even though all five lookups succeeded.
      return new ZzzzzzzzBinding((RelativeLayout) rootView, buttonSelect, buttonUpload, imageName,
          imageView, linearLayout);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

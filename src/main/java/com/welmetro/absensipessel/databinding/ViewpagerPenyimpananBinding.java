/*
 * Wraps the viewpager_penyimpanan layout and exposes nothing but its LinearLayout root through
 * getRoot. inflate builds the view tree, attaches it to parent only on request, then passes the
 * root to bind, which throws on a null root and otherwise casts it and stores it in the single
 * final field.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmetro.absensipessel.R;

public final class ViewpagerPenyimpananBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewpagerPenyimpananBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerPenyimpananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerPenyimpananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent has to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_penyimpanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerPenyimpananBinding bind(@NonNull View rootView) {
    // With no required children, a null root is the only failure bind checks for; the exception
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a type other than LinearLayout makes this cast throw ClassCastException.
    return new ViewpagerPenyimpananBinding((LinearLayout) rootView);
  }
}

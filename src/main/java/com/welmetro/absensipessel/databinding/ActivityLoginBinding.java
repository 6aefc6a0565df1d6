/*
 * Binds the activity_login layout to typed fields: input fields for username and password, a login
 * button, a card, text views, a logo, a guideline and nested scroll containers. inflate builds the
 * tree and always finishes in bind. bind looks up fourteen child views by id under a
 * NestedScrollView root and passes them, with the root, to the private constructor. A layout
 * missing any of these ids makes bind throw, so a returned binding never has a null field.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welmetro.absensipessel.R;

/**
 * Each field is final and non-null once constructed. The field named constraintLayout holds a
 * MotionLayout, matching the type of the view it is bound to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edUsername;

  @NonNull
  public final Guideline guideHorizontalHead1;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final TextView loginCopyright;

  @NonNull
  public final TextView loginCopyright2;

  @NonNull
  public final TextView loginCopyright3;

  @NonNull
  public final TextView loginCopyright4;

  @NonNull
  public final TextView loginCopyright6;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout newUserText;

  @NonNull
  public final ScrollView scrollView2;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull MotionLayout constraintLayout, @NonNull TextInputEditText edPassword,
      @NonNull TextInputEditText edUsername, @NonNull Guideline guideHorizontalHead1,
      @NonNull CardView loginCard, @NonNull TextView loginCopyright,
      @NonNull TextView loginCopyright2, @NonNull TextView loginCopyright3,
      @NonNull TextView loginCopyright4, @NonNull TextView loginCopyright6, @NonNull ImageView logo,
      @NonNull LinearLayout newUserText, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.guideHorizontalHead1 = guideHorizontalHead1;
    this.loginCard = loginCard;
    this.loginCopyright = loginCopyright;
    this.loginCopyright2 = loginCopyright2;
    this.loginCopyright3 = loginCopyright3;
    this.loginCopyright4 = loginCopyright4;
    this.loginCopyright6 = loginCopyright6;
    this.logo = logo;
    this.newUserText = newUserText;
    this.scrollView2 = scrollView2;
  }

  /**
   * Returns the object passed to bind, cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added manually only when attachToParent is true. A
   * null parent in that case throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id on the first view
    // that was not found. The check order is fixed, so with several ids missing, only the earliest
    // in this sequence appears in the exception.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The generic lookup is cast to MotionLayout on assignment. A view with this id of a plain
      // ConstraintLayout or other non-MotionLayout type throws ClassCastException here.
      MotionLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUsername;
      TextInputEditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.guideHorizontalHead1;
      // A Guideline is looked up like any other view, so it must be present in the layout, or
      // binding fails even though it draws nothing.
      Guideline guideHorizontalHead1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalHead1 == null) {
        break missingId;
      }

      id = R.id.login_card;
      // Underscored resource ids fill camel-case fields: login_card fills loginCard, and the
      // login_copyright ids and new_user_text below follow the same pattern.
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.login_copyright;
      TextView loginCopyright = ViewBindings.findChildViewById(rootView, id);
      if (loginCopyright == null) {
        break missingId;
      }

      id = R.id.login_copyright2;
      TextView loginCopyright2 = ViewBindings.findChildViewById(rootView, id);
      if (loginCopyright2 == null) {
        break missingId;
      }

      id = R.id.login_copyright3;
      TextView loginCopyright3 = ViewBindings.findChildViewById(rootView, id);
      if (loginCopyright3 == null) {
        break missingId;
      }

      id = R.id.login_copyright4;
      TextView loginCopyright4 = ViewBindings.findChildViewById(rootView, id);
      if (loginCopyright4 == null) {
        break missingId;
      }

      id = R.id.login_copyright6;
      TextView loginCopyright6 = ViewBindings.findChildViewById(rootView, id);
      if (loginCopyright6 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_user_text;
      LinearLayout newUserText = ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // This ScrollView is found as a descendant of the NestedScrollView root, so it sits
      // somewhere inside the root's tree.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other type throws
      // ClassCastException after all fourteen lookups have passed.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnLogin, constraintLayout,
          edPassword, edUsername, guideHorizontalHead1, loginCard, loginCopyright, loginCopyright2,
          loginCopyright3, loginCopyright4, loginCopyright6, logo, newUserText, scrollView2);
    }
    // getResourceName produces a package:type/entry name, for example ending in id/login_card, so
    // the message shows the resource id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

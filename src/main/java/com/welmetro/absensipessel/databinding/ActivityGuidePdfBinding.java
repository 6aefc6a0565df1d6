/*
 * Binds the activity_guide_pdf layout to typed fields, including a PDF viewer and a download
 * button from third-party view libraries. inflate builds the view tree and hands it to bind. bind
 * finds six child views by id and passes them to the private constructor. The simbangdaSudahSwipe
 * field is the root itself cast to SwipeRefreshLayout rather than a looked-up child, so it always
 * equals rootView. A missing id makes bind throw, so no instance ever holds a null view.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every view field is final and non-null once constructed, and simbangdaSudahSwipe shares its
 * object with rootView.
 */
public final class ActivityGuidePdfBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final FancyButton btnDownload;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final CardView layoutatas;

  @NonNull
  public final PDFView simbangdaSudahPdfViewer;

  @NonNull
  public final SwipeRefreshLayout simbangdaSudahSwipe;

  @NonNull
  public final TextView txtheader;

  private ActivityGuidePdfBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull FancyButton btnDownload,
      @NonNull ImageView imgback, @NonNull CardView layoutatas,
      @NonNull PDFView simbangdaSudahPdfViewer, @NonNull SwipeRefreshLayout simbangdaSudahSwipe,
      @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.imgback = imgback;
    this.layoutatas = layoutatas;
    this.simbangdaSudahPdfViewer = simbangdaSudahPdfViewer;
    this.simbangdaSudahSwipe = simbangdaSudahSwipe;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the manual addView after inflation. If it is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGuidePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the failing view's id, so the error message
    // names it. Checks run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      // The lookup is generic, so assigning the result to FancyButton casts it. A view with this
      // id but of another type throws ClassCastException rather than reaching the null check.
      FancyButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.layoutatas;
      CardView layoutatas = ViewBindings.findChildViewById(rootView, id);
      if (layoutatas == null) {
        break missingId;
      }

      id = R.id.simbangda_sudah_pdfViewer;
      PDFView simbangdaSudahPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (simbangdaSudahPdfViewer == null) {
        break missingId;
      }

      // The root cannot be found by id among its own descendants, so it is reused here. The cast
      // fails with ClassCastException if the layout's top element is not a SwipeRefreshLayout.
      SwipeRefreshLayout simbangdaSudahSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      return new ActivityGuidePdfBinding((SwipeRefreshLayout) rootView, btnBack, btnDownload,
          imgback, layoutatas, simbangdaSudahPdfViewer, simbangdaSudahSwipe, txtheader);
    }
    // getResourceName maps the failing id to a readable name such as one ending in
    // id/simbangda_sudah_pdfViewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_home layout to typed public fields, so callers reach each widget
 * without their own id lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a view tree that was already inflated.
 * bind searches for every child by resource id in a fixed order and calls the private constructor
 * only when all of them are found. The root must itself be a SwipeRefreshLayout, which is exposed
 * both by getRoot and as swipeLayout. When a child is absent, bind throws a NullPointerException
 * naming the first id it could not find, so any binding that is returned has every field set.
 */
package com.welmetro.absensipessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welmetro.absensipessel.R;

/**
 * The class is final and holds only final references, so one instance stays tied to one inflated
 * view tree; a newly inflated tree needs a new bind call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast from the view given to bind; it is the same object that
   * swipeLayout holds, and it is exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A FrameLayout, not a CardView like btnTapIn and btnTapOut, so card-specific calls such as
   * setting the card elevation or radius do not apply here.
   */
  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final CardView btnTapIn;

  @NonNull
  public final CardView btnTapOut;

  @NonNull
  public final CardView cardLinearJadwal;

  @NonNull
  public final CardView cardPengingat;

  @NonNull
  public final CardView cardPengingatLoading;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewClock;

  /**
   * Typed as LinearLayout even though the other card fields are CardView, so only LinearLayout and
   * View methods are available on it.
   */
  @NonNull
  public final LinearLayout cardViewReminder;

  @NonNull
  public final CardView cardViewRiwayat;

  @NonNull
  public final CardView circleBawah;

  /**
   * Guideline views are ConstraintLayout anchors that draw nothing; holding them lets a caller
   * move them at runtime, for example with setGuidelinePercent, which repositions every view
   * constrained to them.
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

  /**
   * A ConstraintLayout despite the linear prefix in its name; linearBawah and linearRecylerView
   * are ConstraintLayouts as well, while the other linear fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout linearAtas;

  @NonNull
  public final ConstraintLayout linearBawah;

  @NonNull
  public final LinearLayout linearBelumAmbilAbsen;

  @NonNull
  public final LinearLayout linearGagalRiwayat;

  @NonNull
  public final LinearLayout linearGreeting;

  @NonNull
  public final LinearLayout linearJadwalJam;

  @NonNull
  public final LinearLayout linearJadwalShowHide;

  @NonNull
  public final LinearLayout linearPengingat;

  @NonNull
  public final ConstraintLayout linearRecylerView;

  @NonNull
  public final LinearLayout linearTapIn;

  @NonNull
  public final LinearLayout linearTapInBelum;

  @NonNull
  public final LinearLayout linearTapInSudah;

  @NonNull
  public final LinearLayout linearTapOut;

  @NonNull
  public final LinearLayout linearTapOutBelum;

  @NonNull
  public final LinearLayout linearTapOutSudah;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must attach
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three shimmer fields are ShimmerFrameLayout wrappers; this class neither starts nor stops
   * their animation, which stays the caller's job.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerJamOut;

  @NonNull
  public final ShimmerFrameLayout shimmerTapIn;

  @NonNull
  public final ShimmerFrameLayout shimmerTapOut;

  /**
   * Holds the same instance as rootView, so a refresh listener or refreshing state set through
   * either field affects one widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtAkhirPresensi;

  @NonNull
  public final TextView txtJadwalMasuk;

  @NonNull
  public final TextView txtJadwalPulang;

  /**
   * A TextClock rather than a TextView, so it formats and refreshes the current time on its own
   * instead of showing text the caller sets.
   */
  @NonNull
  public final TextClock txtJam;

  @NonNull
  public final TextView txtJamTapIn;

  @NonNull
  public final TextView txtJamTapOut;

  @NonNull
  public final TextView txtMulaiPresensi;

  /**
   * Filled from R.id.txt_nama, the only field whose resource id is spelled differently from the
   * field name; a missing-view error for it therefore shows txt_nama.
   */
  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtPesanJadwalKerja;

  @NonNull
  public final TextView txtRiwayat;

  @NonNull
  public final TextView txtTanggal;

  @NonNull
  public final TextView txtTanggalMasuk;

  @NonNull
  public final TextView txtTanggalPulang;

  /**
   * The last field in constructor order; bind looks it up last, so the binding exists only once
   * this lookup has also succeeded.
   */
  @NonNull
  public final TextView txthello;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout btnSetting,
      @NonNull CardView btnTapIn, @NonNull CardView btnTapOut, @NonNull CardView cardLinearJadwal,
      @NonNull CardView cardPengingat, @NonNull CardView cardPengingatLoading,
      @NonNull CardView cardView, @NonNull CardView cardViewClock,
      @NonNull LinearLayout cardViewReminder, @NonNull CardView cardViewRiwayat,
      @NonNull CardView circleBawah, @NonNull Guideline guideline2, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull Guideline guidelineVM1,
      @NonNull Guideline guidelineVM2, @NonNull Guideline guidelineVM3,
      @NonNull ConstraintLayout linearAtas, @NonNull ConstraintLayout linearBawah,
      @NonNull LinearLayout linearBelumAmbilAbsen, @NonNull LinearLayout linearGagalRiwayat,
      @NonNull LinearLayout linearGreeting, @NonNull LinearLayout linearJadwalJam,
      @NonNull LinearLayout linearJadwalShowHide, @NonNull LinearLayout linearPengingat,
      @NonNull ConstraintLayout linearRecylerView, @NonNull LinearLayout linearTapIn,
      @NonNull LinearLayout linearTapInBelum, @NonNull LinearLayout linearTapInSudah,
      @NonNull LinearLayout linearTapOut, @NonNull LinearLayout linearTapOutBelum,
      @NonNull LinearLayout linearTapOutSudah, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerJamOut, @NonNull ShimmerFrameLayout shimmerTapIn,
      @NonNull ShimmerFrameLayout shimmerTapOut, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView txtAkhirPresensi, @NonNull TextView txtJadwalMasuk,
      @NonNull TextView txtJadwalPulang, @NonNull TextClock txtJam, @NonNull TextView txtJamTapIn,
      @NonNull TextView txtJamTapOut, @NonNull TextView txtMulaiPresensi, @NonNull TextView txtNama,
      @NonNull TextView txtPesanJadwalKerja, @NonNull TextView txtRiwayat,
      @NonNull TextView txtTanggal, @NonNull TextView txtTanggalMasuk,
      @NonNull TextView txtTanggalPulang, @NonNull TextView txthello) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.btnTapIn = btnTapIn;
    this.btnTapOut = btnTapOut;
    this.cardLinearJadwal = cardLinearJadwal;
    this.cardPengingat = cardPengingat;
    this.cardPengingatLoading = cardPengingatLoading;
    this.cardView = cardView;
    this.cardViewClock = cardViewClock;
    this.cardViewReminder = cardViewReminder;
    this.cardViewRiwayat = cardViewRiwayat;
    this.circleBawah = circleBawah;
    this.guideline2 = guideline2;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineVM1 = guidelineVM1;
    this.guidelineVM2 = guidelineVM2;
    this.guidelineVM3 = guidelineVM3;
    this.linearAtas = linearAtas;
    this.linearBawah = linearBawah;
    this.linearBelumAmbilAbsen = linearBelumAmbilAbsen;
    this.linearGagalRiwayat = linearGagalRiwayat;
    this.linearGreeting = linearGreeting;
    this.linearJadwalJam = linearJadwalJam;
    this.linearJadwalShowHide = linearJadwalShowHide;
    this.linearPengingat = linearPengingat;
    this.linearRecylerView = linearRecylerView;
    this.linearTapIn = linearTapIn;
    this.linearTapInBelum = linearTapInBelum;
    this.linearTapInSudah = linearTapInSudah;
    this.linearTapOut = linearTapOut;
    this.linearTapOutBelum = linearTapOutBelum;
    this.linearTapOutSudah = linearTapOutSudah;
    this.recyclerView = recyclerView;
    this.shimmerJamOut = shimmerJamOut;
    this.shimmerTapIn = shimmerTapIn;
    this.shimmerTapOut = shimmerTapOut;
    // bind passes the same reference here as for rootView, so swipeLayout and getRoot always
    // return one object.
    this.swipeLayout = swipeLayout;
    this.txtAkhirPresensi = txtAkhirPresensi;
    this.txtJadwalMasuk = txtJadwalMasuk;
    this.txtJadwalPulang = txtJadwalPulang;
    this.txtJam = txtJam;
    this.txtJamTapIn = txtJamTapIn;
    this.txtJamTapOut = txtJamTapOut;
    this.txtMulaiPresensi = txtMulaiPresensi;
    this.txtNama = txtNama;
    this.txtPesanJadwalKerja = txtPesanJadwalKerja;
    this.txtRiwayat = txtRiwayat;
    this.txtTanggal = txtTanggal;
    this.txtTanggalMasuk = txtTanggalMasuk;
    this.txtTanggalPulang = txtTanggalPulang;
    this.txthello = txthello;
  }

  /**
   * The return type is narrowed to SwipeRefreshLayout from the View declared by ViewBinding, so
   * callers can use refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false; with no parent,
   * LayoutInflater does not build layout params for the root from its layout attributes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout root rather than the
    // parent, and that root is what bind needs; when a parent is given, it only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails at addView,
    // so a caller asking to attach must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a SwipeRefreshLayout holding all the ids below, including
   * a tree inflated elsewhere, and never inflates anything itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message below is built from it.
    int id;
    // Every null lookup breaks out of this labeled block, and the block can only end with return,
    // so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btnSetting;
      // findChildViewById searches beneath rootView and returns the view cast to the declared
      // type; a view found with the wrong type fails with ClassCastException here instead of the
      // missing-id message.
      FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTapIn;
      CardView btnTapIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTapIn == null) {
        break missingId;
      }

      id = R.id.btnTapOut;
      CardView btnTapOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTapOut == null) {
        break missingId;
      }

      id = R.id.cardLinearJadwal;
      CardView cardLinearJadwal = ViewBindings.findChildViewById(rootView, id);
      if (cardLinearJadwal == null) {
        break missingId;
      }

      id = R.id.cardPengingat;
      CardView cardPengingat = ViewBindings.findChildViewById(rootView, id);
      if (cardPengingat == null) {
        break missingId;
      }

      id = R.id.cardPengingatLoading;
      CardView cardPengingatLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardPengingatLoading == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Example: if every view above is present but cardView is absent, the break leaves id equal
      // to R.id.cardView, and the exception message ends in id/cardView.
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
      LinearLayout cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.cardViewRiwayat;
      CardView cardViewRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRiwayat == null) {
        break missingId;
      }

      id = R.id.circleBawah;
      CardView circleBawah = ViewBindings.findChildViewById(rootView, id);
      if (circleBawah == null) {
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

      id = R.id.linearAtas;
      ConstraintLayout linearAtas = ViewBindings.findChildViewById(rootView, id);
      if (linearAtas == null) {
        break missingId;
      }

      id = R.id.linearBawah;
      ConstraintLayout linearBawah = ViewBindings.findChildViewById(rootView, id);
      if (linearBawah == null) {
        break missingId;
      }

      id = R.id.linearBelumAmbilAbsen;
      LinearLayout linearBelumAmbilAbsen = ViewBindings.findChildViewById(rootView, id);
      if (linearBelumAmbilAbsen == null) {
        break missingId;
      }

      id = R.id.linearGagalRiwayat;
      LinearLayout linearGagalRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (linearGagalRiwayat == null) {
        break missingId;
      }

      id = R.id.linearGreeting;
      LinearLayout linearGreeting = ViewBindings.findChildViewById(rootView, id);
      if (linearGreeting == null) {
        break missingId;
      }

      id = R.id.linearJadwalJam;
      LinearLayout linearJadwalJam = ViewBindings.findChildViewById(rootView, id);
      if (linearJadwalJam == null) {
        break missingId;
      }

      id = R.id.linearJadwalShowHide;
      LinearLayout linearJadwalShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearJadwalShowHide == null) {
        break missingId;
      }

      id = R.id.linearPengingat;
      LinearLayout linearPengingat = ViewBindings.findChildViewById(rootView, id);
      if (linearPengingat == null) {
        break missingId;
      }

      id = R.id.linearRecylerView;
      ConstraintLayout linearRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecylerView == null) {
        break missingId;
      }

      id = R.id.linearTapIn;
      LinearLayout linearTapIn = ViewBindings.findChildViewById(rootView, id);
      if (linearTapIn == null) {
        break missingId;
      }

      id = R.id.linearTapInBelum;
      LinearLayout linearTapInBelum = ViewBindings.findChildViewById(rootView, id);
      if (linearTapInBelum == null) {
        break missingId;
      }

      id = R.id.linearTapInSudah;
      LinearLayout linearTapInSudah = ViewBindings.findChildViewById(rootView, id);
      if (linearTapInSudah == null) {
        break missingId;
      }

      id = R.id.linearTapOut;
      LinearLayout linearTapOut = ViewBindings.findChildViewById(rootView, id);
      if (linearTapOut == null) {
        break missingId;
      }

      id = R.id.linearTapOutBelum;
      LinearLayout linearTapOutBelum = ViewBindings.findChildViewById(rootView, id);
      if (linearTapOutBelum == null) {
        break missingId;
      }

      id = R.id.linearTapOutSudah;
      LinearLayout linearTapOutSudah = ViewBindings.findChildViewById(rootView, id);
      if (linearTapOutSudah == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerJamOut;
      ShimmerFrameLayout shimmerJamOut = ViewBindings.findChildViewById(rootView, id);
      if (shimmerJamOut == null) {
        break missingId;
      }

      id = R.id.shimmerTapIn;
      ShimmerFrameLayout shimmerTapIn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTapIn == null) {
        break missingId;
      }

      id = R.id.shimmerTapOut;
      ShimmerFrameLayout shimmerTapOut = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTapOut == null) {
        break missingId;
      }

      // The root is cast instead of looked up among its children; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, but only once all the lookups above
      // have succeeded.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtAkhirPresensi;
      TextView txtAkhirPresensi = ViewBindings.findChildViewById(rootView, id);
      if (txtAkhirPresensi == null) {
        break missingId;
      }

      id = R.id.txtJadwalMasuk;
      TextView txtJadwalMasuk = ViewBindings.findChildViewById(rootView, id);
      if (txtJadwalMasuk == null) {
        break missingId;
      }

      id = R.id.txtJadwalPulang;
      TextView txtJadwalPulang = ViewBindings.findChildViewById(rootView, id);
      if (txtJadwalPulang == null) {
        break missingId;
      }

      id = R.id.txtJam;
      // The only lookup typed as TextClock; a plain TextView under this id would pass the null
      // check but fail the cast.
      TextClock txtJam = ViewBindings.findChildViewById(rootView, id);
      if (txtJam == null) {
        break missingId;
      }

      id = R.id.txtJamTapIn;
      TextView txtJamTapIn = ViewBindings.findChildViewById(rootView, id);
      if (txtJamTapIn == null) {
        break missingId;
      }

      id = R.id.txtJamTapOut;
      TextView txtJamTapOut = ViewBindings.findChildViewById(rootView, id);
      if (txtJamTapOut == null) {
        break missingId;
      }

      id = R.id.txtMulaiPresensi;
      TextView txtMulaiPresensi = ViewBindings.findChildViewById(rootView, id);
      if (txtMulaiPresensi == null) {
        break missingId;
      }

      id = R.id.txt_nama;
      // The local and the field are named txtNama, but the lookup uses R.id.txt_nama, so renaming
      // either side has to keep this pairing.
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtPesanJadwalKerja;
      TextView txtPesanJadwalKerja = ViewBindings.findChildViewById(rootView, id);
      if (txtPesanJadwalKerja == null) {
        break missingId;
      }

      id = R.id.txtRiwayat;
      TextView txtRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (txtRiwayat == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      id = R.id.txtTanggalMasuk;
      TextView txtTanggalMasuk = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggalMasuk == null) {
        break missingId;
      }

      id = R.id.txtTanggalPulang;
      TextView txtTanggalPulang = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggalPulang == null) {
        break missingId;
      }

      id = R.id.txthello;
      TextView txthello = ViewBindings.findChildViewById(rootView, id);
      if (txthello == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as CardView, LinearLayout or
      // TextView, so swapping two of the same type would still compile and bind the wrong view to
      // a field; the order has to match the constructor's.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnSetting, btnTapIn,
          btnTapOut, cardLinearJadwal, cardPengingat, cardPengingatLoading, cardView,
          cardViewClock, cardViewReminder, cardViewRiwayat, circleBawah, guideline2, guidelineH1,
          guidelineV1, guidelineV2, guidelineV3, guidelineVM1, guidelineVM2, guidelineVM3,
          linearAtas, linearBawah, linearBelumAmbilAbsen, linearGagalRiwayat, linearGreeting,
          linearJadwalJam, linearJadwalShowHide, linearPengingat, linearRecylerView, linearTapIn,
          linearTapInBelum, linearTapInSudah, linearTapOut, linearTapOutBelum, linearTapOutSudah,
          recyclerView, shimmerJamOut, shimmerTapIn, shimmerTapOut, swipeLayout, txtAkhirPresensi,
          txtJadwalMasuk, txtJadwalPulang, txtJam, txtJamTapIn, txtJamTapOut, txtMulaiPresensi,
          txtNama, txtPesanJadwalKerja, txtRiwayat, txtTanggal, txtTanggalMasuk, txtTanggalPulang,
          txthello);
    }
    // getResourceName returns the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: com.welmetro.absensipessel:id/txt_nama" when the txt_nama view is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Robolectric tests of leave requests. A helper logs in, picks days on the Agenda tab's calendar
 * and opens Izin with the intent MainActivity started. The tests then drive the type picker and
 * the form, check toasts, dialogs and panel visibility, and read the result back through
 * DaftarAgenda. Data is also inserted through call, and one test stops server to check the failure
 * path.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.welmetro.absensipessel.Agenda.DaftarAgenda.DaftarAgenda;
import com.welmetro.absensipessel.Agenda.PengajuanIzin.Izin;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AgendaTest extends AppTest {

    /**
     * LocalDate.toString() is ISO yyyy-MM-dd, so the first 8 characters are the year, the month
     * and the following dash; appending "10" names the tenth of the current month.
     */
    private static final String BULAN_INI = LocalDate.now().toString().substring(0, 8);

    /** Picks the given days on the Agenda tab's calendar and opens Izin with them. */
    private Izin izin(int... days) throws Exception {
        loginAs(BUDI, "Budi Santoso");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // setCurrentItem(1) selects the second tab; the calendar exists only once that tab's
        // content is added, hence the wait.
        waitFor(() -> main.findViewById(R.id.calendar) != null);
        for (int day : days) {
            click(main.findViewById(R.id.calendar), String.valueOf(day));
        }
        main.findViewById(R.id.btnIzin).performClick();
        // Izin is built from the exact intent MainActivity started, so its extras carry the picked
        // days.
        Intent intent = waitForStarted(main, Izin.class);
        Izin izin = Robolectric.buildActivity(Izin.class, intent).setup().get();
        // Returns once a dialog is showing; pilihJenis later clicks inside it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return izin;
    }

    private static void pilihJenis(String jenis) {
        waitFor(() -> true);
        // Clicks the entry whose text equals jenis inside the latest dialog's window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), jenis);
    }

    private static void waitForBerhasil() {
        // Waits until the latest alert dialog carries the success title.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Pengajuan Berhasil!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
    }

    private static int rows(DaftarAgenda daftar) {
        // Counts adapter items, which can be more than the rows laid out on screen.
        return ((RecyclerView) daftar.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void sendsALeaveRequestAndFindsItInTheList() throws Exception {
        Izin izin = izin(10);
        // A single picked day fills the one date field.
        assertEquals(BULAN_INI + "10", text(izin, R.id.txtTanggalFirst));
        pilihJenis("Izin Tidak Masuk");
        // This type shows the single-day panel.
        assertEquals(View.VISIBLE, izin.findViewById(R.id.linearFirst).getVisibility());
        ((EditText) izin.findViewById(R.id.txtPerihalFirst)).setText("Mengurus keluarga sakit");
        izin.findViewById(R.id.btnIzinFirst).performClick();
        waitForBerhasil();
        AlertDialog berhasil = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pengajuan Izin Tidak Masuk terkirim dan menunggu persetujuan", shadowOf(berhasil).getMessage().toString());
        berhasil.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success dialog's positive button leads back to MainActivity.
        waitForStarted(izin, MainActivity.class);

        // A fresh list screen loads its data anew, so this checks that the sent request was stored
        // with the pending status.
        DaftarAgenda daftar = Robolectric.buildActivity(DaftarAgenda.class).setup().get();
        waitForVisible(daftar.findViewById(R.id.linear_main));
        assertEquals(1, rows(daftar));
        assertEquals("Mengurus keluarga sakit", text(daftar, R.id.txtKet));
        assertEquals("Sedang Diproses", text(daftar, R.id.txtStatus));
    }

    @Test
    public void leaveFormRefusesAnEmptyTypeOrPerihalAndTakesARangeForLongerLeave() throws Exception {
        // Two picked days form a range from 10 to 12.
        Izin izin = izin(10, 12);
        // Closing the picker leaves the type empty, which submit must refuse with a toast; the
        // expected text keeps its trailing space.
        ShadowDialog.getLatestDialog().dismiss();
        izin.findViewById(R.id.btnIzinFirst).performClick();
        assertEquals("Kolom jenis izin atau perihal tidak boleh kosong ", ShadowToast.getTextOfLatestToast());

        izin.findViewById(R.id.txtJenisIzinFirst).performClick();
        izin.findViewById(R.id.txtJenisIzinFirst).performClick();
        // A ranged type switches to the second panel, which shows the last picked day as the end
        // date.
        pilihJenis("Cuti Tahunan");
        assertEquals(View.VISIBLE, izin.findViewById(R.id.linearSecond).getVisibility());
        assertEquals(View.GONE, izin.findViewById(R.id.linearFirst).getVisibility());
        assertEquals(BULAN_INI + "12", text(izin, R.id.txtTanggalAkhirSecond));
        // Cleared so the next assertion sees a new toast, not the one from the first refusal.
        ShadowToast.reset();
        izin.findViewById(R.id.btnIzinFirst).performClick();
        // The type is now chosen but perihal is still empty, so submit is refused with the same
        // message.
        assertEquals("Kolom jenis izin atau perihal tidak boleh kosong ", ShadowToast.getTextOfLatestToast());

        ((EditText) izin.findViewById(R.id.txtPerihalFirst)).setText("Cuti akhir tahun");
        izin.findViewById(R.id.btnIzinFirst).performClick();
        waitForBerhasil();
    }

    @Test
    public void leaveListShowsTheMonthOrAllAndAnEmptyPanel() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        DaftarAgenda daftar = Robolectric.buildActivity(DaftarAgenda.class).setup().get();
        // With no leave requests yet, the list shows its error panel.
        waitForVisible(daftar.findViewById(R.id.linear_error));

        // One single-day request in this month and one ranged request in a past month, the ranged
        // one with no single date.
        call("izin/insert", "nip", BUDI, "id_izin", "1", "tanggal", BULAN_INI + "03", "perihal", "Ban bocor",
                "tanggal_awal", "", "tanggal_akhir", "");
        call("izin/insert", "nip", BUDI, "id_izin", "4", "tanggal", "", "perihal", "Pulang kampung",
                "tanggal_awal", "2020-01-06", "tanggal_akhir", "2020-01-08");
        // btnAll lists every request, so both rows appear regardless of their month.
        daftar.findViewById(R.id.btnAll).performClick();
        waitForVisible(daftar.findViewById(R.id.linear_main));
        assertEquals(2, rows(daftar));
        assertEquals("Semua Agenda", text(daftar, R.id.txtBulan));
        assertEquals(View.GONE, daftar.findViewById(R.id.linear_error).getVisibility());

        // a pull to refresh that fails ends its spinner
        server.stop();
        SwipeRefreshLayout swipe = daftar.findViewById(R.id.swipeLayout);
        // SwipeRefreshLayout offers no public way to fire its listener, so the registered listener
        // is read from its private field and called directly, as a user's pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // With the server stopped the reload fails, and the error panel must return.
        waitForVisible(daftar.findViewById(R.id.linear_error));
        assertFalse(swipe.isRefreshing());
    }
}

/*
 * Exercises MainActivity's bottom navigation and the Home, Agenda, Riwayat and Profile fragments
 * it swaps into its frame, with the session seeded by loginAs and taps posted to the server
 * through tapKantor before the activity is built. The main helper builds the activity, switches
 * tab and idles the looper once. Tests then poll with waitFor until Volley's answers have changed
 * the views. Two tests drive the timeline adapters directly, one stops and restarts the server to
 * reach the failure panel, and one ends by logging out and logging in as another employee.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.welmetro.absensipessel.Agenda.FragmentAgenda;
import com.welmetro.absensipessel.Dashboard.Login;
import com.welmetro.absensipessel.Home.FragmentHome;
import com.welmetro.absensipessel.Home.RiwayatHariIniAdapter;
import com.welmetro.absensipessel.Home.RiwayatHariIniModel;
import com.welmetro.absensipessel.Profile.FragmentProfile;
import com.welmetro.absensipessel.Riwayat.FragmentRiwayat;
import com.welmetro.absensipessel.Riwayat.ItemListAdapterRiwayat;
import com.welmetro.absensipessel.Riwayat.ItemListRiwayat;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends AppTest {

    /**
     * Tab indexes follow the fragments array in the first test: 0 Home, 1 Agenda, 2 Riwayat, 3
     * Profile.
     */
    private MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        // A condition that is always true makes waitFor idle the main looper exactly once, which
        // runs the pending fragment transaction before returning.
        waitFor(() -> true);
        return main;
    }

    /**
     * Counts the rows of the RecyclerView with id recyclerView under root; an adapter that is not
     * set yet counts as 0 rows.
     */
    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsSwapTheirFragmentsInTheFrame() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        MainActivity main = main(0);
        Class<?>[] fragments = {FragmentHome.class, FragmentAgenda.class, FragmentRiwayat.class, FragmentProfile.class};
        AHBottomNavigation navigation = main.findViewById(R.id.bottom_navigation);
        // Starting on tab 0, the order 1, 2, 3, 0 makes every switch a real change and visits each
        // tab once, ending back on Home.
        for (int tab : new int[]{1, 2, 3, 0}) {
            navigation.setCurrentItem(tab);
            waitFor(() -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.framelayout);
            assertEquals(fragments[tab], shown.getClass());
        }
    }

    @Test
    public void homeShowsTheSessionScheduleAndTodaysTaps() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        // The time is the part of the response's datetime after the space, so "2026-12-16
        // 07:10:00" gives "07:10:00", which Home must show as the tap-in time.
        String jam = tapKantor("1").getString("datetime").split(" ")[1];
        MainActivity main = main(0);
        assertEquals("Budi Santoso", text(main, R.id.txt_nama));
        waitForVisible(main.findViewById(R.id.linearRecylerView));
        assertEquals(2, rows(main.findViewById(R.id.linearRecylerView)));
        // The tap-in and tap-out panels are checked only once the reminder's loading card has
        // gone, since until then they may still show their defaults.
        waitFor(() -> main.findViewById(R.id.cardPengingatLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearTapInSudah).getVisibility());
        assertEquals(jam, text(main, R.id.txtJamTapIn));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearTapOutBelum).getVisibility());
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so values up to 5 are
        // weekdays; the schedule expected depends on the day the test runs.
        boolean hariKerja = LocalDate.now().getDayOfWeek().getValue() <= 5;
        assertEquals(hariKerja ? View.VISIBLE : View.GONE, main.findViewById(R.id.cardLinearJadwal).getVisibility());
        if (hariKerja) {
            assertEquals("1. 07:30:00\n", text(main, R.id.txtJadwalMasuk));
        } else {
            assertEquals("Tidak ada jadwal kerja hari ini", text(main, R.id.txtPesanJadwalKerja));
        }
    }

    @Test
    public void homeLeftBeforeItsHistoryFailsStaysQuiet() throws Exception {
        loginAs("000000000000000000", "Tamu");
        MainActivity main;
        // executePendingTransactions inside the block makes the switch to Agenda finish before the
        // server's monitor is released.
        synchronized (server) { // the stand-in answers once the Agenda tab has replaced Home
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
            main.getSupportFragmentManager().executePendingTransactions();
        }
        // The second lets the server's late answer reach Volley, and idling delivers it to the
        // Home fragment that has already left; the test passes if that causes no crash and Agenda
        // stays shown.
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(FragmentAgenda.class, main.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass());
    }

    /** Both timelines, bound bottom-up as when scrolling back, then a header-less row's view recycled for the first row. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void timelinesHeadEachDateWhateverOrderTheRowsAreBoundIn() {
        // The activity only serves as context for the two adapters, each fed the same three rows:
        // two on 2026-12-16 and one on 2026-12-17.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] rows = {{"2026-12-16", "2026-12-16 07:10:00"}, {"2026-12-16", "2026-12-16 16:05:00"}, {"2026-12-17", "2026-12-17 07:12:00"}};
        ArrayList<RiwayatHariIniModel> hariIni = new ArrayList<>();
        ArrayList<ItemListRiwayat> riwayat = new ArrayList<>();
        for (String[] row : rows) {
            hariIni.add(new RiwayatHariIniModel(BUDI, row[0], "", row[1], "Kantor", "", "", "", "1", "", "1", "", row[0], ""));
            riwayat.add(new ItemListRiwayat(BUDI, row[0], "", row[1], "Kantor", "", "", "", "1", "", "1", "", row[0], ""));
        }
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{new RiwayatHariIniAdapter(main, hariIni, ""), new ItemListAdapterRiwayat(main, riwayat, "")}) {
            RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[3];
            // Binding positions 2, 1, 0 in turn means each row is bound before the row above it,
            // so the header rule must not depend on bind order.
            for (int position = 2; position >= 0; position--) {
                holders[position] = adapter.onCreateViewHolder(new android.widget.FrameLayout(main), 0);
                adapter.onBindViewHolder(holders[position], position);
            }
            // Only the first row of each date shows txtTanggalHead: position 1 shares position 0's
            // date and hides it, while position 2 starts a new date.
            int[] shown = {View.VISIBLE, View.GONE, View.VISIBLE};
            for (int position = 0; position < 3; position++) {
                assertEquals(shown[position], holders[position].itemView.findViewById(R.id.txtTanggalHead).getVisibility());
            }
            // Holder 1 has its header hidden; rebinding it for position 0 must show the header
            // again and pin cardAbsen's top to R.id.circle.
            adapter.onBindViewHolder(holders[1], 0);
            View card = holders[1].itemView.findViewById(R.id.cardAbsen);
            assertEquals(View.VISIBLE, holders[1].itemView.findViewById(R.id.txtTanggalHead).getVisibility());
            assertEquals(R.id.circle, ((ConstraintLayout.LayoutParams) card.getLayoutParams()).topToBottom);
        }
    }

    @Test
    public void homeShowsTheFailedPanelAndReloadsFromIt() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        // With the server stopped before the activity is built, Home's history request fails and
        // the failure panel is shown.
        server.stop();
        MainActivity main = main(0);
        View gagal = main.findViewById(R.id.linearGagalRiwayat);
        waitForVisible(gagal);

        // startServer builds a new AbsensiServer on the same port, so a token is fetched again
        // from it before the retry.
        startServer();
        loginAs(BUDI, "Budi Santoso");
        // Tapping the failure panel retries the request; this server holds no taps, so the "not
        // yet tapped" panel replaces it rather than the list.
        gagal.performClick();
        waitForVisible(main.findViewById(R.id.linearBelumAmbilAbsen));
        assertEquals(View.GONE, gagal.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearRecylerView).getVisibility());
    }

    @Test
    public void historyShowsTheMonthAsATimelineAndAnEmptyMonthAsItsPanel() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        // jenis_presensi "1" and "2" post a tap-in and a tap-out, which the history tab below
        // shows as two rows.
        tapKantor("1");
        tapKantor("2");
        MainActivity main = main(2);
        View list = main.findViewById(R.id.linear_main);
        waitForVisible(list);
        assertEquals(2, rows(list));

        // The month picker opens as a dialog fragment, found by scanning the fragment manager
        // after one idle.
        main.findViewById(R.id.btnBulang).performClick();
        waitFor(() -> true);
        MonthYearPickerDialogFragment picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonthYearPickerDialogFragment) {
                picker = (MonthYearPickerDialogFragment) f;
            }
        }
        Dialog dialog = picker.getDialog();
        // The first NumberPicker found in the dialog shares its parent with the other wheel: child
        // 0 is the month and child 1 the year, so 0 and 2020 pick January 2020, shown as "Januari
        // 2020".
        ViewGroup wheels = (ViewGroup) ((NumberPicker) find(dialog.getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(0);
        ((NumberPicker) wheels.getChildAt(1)).setValue(2020);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // No taps fall in January 2020, so the error panel appears and the timeline list is
        // hidden.
        waitForVisible(main.findViewById(R.id.linear_error));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Januari 2020", text(main, R.id.txtBulan));
    }

    /**
     * Depth-first search in child order, returning the first view that is an instance of type, or
     * null when none is.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheMonthsFiguresAndLogsOut() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        // loginAs stores no jabatan, so it is saved by hand for the profile header.
        prefs.saveSessionPublic("jabatan", "Pranata Komputer");
        String jam = tapKantor("1").getString("datetime").split(" ")[1];
        MainActivity main = main(3);
        assertEquals("Budi Santoso", text(main, R.id.txtNama));
        assertEquals(BUDI, text(main, R.id.txtNip));
        assertEquals("Pranata Komputer", text(main, R.id.txtJabatan));
        assertEquals("Versi 2.0.0", text(main, R.id.txtVersion));
        // Profile loads its figures after the header; with a single tap-in this month, the average
        // shown is that tap's own time.
        waitFor(() -> jam.equals(text(main, R.id.txtAverage)));
        // Zero-padded HH:mm:ss strings sort like times, so this compares the tap with 07:30:00; a
        // later tap counts as one late arrival.
        boolean telat = jam.compareTo("07:30:00") > 0;
        assertEquals(telat ? "1" : "0", text(main, R.id.txtJumlahTelat));
        assertEquals("0", text(main, R.id.txtPulangCepat));

        main.findViewById(R.id.btnLogout).performClick();
        // The login flag is asserted without waiting, so logout must clear it during the click
        // itself.
        assertFalse(prefs.isLogin());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // another employee logs in on the Login screen that logout opens
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // The Login screen is built from the intent logout started, while the token from loginAs
        // is still in prefs.
        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        ((EditText) login.findViewById(R.id.edUsername)).setText("siti");
        ((EditText) login.findViewById(R.id.edPassword)).setText("rahasia2");
        login.findViewById(R.id.btnLogin).performClick();
        waitForStarted(login, MainActivity.class);
        assertEquals(SITI, prefs.getTagValuePublic("username"));
    }
}

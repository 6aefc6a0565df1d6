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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.welmetro.absensipessel.Agenda.FragmentAgenda;
import com.welmetro.absensipessel.Dashboard.Login;
import com.welmetro.absensipessel.Home.FragmentHome;
import com.welmetro.absensipessel.Profile.FragmentProfile;
import com.welmetro.absensipessel.Riwayat.FragmentRiwayat;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends AppTest {

    private MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        waitFor(() -> true);
        return main;
    }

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
        String jam = tapKantor("1").getString("datetime").split(" ")[1];
        MainActivity main = main(0);
        assertEquals("Budi Santoso", text(main, R.id.txt_nama));
        waitForVisible(main.findViewById(R.id.linearRecylerView));
        assertEquals(2, rows(main.findViewById(R.id.linearRecylerView)));
        waitFor(() -> main.findViewById(R.id.cardPengingatLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearTapInSudah).getVisibility());
        assertEquals(jam, text(main, R.id.txtJamTapIn));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearTapOutBelum).getVisibility());
        boolean hariKerja = LocalDate.now().getDayOfWeek().getValue() <= 5;
        assertEquals(hariKerja ? View.VISIBLE : View.GONE, main.findViewById(R.id.cardLinearJadwal).getVisibility());
        if (hariKerja) {
            assertEquals("1. 07:30:00\n", text(main, R.id.txtJadwalMasuk));
        } else {
            assertEquals("Tidak ada jadwal kerja hari ini", text(main, R.id.txtPesanJadwalKerja));
        }
    }

    @Test
    public void homeShowsTheFailedPanelAndReloadsFromIt() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        server.stop();
        MainActivity main = main(0);
        View gagal = main.findViewById(R.id.linearGagalRiwayat);
        waitForVisible(gagal);

        startServer();
        loginAs(BUDI, "Budi Santoso");
        gagal.performClick();
        waitForVisible(main.findViewById(R.id.linearBelumAmbilAbsen));
        assertEquals(View.GONE, gagal.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearRecylerView).getVisibility());
    }

    @Test
    public void historyShowsTheMonthAsATimelineAndAnEmptyMonthAsItsPanel() throws Exception {
        loginAs(BUDI, "Budi Santoso");
        tapKantor("1");
        tapKantor("2");
        MainActivity main = main(2);
        View list = main.findViewById(R.id.linear_main);
        waitForVisible(list);
        assertEquals(2, rows(list));

        main.findViewById(R.id.btnBulang).performClick();
        waitFor(() -> true);
        MonthYearPickerDialogFragment picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonthYearPickerDialogFragment) {
                picker = (MonthYearPickerDialogFragment) f;
            }
        }
        Dialog dialog = picker.getDialog();
        ViewGroup wheels = (ViewGroup) ((NumberPicker) find(dialog.getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(0);
        ((NumberPicker) wheels.getChildAt(1)).setValue(2020);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitForVisible(main.findViewById(R.id.linear_error));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Januari 2020", text(main, R.id.txtBulan));
    }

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
        prefs.saveSessionPublic("jabatan", "Pranata Komputer");
        String jam = tapKantor("1").getString("datetime").split(" ")[1];
        MainActivity main = main(3);
        assertEquals("Budi Santoso", text(main, R.id.txtNama));
        assertEquals(BUDI, text(main, R.id.txtNip));
        assertEquals("Pranata Komputer", text(main, R.id.txtJabatan));
        assertEquals("Versi 2.0.0", text(main, R.id.txtVersion));
        waitFor(() -> jam.equals(text(main, R.id.txtAverage)));
        boolean telat = jam.compareTo("07:30:00") > 0;
        assertEquals(telat ? "1" : "0", text(main, R.id.txtJumlahTelat));
        assertEquals("0", text(main, R.id.txtPulangCepat));

        main.findViewById(R.id.btnLogout).performClick();
        assertFalse(prefs.isLogin());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // another employee logs in on the Login screen that logout opens
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        ((EditText) login.findViewById(R.id.edUsername)).setText("siti");
        ((EditText) login.findViewById(R.id.edPassword)).setText("rahasia2");
        login.findViewById(R.id.btnLogin).performClick();
        waitForStarted(login, MainActivity.class);
        assertEquals(SITI, prefs.getTagValuePublic("username"));
    }
}

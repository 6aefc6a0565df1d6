/*
 * Shows a date-range calendar and remembers the chosen day or range as yyyy-MM-dd strings. The
 * request button opens Izin with those strings as extras, or shows a toast when no date has been
 * picked. A second card opens DaftarAgenda, which builds its own query. Dates can only reach the
 * button through the calendar listener, so the button works only after a selection.
 */
package com.welmetro.absensipessel.Agenda;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.welmetro.absensipessel.API;
import com.welmetro.absensipessel.Agenda.DaftarAgenda.DaftarAgenda;
import com.welmetro.absensipessel.Agenda.PengajuanIzin.Izin;
import com.welmetro.absensipessel.GlobalFunction;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mehdi.sakout.fancybuttons.FancyButton;

public class FragmentAgenda extends Fragment {

    private FancyButton btnIzin;
    private CardView btnDaftar;
    private DateRangeCalendarView calendar;
    private RecyclerView recyclerView;
    private AlertDialog waiting_dialog;
    private GlobalFunction globalFunction;
    private API api;
    private PrefManager prefManager;
    SwipeRefreshLayout swipeLayout;

    /**
     * Empty strings mean nothing has been picked yet. Only tanggal is checked before Izin is
     * opened.
     */
    String tanggal = "", tanggalAwal = "", tanggalAkhir = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_agenda, container, false);
        findViewById(v);

        btnIzin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tanggal.equals("") && !tanggal.isEmpty()) {
                    // Izin gets three extras. For a single day, all three hold the same date.
                    Intent i = new Intent(getActivity(), Izin.class);
                    i.putExtra("tanggal", tanggal);
                    i.putExtra("tanggalAwal", tanggalAwal);
                    i.putExtra("tanggalAkhir", tanggalAkhir);
                    startActivity(i);
                } else {
                    Toast.makeText(getActivity(), "Silahkan Pilih Tanggal...", Toast.LENGTH_SHORT).show();
                }
            }
        });


        calendar.setCalendarListener(new DateRangeCalendarView.CalendarListener() {
            @Override
            public void onFirstDateSelected(Calendar startDate) {
                // SimpleDateFormat uses the device's default locale and time zone when formatting.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tanggal = sdf.format(startDate.getTime());
                tanggalAwal = tanggal;
                tanggalAkhir = tanggal;
            }

            @Override
            public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
                SimpleDateFormat sdf_awal = new SimpleDateFormat("yyyy-MM-dd");
                tanggalAwal = sdf_awal.format(startDate.getTime());
                SimpleDateFormat sdf_akhir = new SimpleDateFormat("yyyy-MM-dd");
                tanggalAkhir = sdf_akhir.format(endDate.getTime());
                // tanggal follows the range start, so the button check still passes after a range
                // is chosen.
                tanggal = tanggalAwal;
            }
        });
        return v;
    }

    private void findViewById(View v) {
        globalFunction = new GlobalFunction(getActivity());
        prefManager = new PrefManager(getActivity());
        api = new API();
        waiting_dialog = globalFunction.waitingDialog(waiting_dialog, getActivity());
        calendar = v.findViewById(R.id.calendar);
        Calendar currentCalendar = Calendar.getInstance();
        // The calendar opens on the current month.
        calendar.setCurrentMonth(currentCalendar);
        currentCalendar.getTime();


        swipeLayout = v.findViewById(R.id.swipeLayout);
        // Pull-to-refresh is turned off here, so the layout's swipe gesture does nothing on this
        // screen.
        swipeLayout.setEnabled(false);
        recyclerView = v.findViewById(R.id.recylerview);
        recyclerView.setNestedScrollingEnabled(false);
        btnIzin = v.findViewById(R.id.btnIzin);


        btnDaftar = v.findViewById(R.id.btnDaftar);
        btnDaftar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed, because DaftarAgenda reads the username from preferences
                // itself.
                Intent i = new Intent(getActivity(), DaftarAgenda.class);
                startActivity(i);
            }
        });
    }
}

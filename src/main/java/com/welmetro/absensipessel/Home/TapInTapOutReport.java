/*
 * Display-only screen for a completed tap: it copies the extras tanggalnya, jamnya and ket into
 * their text views, and OK replaces the whole task with a new MainActivity.
 */
package com.welmetro.absensipessel.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmetro.absensipessel.MainActivity;
import com.welmetro.absensipessel.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Shows the date, time and note of a successful tap. OK starts MainActivity afresh so Home reloads
 * with the new tap.
 */
public class TapInTapOutReport extends AppCompatActivity {

    TextView txtTanggal, txtJam, txthello;
    FancyButton btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_in_tap_out_report);

        findViewById();

        Intent intent = getIntent();
        // A missing extra leaves its view empty, since setText(null) shows no text.
        txtTanggal.setText(intent.getStringExtra("tanggalnya"));
        txtJam.setText(intent.getStringExtra("jamnya"));
        txthello.setText(intent.getStringExtra("ket"));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TapInTapOutReport.this, MainActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Combined, they empty the
                // task, so Back from MainActivity cannot return to this report or to the tap
                // screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void findViewById() {
        txtTanggal = findViewById(R.id.txtTanggal);
        txtJam = findViewById(R.id.txtJam);
        txthello = findViewById(R.id.txthello);
        btnOk = findViewById(R.id.btnOk);
    }
}

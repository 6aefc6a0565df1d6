/*
 * Walks the user through four permission requests, one per step, then stores a permission flag in
 * preferences and closes. The page field drives every step: Next picks the request for the current
 * page, each grant callback raises page by one and moves the pager, and Back lowers it. The pager
 * takes no swipes of its own. page survives recreation through the saved state. A disclaimer
 * dialog explaining each permission's use appears on every onCreate.
 */
package com.welmetro.absensipessel.WalkthroughActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.welmetro.absensipessel.PrefManager;
import com.welmetro.absensipessel.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class WalkthroughActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private CircleIndicator circleIndicator;
    private ViewpagerAdapter viewpagerAdapter;
    private PrefManager prefManager;
    private Button btnKembali, btnNext;
    /**
     * Current step index, written in onSaveInstanceState and read back in onCreate.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_walkthrough);

        // Created before any listener is set, so the Next handler and the location grant can write
        // the permission flag.
        prefManager = new PrefManager(this);
        // A recreated screen goes on from the page the pager restores.
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
        }

        viewPager           = findViewById(R.id.viewpager);
        circleIndicator     = findViewById(R.id.circleindicator);
        btnKembali          = findViewById(R.id.btnKembali);
        btnNext             = findViewById(R.id.btnNext);

        btnKembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back never goes below 0 and only moves the pager; permissions already granted
                // stay granted.
                if(page != 0){
                    page-=1;
                    viewPager.setCurrentItem(page);
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches follow page: 0 asks for camera, 1 for storage, 2 for phone, 3 for
                // location. Next never moves the pager itself; only a grant callback does, so a
                // denial keeps the user on the same step. A page above 3 means every step was
                // passed, so the flag is stored and the screen closes.
                if(page > 3){
                    prefManager.setPermission(true);
                    finish();
                } else if(page == 0){
                    permissionCamera();
                }else if(page == 1){
                    permissionStorage();
                }else if(page == 2){
                    permissionTelepon();
                }else if(page == 3){
                    permissionLokasi();
                }
            }
        });

        // The indicator is bound to the pager and also registered as an observer, so its dots
        // follow changes in the adapter's page count.
        viewpagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(),this);

        viewPager.setAdapter(viewpagerAdapter);
        circleIndicator.setViewPager(viewPager);
        viewpagerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
        // A fake drag in progress makes the pager consume real touch events. Swipes are ignored,
        // and pages change only through setCurrentItem in the button and grant handlers.
        viewPager.beginFakeDrag();
        // Runs on each onCreate, rotation included, before any permission is requested.
        alertDialogLokasi();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads. Without it, a recreated activity would restart at page 0
        // and Next would ask for the wrong permission.
        outState.putInt("page", page);
    }

    private void tesToast(int position){
        Toast.makeText(this, "Posisi : "+position, Toast.LENGTH_SHORT).show();
    }

    private void alertUpdate(){

        // Fixed test dialog. The negative button has a null listener but still closes the dialog,
        // as AlertDialog buttons dismiss after clicking.
        AlertDialog alertDialog = new AlertDialog.Builder(WalkthroughActivity.this)
                //set icon
                .setIcon(android.R.drawable.ic_dialog_alert)
                //set title
                .setTitle("Test Alert")
                //set message
                .setMessage("Testing alert dialog ..")
                //set positive button
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                //set negative button
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void flagButtonKembali(){
        // Hides Back on the first page, where its handler would do nothing, and shows it on every
        // other page.
        if(page == 0){
            btnKembali.setVisibility(View.GONE);
        }else{
            btnKembali.setVisibility(View.VISIBLE);
        }
    }

    private void permissionCamera(){
        //Request Permission
        String permission = "android.permission.CAMERA";
        Context context = this;
        PermissionHandler permissionHandler = new PermissionHandler() {
            @Override
            public void onGranted() {
                // page is raised before setCurrentItem, so the pager and the Next dispatch stay on
                // the same step. A camera grant on page 0 gives page 1, and the next Next click
                // asks for storage.
                page+=1;
                viewPager.setCurrentItem(page);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedList) {
                // Denial goes to the library's default handling only; page is left unchanged, so
                // the next Next click asks again.
                super.onDenied(context, deniedList);
            }
        };

        // Single-permission form of the check; onGranted runs whether camera access was already
        // held or has just been allowed.
        Permissions.check(context, permission,null,permissionHandler);
    }

    private void permissionStorage(){
        //Request Permission
        String[] permissionList = new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
        Context context = this;
        PermissionHandler permissionHandler = new PermissionHandler() {
            @Override
            public void onGranted() {
                page+=1;
                viewPager.setCurrentItem(page);
            }
        };

        // Both storage permissions go in one request, and onGranted runs only when both are held.
        // The handler has no onDenied, so a denial falls to the library default and page stays
        // put.
        Permissions.check(context, permissionList,null,null,permissionHandler);
    }

    private void permissionTelepon(){
        //Request Permission
        String[] permissionList = new String[]{"android.permission.READ_PHONE_STATE"};
        Context context = this;
        PermissionHandler permissionHandler = new PermissionHandler() {
            @Override
            public void onGranted() {
                page+=1;
                viewPager.setCurrentItem(page);
            }
        };

        // A one-item array uses the same five-argument overload as storage, with null rationale
        // and options.
        Permissions.check(context, permissionList,null,null,permissionHandler);
    }

    private void permissionLokasi(){
        //Request Permission
        String[] permissionList = new String[]{"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};
        Context context = this;
        PermissionHandler permissionHandler = new PermissionHandler() {
            @Override
            public void onGranted() {
                page+=1;
                viewPager.setCurrentItem(page);

                // Location is the last step, so its grant stores the flag and closes the
                // walkthrough directly. page becomes 4 first, the value Next treats as finished.
                prefManager.setPermission(true);
                finish();
            }
        };

        Permissions.check(context, permissionList,null,null,permissionHandler);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task that share its affinity, so back does not return to an earlier screen.
        finishAffinity();
    }

    private void alertDialogLokasi(){

        // One section each for camera, storage, phone and location use, then a note on ads; the
        // text becomes the dialog message.
        String textDisclaimer = "Kamera\n" +
                "Aplikasi memerlukan izin penggunaan kamera yang bertujuan untuk akses menu pengambilan " +
                "absen Diluar Kantor. Kamera di gunakan untuk menu Ambil Absen Luar kantor dan Hanya digunakan ketika " +
                "aplikasi terbuka dan menggunakan menu tersebut, tidak digunakan ketika aplikasi ditutup.\n" +
                "\n"+
                "Penyimpanan\n" +
                "Aplikasi memerlukan izin penggunaan akses penyimpanan yang bertujuan untuk mengaktifkan " +
                "menu ambil absen luar kantor dengan mengupload bukti Surat tugas atau nota dinas yang sudah " +
                "tersimpan di penyimpanan(storage) pengguna. Akses penyimpanan di gunakan untuk menu Ambil Absen " +
                "Luar kantor Opsi pilih dokumen dan Hanya digunakan ketika aplikasi terbuka dan menggunakan " +
                "menu tersebut, tidak digunakan ketika aplikasi ditutup.\n" +
                "\n"+
                "Telephone\n" +
                "Aplikasi memerlukan izin penggunaan akses device pengguna yang bertujuan untuk mencatat " +
                "perangkat yang digunakan ketika mengambil absensi. Akses telephone di gunakan untuk " +
                "mendaftarkan device id anda dengan dihubungkan dengan akun login anda dan Hanya digunakan " +
                "ketika akses Menu Login atau Pertama kali login ke dalam aplikasi dan tidak digunakan ketika " +
                "aplikasi ditutup.\n" +
                "\n"+
                "Lokasi\n" +
                "Aplikasi memerlukan izin penggunaan lokasi yang bertujuan untuk mengupdate lokasi terkini " +
                "yang bertujuan untuk mengirim kan titik lokasi anda mengambil absen ke dalam sistem. " +
                "Akses Location gunakan untuk menu Ambil Absen Dalam Kantor dan Ambil Absen Luar kantor " +
                "dan Hanya digunakan ketika aplikasi terbuka dan menggunakan menu tersebut, " +
                "tidak digunakan ketika aplikasi ditutup.\n" +
                "\n"+
                "Disclaimer ads\n" +
                "Semua informasi yang kami kumpulkan dan semua akses dari aplikasi tidak digunakan untuk " +
                "iklan dalam bentuk apapun ataupun hal - hal lain yang tidak berhubungan dengan " +
                "Absensi Online Sumbar.";

        //Show pesan lokasi di Alert Dialog
        AlertDialog alertDialog = new AlertDialog.Builder(WalkthroughActivity.this)
                //set icon
                .setIcon(android.R.drawable.ic_dialog_info)
                //set title
                .setTitle("Disclaimer - prominent disclosure")
                //set message
                .setMessage(textDisclaimer)
                //set positive button
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Dismissing records nothing, so the disclaimer appears again on the next
                        // onCreate.
                        dialogInterface.dismiss();
                    }
                })

                //set negative button
                .setNegativeButton("Privacy Police", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the policy page in whatever app handles ACTION_VIEW for this URI;
                        // the dialog closes as well once the listener returns.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/home/pages/5"));
                        startActivity(browserIntent);
                    }
                })
                .show();
    }
}

/*
 * Robolectric tests follow an attendance tap to TapInTapOutReport and then back to MainActivity. A
 * tap goes through the office button on TapInTapOut, the office's QR code in ScanBarcode, or the
 * out-of-office flow in AbsenDiluarKantor. Most tests first log in and seed prefs with the tap
 * kind and a stored position through tapScreen, and wait for the screen's distance text before
 * clicking. Results are read from the extras of started intents, from prefs, from SweetAlert
 * dialogs and toasts, and from what the test server recorded. Out-of-office tests hand activity
 * results in by hand, either a camera bitmap or a content URI served by the nested
 * DocumentProvider.
 */
package com.welmetro.absensipessel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welmetro.absensipessel.Home.AbsenDiluarKantor;
import com.welmetro.absensipessel.Home.ScanBarcode;
import com.welmetro.absensipessel.Home.TapInTapOut;
import com.welmetro.absensipessel.Home.TapInTapOutReport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class TapTest extends AppTest {

    /** TapInTapOut opened from Home at the given stored position, once its distance check is in. */
    private TapInTapOut tapScreen(String nip, String jenis, String[] position) throws Exception {
        // The password is passed as an empty string. The tests below rely only on the nip being
        // the logged-in one.
        loginAs(nip, "");
        // In these tests "1" is a tap in and "2" a tap out, as the refusal messages in
        // refusedTapsShowTheServersReason show.
        prefs.saveSessionPublic("TAG_TAP_ABSEN", jenis);
        // position[0] is stored as the latitude and position[1] as the longitude, so each position
        // constant is a two-element array in that order.
        prefs.saveSessionPublic(PrefManager.TAG_LAT, position[0]);
        prefs.saveSessionPublic(PrefManager.TAG_LNG, position[1]);
        // The permission is granted before the activity is built, because setup() runs its
        // creation and resume at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TapInTapOut screen = Robolectric.buildActivity(TapInTapOut.class).setup().get();
        // Returning only after txtJarak has text means callers find the in-radius or out-of-radius
        // buttons already set up.
        waitFor(() -> !text(screen, R.id.txtJarak).isEmpty());
        return screen;
    }

    /**
     * Blocks until the newest dialog is a SweetAlertDialog, then returns its content text. The
     * refusal messages checked below are shown that way.
     */
    private static String refusal() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    @Test
    public void tapsInAtTheOfficeAndOpensTheReport() throws Exception {
        TapInTapOut screen = tapScreen(BUDI, "1", KANTOR_BUDI);
        // The exact in-radius message is checked, which proves the stored office position counted
        // as inside the radius.
        assertEquals("Anda berada di dalam radius area kantor\nSilahkan Ambil Absen", text(screen, R.id.txtJarak));
        screen.findViewById(R.id.btnAmbilKantor).performClick();
        Intent report = waitForStarted(screen, TapInTapOutReport.class);
        assertEquals("Berhasil Absen Dikantor", report.getStringExtra("ket"));
        // Ties the time on the report to the time the screen kept under jam_tap_in, so both come
        // from the same tap.
        assertEquals(report.getStringExtra("jamnya"), prefs.getTagValuePublic("jam_tap_in"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), report.getStringExtra("tanggalnya"));
    }

    @Test
    public void outsideTheRadiusOnlyOffersARecheck() throws Exception {
        TapInTapOut screen = tapScreen(BUDI, "1", JAUH);
        // Only the prefix and the first digits are compared, because the digits that follow depend
        // on the exact computed distance.
        assertTrue(text(screen, R.id.txtJarak).startsWith("Anda berada diluar radius area kantor: 11"));
        // Outside the radius, the office button is hidden and only the GPS recheck is offered.
        assertEquals(View.GONE, screen.findViewById(R.id.btnAmbilKantor).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnCheckUlangGPS).getVisibility());
    }

    @Test
    public void refusedTapsShowTheServersReason() throws Exception {
        // The first step is a tap out with no tap in that day, so it is refused for the missing
        // tap in.
        tapScreen(BUDI, "2", KANTOR_BUDI).findViewById(R.id.btnAmbilKantor).performClick();
        assertEquals("Silahkan absen masuk terlebih dahulu", refusal());

        // The steps depend on order. This tap in through the helper is what makes the next tap in
        // a duplicate and lets the later tap out pass the tap-in check.
        tapKantor("1");
        tapScreen(BUDI, "1", KANTOR_BUDI).findViewById(R.id.btnAmbilKantor).performClick();
        assertEquals("Anda sudah absen masuk hari ini", refusal());

        // A package that requests ACCESS_MOCK_LOCATION is installed into the shadow package
        // manager, so the app's scan of installed packages can find it.
        PackageInfo fakeGps = new PackageInfo();
        fakeGps.packageName = "com.contoh.fakegps";
        fakeGps.requestedPermissions = new String[]{"android.permission.ACCESS_MOCK_LOCATION"};
        shadowOf(app.getPackageManager()).installPackage(fakeGps);
        // Coming after the recorded tap in, this tap out is not refused for a missing tap in. The
        // message checked is therefore the one that names the installed package.
        tapScreen(BUDI, "2", KANTOR_BUDI).findViewById(R.id.btnAmbilKantor).performClick();
        assertEquals("Terdeteksi aplikasi lokasi palsu: com.contoh.fakegps", refusal());
        // Besides showing the refusal, the app must have reported the package to fakegps/insert,
        // with the name under package_name[0] and BUDI's nip.
        assertTrue(server.logs().stream().anyMatch(log -> log.get("path").equals("fakegps/insert")
                && "com.contoh.fakegps".equals(log.get("package_name[0]")) && BUDI.equals(log.get("nip"))));
    }

    @Test
    public void tapsWithTheOfficesQrCode() throws Exception {
        // SITI's office is one where the office button opens the QR scanner instead of the report.
        TapInTapOut screen = tapScreen(SITI, "1", KANTOR_SITI);
        screen.findViewById(R.id.btnAmbilKantor).performClick();
        Intent scan = waitForStarted(screen, ScanBarcode.class);
        assertEquals("1", scan.getStringExtra("metode"));
        // Building the scanner from the captured intent keeps its extras, such as metode "1".
        ScanBarcode scanner = Robolectric.buildActivity(ScanBarcode.class, scan).setup().get();

        // handleResult is called directly in place of a camera scan. A code that doesn't match
        // only raises a toast, and the same scanner then accepts the right code.
        scanner.handleResult(new Result("PINTU-LAIN", null, null, BarcodeFormat.QR_CODE));
        waitForToast("QR Code tidak sesuai dengan kantor anda");
        scanner.handleResult(new Result("BKD-PINTU-UTAMA", null, null, BarcodeFormat.QR_CODE));
        Intent report = waitForStarted(scanner, TapInTapOutReport.class);
        assertEquals("BKD-PINTU-UTAMA", text(scanner, R.id.txt_result));
        assertEquals(report.getStringExtra("jamnya"), prefs.getTagValuePublic("jam_tap_in"));
    }

    @Test
    public void tapsOutOfOfficeWithACameraPhoto() throws Exception {
        // The camera and storage permissions are granted up front, so the camera intent starts at
        // once instead of a permission request (compare
        // outOfOfficePhotoWaitsForTheCameraPermission).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TapInTapOut screen = tapScreen(BUDI, "1", JAUH);
        screen.findViewById(R.id.btnDiluarKantor).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The SweetAlert confirm button is clicked to go on to the list of out-of-office choices.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        // The second list item is chosen. The intent checked below carries modeOutdoor "2", which
        // in these tests means the camera (the picked-document test uses "1").
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dinas Luar") != null);
        // The option is found by its visible text "Dinas Luar" in the dialog's view tree, not by
        // index.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dinas Luar");
        Intent outdoor = waitForStarted(screen, AbsenDiluarKantor.class);
        assertEquals("2", outdoor.getStringExtra("modeOutdoor"));

        AbsenDiluarKantor activity = Robolectric.buildActivity(AbsenDiluarKantor.class, outdoor).setup().get();
        // Setup has already started the camera for a result, and that recorded intent is answered
        // here.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The photo comes back as a Bitmap under "data", the extra in which ACTION_IMAGE_CAPTURE
        // returns a thumbnail. A 16x16 bitmap is enough for the upload to go ahead.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        Intent report = waitForStarted(activity, TapInTapOutReport.class);
        assertEquals("Berhasil Absen Luar Kantor", report.getStringExtra("ket"));
        // The attachment is looked up by its expected tag: a dash, today's date as dd-MM-yyyy, a
        // dash, the nip and ".jpg".
        String tag = "-" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + "-" + BUDI + ".jpg";
        assertNotNull(server.lampiran(tag));
    }

    /** Serves files of the app's cache dir as content:// URIs, as the system's document picker does. */
    public static class DocumentProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PDF, whatever file it names.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void tapsOutOfOfficeWithAPickedDocument() throws Exception {
        loginAs(BUDI, "");
        // A short but well-formed PDF. Its bytes are what the server must receive unchanged.
        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        Files.write(new File(app.getCacheDir(), "surat-tugas.pdf").toPath(), pdf);
        // The authority must equal the host of the URI handed back below, so the resolver routes
        // openFile to DocumentProvider.
        Robolectric.setupContentProvider(DocumentProvider.class, "com.welmetro.absensipessel.dokumen");
        // The activity is launched directly, so these extras stand in for what TapInTapOut would
        // pass. Their keys must match the ones the activity reads exactly as written.
        Intent outdoor = new Intent(app, AbsenDiluarKantor.class).putExtra("nip", BUDI).putExtra("lattitude", JAUH[0])
                .putExtra("longitude", JAUH[1]).putExtra("store_device_id", "5f2c9a1b7d3e4f60").putExtra("modeOutdoor", "1")
                .putExtra("jenis_presensi", "1").putExtra("jenisAbsenKeluar", "2");
        AbsenDiluarKantor activity = Robolectric.buildActivity(AbsenDiluarKantor.class, outdoor).setup().get();
        // In document mode, setup starts a chooser for a result, and it is answered with the
        // content URI.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.welmetro.absensipessel.dokumen/surat-tugas.pdf")));
        Intent report = waitForStarted(activity, TapInTapOutReport.class);
        assertEquals("Berhasil Absen Luar Kantor", report.getStringExtra("ket"));
        // A byte-for-byte comparison proves the document was uploaded unaltered under a ".pdf"
        // tag.
        assertArrayEquals(pdf, server.lampiran("-" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + "-" + BUDI + ".pdf"));
    }

    @Test
    public void outOfOfficePhotoWaitsForTheCameraPermission() throws Exception {
        loginAs(BUDI, "");
        AbsenDiluarKantor activity = Robolectric.buildActivity(AbsenDiluarKantor.class,
                new Intent(app, AbsenDiluarKantor.class).putExtra("modeOutdoor", "2")).setup().get();
        // Robolectric records requestPermissions as a started activity with
        // ACTION_REQUEST_PERMISSIONS. With no next intent after it, the camera was not opened
        // before the grant.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests, so the callback is called by hand with
        // request code 5. The grant is also recorded in the shadow first, so any later permission
        // check passes.
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void outOfOfficeDocumentThatCannotBeReadSaysSo() throws Exception {
        loginAs(BUDI, "");
        AbsenDiluarKantor activity = Robolectric.buildActivity(AbsenDiluarKantor.class,
                new Intent(app, AbsenDiluarKantor.class).putExtra("modeOutdoor", "1")).setup().get();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///tidak-ada/surat.pdf")));
        // The toast text is the photo-failure message, even though a document was picked.
        waitForToast("Pengambilan foto gagal");
    }

    @Test
    public void reportShowsTheTapAndGoesBackToANewMainActivity() {
        Intent intent = new Intent(app, TapInTapOutReport.class).putExtra("tanggalnya", "2026-12-18")
                .putExtra("jamnya", "07:15:02").putExtra("ket", "Berhasil Absen Dikantor");
        TapInTapOutReport report = Robolectric.buildActivity(TapInTapOutReport.class, intent).setup().get();
        assertEquals("2026-12-18", text(report, R.id.txtTanggal));
        assertEquals("07:15:02", text(report, R.id.txtJam));
        assertEquals("Berhasil Absen Dikantor", text(report, R.id.txthello));
        report.findViewById(R.id.btnOk).performClick();
        Intent main = shadowOf(report).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Flags are compared with equality, so any extra flag fails the test. CLEAR_TASK with
        // NEW_TASK starts MainActivity on a fresh task without the tap screens behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // The report also finishes itself after starting MainActivity.
        assertTrue(report.isFinishing());
    }
}

// Stand-in for the attendance backend the app calls at BuildConfig.HOST, which cannot be had here.
// Plain JDK HTTP server on 127.0.0.1; records live in memory, seeded from absensi-data.json.
// Start: mvn -q test-compile exec:java -Dexec.args=8080, then run the app with -Dabsensi.host=http://127.0.0.1:8080/
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class AbsensiServer {

    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final ObjectMapper JSON = new ObjectMapper();

    /** One tap: in (jenis "1") or out ("2"), at the office or out of office. */
    static class Tap {
        String jenis, lokasi, latitude, longitude, lampiran = "", verifikasi = "", kelompok, opsi = "";
        LocalDateTime waktu;
    }

    /** A leave request. */
    static class Izin {
        String nip, idIzin, jenis, perihal, awal, akhir, status = "Menunggu";
    }

    private final JsonNode data;
    private final byte[] secret;
    private final HttpServer server;
    /** nip -> date -> taps of that day. */
    private final Map<String, TreeMap<LocalDate, List<Tap>>> taps = new HashMap<>();
    private final List<Izin> izin = new ArrayList<>();
    private final Map<String, byte[]> lampiran = new HashMap<>();
    private final List<Map<String, String>> logs = new ArrayList<>();

    public AbsensiServer(int port) throws IOException {
        try (InputStream in = AbsensiServer.class.getResourceAsStream("/absensi-data.json")) {
            data = JSON.readTree(in);
        }
        secret = data.path("jwt").path("secret").asText().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        AbsensiServer server = new AbsensiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Absensi stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The attachment an out-of-office tap stored under its image_tag, or null. */
    public synchronized byte[] lampiran(String imageTag) {
        return lampiran.get(imageTag);
    }

    /** What fakegps/insert and log/tombol received, in order. */
    public synchronized List<Map<String, String>> logs() {
        return new ArrayList<>(logs);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        ObjectNode reply;
        int code = 200;
        try {
            if (path.equals("api/auth/login")) {
                reply = token(params);
            } else if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                reply = status("RC401", "Token tidak valid");
            } else {
                reply = route(path, params);
            }
        } catch (RuntimeException e) {
            reply = status("RC400", "Permintaan tidak valid: " + e.getMessage());
        }
        byte[] body = JSON.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private ObjectNode route(String path, Map<String, String> p) {
        switch (path) {
            case "signin/login": return login(p);
            case "biodata/profile": return profile(p.get("nip"));
            case "biodata/dashboard": return dashboard(p.get("nip"));
            case "distance/location": return distance(p);
            case "presensi/cek_metode": return tapKantor(p);
            case "presensi/outdoor": return tapLuar(p);
            case "category/opsi-luar-kantor": return list(data.path("opsi_luar_kantor"));
            case "category/izin": return list(data.path("izin"));
            case "izin/insert": return izinInsert(p);
            case "izin/history": return izinHistory(p.get("nip"), p.get("date"));
            case "riwayat/today": return riwayat(p.get("nip"), LocalDate.now().toString());
            case "riwayat/presensi": return riwayat(p.get("nip"), p.get("periode"));
            case "fakegps/insert":
            case "log/tombol":
                p.put("path", path);
                logs.add(p);
                return status("RC200", "Tersimpan");
            default: return status("RC404", "Tidak ditemukan: " + path);
        }
    }

    private ObjectNode token(Map<String, String> p) {
        JsonNode jwt = data.path("jwt");
        if (!jwt.path("username").asText().equals(p.get("jwt_u")) || !jwt.path("password").asText().equals(p.get("jwt_p"))) {
            return status("RC401", "Kredensial API salah");
        }
        long now = System.currentTimeMillis();
        ObjectNode reply = status("RC200", "Token dibuat");
        reply.put("token", Jwts.builder().setSubject(p.get("jwt_u")).setIssuedAt(new Date(now))
                .setExpiration(new Date(now + jwt.path("minutes").asLong() * 60000))
                .signWith(SignatureAlgorithm.HS256, secret).compact());
        return reply;
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        try {
            Jwts.parser().setSigningKey(secret).parseClaimsJws(header.substring(7));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private ObjectNode login(Map<String, String> p) {
        for (JsonNode pegawai : data.path("pegawai")) {
            if (pegawai.path("username").asText().equals(p.get("username"))
                    && pegawai.path("password").asText().equals(p.get("password"))) {
                ObjectNode reply = status("RC200", "Login berhasil");
                reply.put("nip", pegawai.path("nip").asText());
                return reply;
            }
        }
        return status("RC201", "Username atau password salah");
    }

    private JsonNode pegawai(String nip) {
        for (JsonNode pegawai : data.path("pegawai")) {
            if (pegawai.path("nip").asText().equals(nip)) {
                return pegawai;
            }
        }
        throw new IllegalArgumentException("nip " + nip + " tidak terdaftar");
    }

    private ObjectNode profile(String nip) {
        JsonNode pegawai = pegawai(nip);
        ObjectNode reply = status("RC200", "Data pegawai");
        ObjectNode biodata = reply.putArray("biodata").addObject();
        for (String field : new String[]{"nip", "nama_lengkap", "nm_opd", "nm_sub_opd", "jabatan", "eselon", "pangkat", "jenjang"}) {
            biodata.put(field, pegawai.path(field).asText());
        }
        ObjectNode waktu = reply.putArray("waktu_kerja").addObject();
        Tap masuk = find(nip, LocalDate.now(), "1");
        Tap keluar = find(nip, LocalDate.now(), "2");
        waktu.put("masuk", masuk == null ? "" : masuk.waktu.format(TIME));
        waktu.put("masuk_tgl", masuk == null ? "" : masuk.waktu.toLocalDate().toString());
        waktu.put("keluar", keluar == null ? "" : keluar.waktu.format(TIME));
        waktu.put("keluar_tgl", keluar == null ? "" : keluar.waktu.toLocalDate().toString());
        reply.set("pesan", data.path("pesan"));
        ArrayNode jadwal = reply.putArray("jadwal_presensi");
        if (hariKerja(LocalDate.now())) {
            jadwal.add(pegawai.path("jadwal"));
        }
        return reply;
    }

    private ObjectNode dashboard(String nip) {
        JsonNode jadwal = pegawai(nip).path("jadwal");
        LocalTime jamMasuk = LocalTime.parse(jadwal.path("jam_masuk").asText());
        LocalTime jamPulang = LocalTime.parse(jadwal.path("jam_pulang").asText());
        int telat = 0, cepat = 0, jumlahMasuk = 0;
        long detikMasuk = 0;
        LocalDate today = LocalDate.now();
        for (Map.Entry<LocalDate, List<Tap>> day : taps.getOrDefault(nip, new TreeMap<>()).entrySet()) {
            if (day.getKey().getYear() != today.getYear() || day.getKey().getMonth() != today.getMonth()) {
                continue;
            }
            for (Tap tap : day.getValue()) {
                LocalTime time = tap.waktu.toLocalTime();
                if (tap.jenis.equals("1")) {
                    jumlahMasuk++;
                    detikMasuk += time.toSecondOfDay();
                    telat += time.isAfter(jamMasuk) ? 1 : 0;
                } else {
                    cepat += time.isBefore(jamPulang) ? 1 : 0;
                }
            }
        }
        ObjectNode reply = status("RC200", "Rekap bulan ini");
        ObjectNode rekap = reply.putArray("response").addObject();
        rekap.put("rata-rata", jumlahMasuk == 0 ? "-" : LocalTime.ofSecondOfDay(detikMasuk / jumlahMasuk).format(TIME));
        rekap.put("jumlah_telat", String.valueOf(telat));
        rekap.put("pulang_cepat", String.valueOf(cepat));
        return reply;
    }

    /** Metres between two points (haversine). */
    static double jarak(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private double jarakKantor(JsonNode kantor, Map<String, String> p) {
        return jarak(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")),
                kantor.path("latitude").asDouble(), kantor.path("longitude").asDouble());
    }

    private ObjectNode distance(Map<String, String> p) {
        JsonNode kantor = pegawai(p.get("nip")).path("kantor");
        if (kantor.isMissingNode() || kantor.isNull()) {
            return status("RC404", "Koordinat kantor belum diset");
        }
        double meter = jarakKantor(kantor, p);
        ObjectNode reply = status("RC200", "Jarak dihitung");
        ObjectNode item = reply.putArray("response").addObject();
        item.put("distance", String.format(java.util.Locale.US, "%.2f", meter));
        item.put("id_koordinat", kantor.path("id").asText());
        item.put("distance_max", kantor.path("radius").asText());
        item.put("qrcode", kantor.path("qrcode").asText());
        item.put("value", meter <= kantor.path("radius").asDouble() ? "1" : "0");
        return reply;
    }

    /** The refusals shared by both kinds of tap; null when the tap may go ahead. */
    private ObjectNode tolak(String nip, String jenis, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().startsWith("package_name[") && !e.getValue().isEmpty()) {
                return status("RC201", "Terdeteksi aplikasi lokasi palsu: " + e.getValue());
            }
        }
        if (jenis.equals("1") && find(nip, LocalDate.now(), "1") != null) {
            return status("RC201", "Anda sudah absen masuk hari ini");
        }
        if (jenis.equals("2") && find(nip, LocalDate.now(), "1") == null) {
            return status("RC201", "Silahkan absen masuk terlebih dahulu");
        }
        if (!jenis.equals("1") && !jenis.equals("2")) {
            return status("RC201", "Jenis presensi tidak dikenal");
        }
        return null;
    }

    private ObjectNode tapKantor(Map<String, String> p) {
        String nip = p.get("nip"), jenis = p.getOrDefault("jenis_presensi", "");
        JsonNode kantor = pegawai(nip).path("kantor");
        if (kantor.isMissingNode() || kantor.isNull()) {
            return status("RC404", "Koordinat kantor belum diset");
        }
        if (jarakKantor(kantor, p) > kantor.path("radius").asDouble()) {
            return status("RC201", "Anda berada diluar radius area kantor");
        }
        if (kantor.path("qrcode").asInt() == 1 && !kantor.path("qrcode_text").asText().equals(p.get("qrcode"))) {
            return status("RC201", "QR Code tidak sesuai dengan kantor anda");
        }
        ObjectNode refusal = tolak(nip, jenis, p);
        if (refusal != null) {
            return refusal;
        }
        Tap tap = new Tap();
        tap.lokasi = kantor.path("nama").asText();
        tap.kelompok = "1";
        return catat(nip, jenis, p, tap);
    }

    private ObjectNode tapLuar(Map<String, String> p) {
        String nip = p.get("nip"), jenis = p.getOrDefault("jenis_presensi", "");
        pegawai(nip);
        byte[] file = Base64.getMimeDecoder().decode(p.getOrDefault("image_data", ""));
        if (file.length == 0) {
            return status("RC201", "Lampiran kosong");
        }
        if (!has(data.path("opsi_luar_kantor"), "id", p.get("jenis_opsi"))) {
            return status("RC201", "Keterangan absen luar kantor tidak dikenal");
        }
        ObjectNode refusal = tolak(nip, jenis, p);
        if (refusal != null) {
            return refusal;
        }
        lampiran.put(p.get("image_tag"), file);
        Tap tap = new Tap();
        tap.lokasi = "Luar Kantor";
        tap.lampiran = p.get("image_tag");
        tap.verifikasi = "0";
        tap.kelompok = "2";
        tap.opsi = p.get("jenis_opsi");
        return catat(nip, jenis, p, tap);
    }

    private ObjectNode catat(String nip, String jenis, Map<String, String> p, Tap tap) {
        tap.jenis = jenis;
        tap.latitude = p.get("latitude");
        tap.longitude = p.get("longitude");
        tap.waktu = LocalDateTime.now().withNano(0);
        List<Tap> day = taps.computeIfAbsent(nip, k -> new TreeMap<>()).computeIfAbsent(tap.waktu.toLocalDate(), k -> new ArrayList<>());
        day.removeIf(t -> t.jenis.equals(jenis));
        day.add(tap);
        ObjectNode reply = status("RC200", jenis.equals("1") ? "Berhasil absen masuk" : "Berhasil absen keluar");
        reply.put("datetime", tap.waktu.format(DATETIME));
        return reply;
    }

    private Tap find(String nip, LocalDate date, String jenis) {
        for (Tap tap : taps.getOrDefault(nip, new TreeMap<>()).getOrDefault(date, new ArrayList<>())) {
            if (tap.jenis.equals(jenis)) {
                return tap;
            }
        }
        return null;
    }

    private ObjectNode izinInsert(Map<String, String> p) {
        pegawai(p.get("nip"));
        String id = p.getOrDefault("id_izin", "");
        JsonNode jenis = null;
        for (JsonNode item : data.path("izin")) {
            if (item.path("id_izin").asText().equals(id)) {
                jenis = item;
            }
        }
        if (jenis == null) {
            return status("RC201", "Jenis izin tidak dikenal");
        }
        if (p.getOrDefault("perihal", "").trim().isEmpty()) {
            return status("RC201", "Perihal tidak boleh kosong");
        }
        Izin request = new Izin();
        boolean satuHari = id.equals("1") || id.equals("2") || id.equals("3");
        try {
            request.awal = LocalDate.parse(satuHari ? p.get("tanggal") : p.get("tanggal_awal")).toString();
            request.akhir = LocalDate.parse(satuHari ? p.get("tanggal") : p.get("tanggal_akhir")).toString();
        } catch (RuntimeException e) {
            return status("RC201", "Tanggal izin tidak valid");
        }
        if (request.akhir.compareTo(request.awal) < 0) {
            return status("RC201", "Tanggal akhir sebelum tanggal awal");
        }
        request.nip = p.get("nip");
        request.idIzin = id;
        request.jenis = jenis.path("keterangan").asText();
        request.perihal = p.get("perihal");
        izin.add(request);
        return status("RC200", "Pengajuan " + request.jenis + " terkirim dan menunggu persetujuan");
    }

    private ObjectNode izinHistory(String nip, String bulan) {
        pegawai(nip);
        ObjectNode reply = status("RC200", "Daftar pengajuan izin");
        ArrayNode list = reply.putArray("response");
        for (Izin request : izin) {
            if (request.nip.equals(nip) && (bulan == null || request.awal.startsWith(bulan) || request.akhir.startsWith(bulan))) {
                ObjectNode item = list.addObject();
                item.put("tanggal", request.awal.equals(request.akhir) ? request.awal : request.awal + " s/d " + request.akhir);
                item.put("jenis_pengajuan_izin", request.jenis);
                item.put("perihal", request.perihal);
                item.put("status_pengajuan_izin", request.status);
            }
        }
        return list.size() == 0 ? status("RC404", "Belum ada pengajuan izin") : reply;
    }

    /** Days of the period ("yyyy-MM" or one date) with their schedule and taps. */
    private ObjectNode riwayat(String nip, String periode) {
        JsonNode jadwal = pegawai(nip).path("jadwal");
        TreeSet<LocalDate> days = new TreeSet<>();
        for (LocalDate day : taps.getOrDefault(nip, new TreeMap<>()).keySet()) {
            if (day.toString().startsWith(periode)) {
                days.add(day);
            }
        }
        boolean today = periode.equals(LocalDate.now().toString());
        if (today && hariKerja(LocalDate.now())) {
            days.add(LocalDate.now());
        }
        ObjectNode reply = status("RC200", "Riwayat presensi");
        ArrayNode list = reply.putArray("response");
        for (LocalDate day : days) {
            ObjectNode item = list.addObject();
            item.put("nip", nip);
            item.put("tanggal", day.toString());
            ObjectNode entry = item.putArray("jadwal").addObject();
            boolean kerja = hariKerja(day);
            String jamMasuk = kerja ? jadwal.path("jam_masuk").asText() : "";
            String jamPulang = kerja ? jadwal.path("jam_pulang").asText() : "";
            entry.put("jadwal_masuk", jamMasuk);
            entry.put("jadwal_pulang", jamPulang);
            fill(entry, "masuk", find(nip, day, "1"), jamMasuk, true);
            fill(entry, "keluar", find(nip, day, "2"), jamPulang, false);
        }
        return list.size() == 0 && !today ? status("RC404", "Belum ada riwayat presensi") : reply;
    }

    private void fill(ObjectNode entry, String kind, Tap tap, String jadwal, boolean masuk) {
        boolean invalid = tap != null && !jadwal.isEmpty()
                && (masuk ? tap.waktu.toLocalTime().isAfter(LocalTime.parse(jadwal)) : tap.waktu.toLocalTime().isBefore(LocalTime.parse(jadwal)));
        entry.put(kind, tap == null ? "" : tap.waktu.format(DATETIME));
        entry.put("nama_lokasi_" + kind, tap == null ? "" : tap.lokasi);
        entry.put("latitude_" + kind, tap == null ? "" : tap.latitude);
        entry.put("longitude_" + kind, tap == null ? "" : tap.longitude);
        entry.put("lampiran_" + kind, tap == null ? "" : tap.lampiran);
        entry.put("validation_" + kind, invalid ? "2" : "1");
        entry.put("verifikasi_" + kind + "_luar_kantor", tap == null ? "" : tap.verifikasi);
        entry.put("jenis_presensi_" + kind, masuk ? "1" : "2");
        entry.put("kelompok_presensi_" + kind, tap == null ? "" : tap.kelompok);
    }

    private static boolean hariKerja(LocalDate day) {
        return day.getDayOfWeek().getValue() <= 5;
    }

    private static boolean has(JsonNode list, String field, String value) {
        for (JsonNode item : list) {
            if (item.path(field).asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static ObjectNode list(JsonNode items) {
        ObjectNode reply = status("RC200", "Daftar");
        reply.set("response", items);
        return reply;
    }

    private static ObjectNode status(String status, String response) {
        ObjectNode reply = JSON.createObjectNode();
        reply.put("status", status);
        reply.put("response", response);
        return reply;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}

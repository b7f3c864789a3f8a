/*
 * Stand-in for the maker's API servers (login, platform, v2 monolith, v3, Mercury ingest) for the
 * time-clock terminal app: own code, written from the app's Retrofit callers and Gson models, with
 * no part of the real service. HTTPS on 127.0.0.1:443 (self-signed certificate made at run time by
 * the JDK's keytool) and plain HTTP on 127.0.0.1:80 (ReactiveNetwork's generate_204 check). All
 * host names of stubs/hosts reach this one server; requests are routed by path only.
 *
 * Google sign-in stand-in: sso/google/auth does no code exchange; its "code" names a seeded person
 * by e-mail address (or numeric person id). See StubData for the data rules.
 *
 * Client JVM flags: -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/stub-server.jks
 * -Djavax.net.ssl.trustStorePassword=changeit
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String STOREPASS = "changeit";
    public static final String ALIAS = "stubserver";
    /** Host names put in the certificate when stubs/hosts cannot be read. */
    private static final String[] DEFAULT_HOSTS = {
        "api.cynovio.com", "login.cynovio.com", "platform.cynovio.com",
        "api.cynovio.net", "login.cynovio.net", "platform.cynovio.net",
        "api.wiw-acceptance.net", "login.wiw-acceptance.net", "platform.wiw-acceptance.net",
        "api.whenidev.net", "login.whenidev.net", "platform.whenidev.net",
        "mercury-ingest.wiwdata.com", "clients3.google.com"
    };

    private static StubServer instance;

    private final StubData data = new StubData();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService executor;
    /** "METHOD host/path" of each request received since the last reset. */
    private final List<String> requests = new ArrayList<>();

    private StubServer(int httpsPort, int httpPort) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        File jks = keystoreFile();
        ensureKeystore(jks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(loadKeystore(jks), STOREPASS.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.setExecutor(executor);
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 64);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        https.start();
        http.start();
    }

    /** Starts the server once per JVM (HTTPS 443, HTTP 80 unless stubserver.httpsPort/httpPort say otherwise). */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer(Integer.getInteger("stubserver.httpsPort", 443),
                        Integer.getInteger("stubserver.httpPort", 80));
            } catch (Exception e) {
                throw new IllegalStateException("cannot start the stub API server", e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println("Stub API server listening on https://127.0.0.1:" + s.httpsPort()
                + " and http://127.0.0.1:" + s.httpPort() + " (keystore " + keystoreFile() + ")");
        Thread.currentThread().join();
    }

    /** Reloads the seed data and forgets every time, break, audit, token and event. */
    public void reset() {
        data.reset();
        synchronized (requests) {
            requests.clear();
        }
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** Mercury events received so far (copies). */
    public List<JsonObject> events() {
        synchronized (data) {
            return copies(data.events);
        }
    }

    /** Time entries (punches), seeded and created, in the v2 JSON shape. */
    public List<JsonObject> times() {
        synchronized (data) {
            List<JsonObject> out = new ArrayList<>();
            for (StubData.Time t : data.times.values()) out.add(data.timeJson(t));
            return out;
        }
    }

    /** Shift breaks in the v3 JSON shape. */
    public List<JsonObject> breaks() {
        synchronized (data) {
            List<JsonObject> out = new ArrayList<>();
            for (StubData.Break b : data.breaks.values()) out.add(StubData.breakJson(b));
            return out;
        }
    }

    /** Shift break audits received (copies). */
    public List<JsonObject> audits() {
        synchronized (data) {
            return copies(data.audits);
        }
    }

    /** The requests received so far, as "METHOD host/path" (the Host header the client sent). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** E-mail addresses of accepted forgot-password requests. */
    public List<String> forgotRequests() {
        synchronized (data) {
            return new ArrayList<>(data.forgotRequests);
        }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- TLS

    /** javax.net.ssl.trustStore if set, else target/stub-server.jks. */
    public static File keystoreFile() {
        String p = System.getProperty("javax.net.ssl.trustStore");
        return new File(p != null && !p.isEmpty() ? p : "target/stub-server.jks");
    }

    /** Makes a self-signed key pair with the JDK's keytool when the file is missing. */
    public static synchronized void ensureKeystore(File jks) {
        if (jks.isFile()) return;
        File dir = jks.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : hostNames()) if (!"localhost".equalsIgnoreCase(h)) san.append(",dns:").append(h);
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String[] cmd = {keytool, "-genkeypair", "-noprompt", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "3650", "-dname", "CN=api.cynovio.com, OU=Stand-in API server, O=Stub, C=US",
            "-ext", san.toString(), "-keystore", jks.getAbsolutePath(), "-storetype", "JKS",
            "-storepass", STOREPASS, "-keypass", STOREPASS};
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0 || !jks.isFile()) throw new IllegalStateException("keytool failed: " + out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot run keytool", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while running keytool", e);
        }
    }

    /** The host names of the hosts file (jdk.net.hosts.file, else stubs/hosts), else the built-in list. */
    static Set<String> hostNames() {
        Set<String> out = new LinkedHashSet<>();
        String prop = System.getProperty("jdk.net.hosts.file");
        Path file = prop != null ? new File(prop).toPath() : StubData.findUp("stubs/hosts");
        try {
            if (file != null && Files.isRegularFile(file)) {
                for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    int hash = line.indexOf('#');
                    String[] parts = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
                    for (int i = 1; i < parts.length; i++) out.add(parts[i].toLowerCase());
                }
            }
        } catch (IOException ignored) {
            // fall back to the built-in list
        }
        if (out.isEmpty()) for (String h : DEFAULT_HOSTS) out.add(h);
        return out;
    }

    private static KeyStore loadKeystore(File jks) throws Exception {
        Exception last = null;
        for (String type : new String[] {"JKS", "PKCS12"}) {
            try (InputStream in = new FileInputStream(jks)) {
                KeyStore ks = KeyStore.getInstance(type);
                ks.load(in, STOREPASS.toCharArray());
                return ks;
            } catch (Exception e) {
                last = e;
            }
        }
        throw last;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: method, path segments, query, headers and JSON body. */
    static final class Req {
        String method;
        String path;
        String[] seg;
        Map<String, String> query = new LinkedHashMap<>();
        HttpExchange ex;
        JsonElement body;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String token() {
            String t = header("W-Token");
            if (t != null && !t.trim().isEmpty()) return t.trim();
            String a = header("Authorization");
            if (a != null && a.regionMatches(true, 0, "Bearer ", 0, 7)) return a.substring(7).trim();
            return null;
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        long q(String name) {
            return StubData.parseLong(query.get(name));
        }
    }

    static final class Res {
        final int status;
        final JsonElement body;

        Res(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (requests) {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getPath());
        }
        Res res;
        try {
            res = route(parse(ex));
        } catch (StubData.ApiError e) {
            res = new Res(e.status, errorBody(e.code, e.getMessage()));
        } catch (Exception e) {
            res = new Res(500, errorBody(500, "Stub server error: " + e));
        }
        byte[] bytes = res.body == null ? new byte[0] : gson.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (res.status == 204 || bytes.length == 0) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /**
     * The error body every parser of the app understands: top-level code/message (monolith style,
     * WIWErrorHelper), "errors" (ApiErrorResponse/ApiErrorV2) and "error" (v3 ApiErrorV3).
     */
    static JsonObject errorBody(int code, String message) {
        JsonArray errors = new JsonArray();
        errors.add(StubData.obj("code", String.valueOf(code), "message", message));
        return StubData.obj("code", code, "message", message, "errors", errors,
                "error", StubData.obj("code", String.valueOf(code), "title", message, "errorData", null));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String s : raw.split("/")) if (!s.isEmpty()) parts.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
        r.seg = parts.toArray(new String[0]);
        r.path = "/" + String.join("/", parts);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                r.query.put(k, v);
            }
        }
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length > 0) {
            try {
                r.body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new StubData.ApiError(400, 1009, "The request body is not valid JSON.");
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routing

    private Res route(Req r) {
        String[] s = r.seg;
        String m = r.method;
        if (s.length == 1 && s[0].equals("generate_204")) return new Res(204, null);
        if (s.length == 0) return ok(StubData.obj("service", "stub API server (stand-in)", "ok", true));
        switch (s[0]) {
            case "login":
                if (s.length == 1 && m.equals("POST")) return ok(data.login(appKeyBody(r)));
                break;
            case "forgot":
                if (s.length == 1 && m.equals("POST")) return ok(data.forgot(appKeyBody(r)));
                break;
            case "sso":
                if (s.length == 3 && s[1].equals("google") && s[2].equals("auth") && m.equals("POST")) {
                    return ok(data.googleLogin(appKeyBody(r)));
                }
                break;
            case "me":
                if (s.length == 1 && m.equals("GET")) return ok(data.me(auth(r)));
                break;
            case "2":
                return v2(r);
            case "v3":
                return v3(r);
            case "v1":
                if (s.length == 2 && m.equals("POST") && (s[1].equals("event") || s[1].equals("events"))) {
                    return ok(StubData.obj("accepted", data.addEvents(r.body)));
                }
                break;
            default:
                break;
        }
        throw notFound(r);
    }

    private Res v2(Req r) {
        String[] s = r.seg;
        String m = r.method;
        String what = s.length > 1 ? s[1] : "";
        long id = s.length > 2 ? StubData.parseLong(s[2]) : 0;
        if (m.equals("POST") && what.equals("login") && s.length == 3 && s[2].equals("public")) {
            return ok(data.publicLogin(auth(r), r.header("W-UserId")));
        }
        if (m.equals("GET") && s.length <= 3) {
            synchronized (data) {
                switch (what) {
                    case "account": {
                        StubData.Caller c = auth(r);
                        long aid = StubData.accountOf(c);
                        if (s.length == 3 && id != aid) throw new StubData.ApiError(403, 1003, "You do not have access to this account.");
                        return ok(wrap("account", data.accountJson(aid)));
                    }
                    case "users": {
                        long aid = StubData.accountOf(auth(r));
                        if (s.length == 3) {
                            JsonObject u = data.userJson(data.inAccount(data.users, id, aid, "User"));
                            JsonArray one = new JsonArray();
                            one.add(u.deepCopy());
                            return ok(StubData.obj("user", u, "users", one));
                        }
                        JsonArray a = new JsonArray();
                        for (JsonObject u : data.ofAccount(data.users, aid)) a.add(data.userJson(u));
                        return ok(wrap("users", a));
                    }
                    case "locations":
                    case "positions":
                    case "sites":
                        return ok(places(r, what, id, s.length == 3));
                    case "shifts":
                        return ok(shifts(r, id, s.length == 3));
                    default:
                        break;
                }
            }
            if (what.equals("punch") && s.length == 3 && (s[2].equals("state"))) {
                StubData.Caller c = auth(r);
                long uid = r.query.containsKey("userId") ? r.q("userId") : StubData.parseLong(r.header("W-UserId"));
                return ok(data.punchState(c, uid, apiBase(r)));
            }
            if (what.equals("punch") && s.length == 3 && (s[2].equals("locations") || s[2].equals("positions") || s[2].equals("sites"))) {
                JsonArray items = data.punchItems(auth(r), s[2], r.q("userId"));
                return ok(wrap(s[2], items));
            }
        }
        if (m.equals("POST") && what.equals("times") && s.length == 3) {
            if (s[2].equals("clockin")) return ok(data.clockIn(auth(r), r.obj()));
            if (s[2].equals("clockout")) return ok(data.clockOut(auth(r), r.obj()));
        }
        throw notFound(r);
    }

    /**
     * Locations, positions and sites of the caller's account. Without any token, a GET by id is
     * still answered when the request carries the app's W-Key (the app's location refresh worker
     * calls it through a client that has no user token until an employee has punched).
     */
    private JsonObject places(Req r, String what, long id, boolean byId) {
        Map<Long, JsonObject> map = what.equals("locations") ? data.locations : what.equals("positions") ? data.positions : data.sites;
        String single = what.substring(0, what.length() - 1);
        long aid;
        if (r.token() == null && byId && StubData.APP_KEY.equals(r.header("W-Key"))) {
            JsonObject o = map.get(id);
            if (o == null) throw new StubData.ApiError(404, 1011, capital(single) + " not found.");
            aid = StubData.num(o, "account_id");
        } else {
            aid = StubData.accountOf(auth(r));
        }
        if (byId) return wrap(single, render(what, data.inAccount(map, id, aid, capital(single))));
        JsonArray a = new JsonArray();
        for (JsonObject o : data.ofAccount(map, aid)) a.add(render(what, o));
        return wrap(what, a);
    }

    private static JsonObject render(String what, JsonObject o) {
        return what.equals("locations") ? StubData.locationJson(o) : what.equals("positions") ? StubData.positionJson(o) : StubData.siteJson(o);
    }

    /** shifts/{id}, or the list filtered by start/end, user_id and location_id (comma lists). */
    private JsonObject shifts(Req r, long id, boolean byId) {
        long aid = StubData.accountOf(auth(r));
        if (byId) return wrap("shift", data.shiftJson(data.inAccount(data.shifts, id, aid, "Shift")));
        String qs = r.query.get("start");
        String qe = r.query.get("end");
        long start = qs == null ? 0 : StubData.parseTime(new JsonPrimitive(qs), 0);
        long end = qe == null ? Long.MAX_VALUE : StubData.parseTime(new JsonPrimitive(qe), Long.MAX_VALUE);
        List<Long> userIds = idList(r.query.get("user_id"));
        List<Long> locIds = idList(r.query.get("location_id"));
        JsonArray a = new JsonArray();
        long min = Long.MAX_VALUE;
        long max = 0;
        for (JsonObject sh : data.ofAccount(data.shifts, aid)) {
            long st = StubData.num(sh, "start");
            long en = StubData.num(sh, "end");
            if (en < start || st > end) continue;
            if (!userIds.isEmpty() && !userIds.contains(StubData.num(sh, "user_id"))) continue;
            if (!locIds.isEmpty() && !locIds.contains(StubData.num(sh, "location_id"))) continue;
            a.add(data.shiftJson(sh));
            min = Math.min(min, st);
            max = Math.max(max, en);
        }
        long now = StubData.now();
        return StubData.obj("start", StubData.iso(start > 0 ? start : (min == Long.MAX_VALUE ? now : min)),
                "end", StubData.iso(end != Long.MAX_VALUE ? end : (max == 0 ? now : max)), "shifts", a);
    }

    private static List<Long> idList(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : csv.split(",")) {
            long v = StubData.parseLong(p);
            if (v > 0) out.add(v);
        }
        return out;
    }

    private Res v3(Req r) {
        String[] s = r.seg;
        String m = r.method;
        if (m.equals("GET") && s.length == 4 && s[1].equals("terminal") && s[2].equals("auth-user")) {
            return ok(data.authUser(auth(r), s[3]));
        }
        if (s.length >= 2 && s[1].equals("shift-breaks")) {
            if (m.equals("POST") && s.length == 2) return ok(data.startBreak(auth(r), r.obj()));
            if (m.equals("POST") && s.length == 3 && s[2].equals("audit")) return ok(data.breakAudit(auth(r), r.obj()));
            if ((m.equals("PATCH") || m.equals("PUT")) && s.length == 3) {
                return ok(data.updateBreak(auth(r), StubData.parseLong(s[2]), r.obj()));
            }
        }
        throw notFound(r);
    }

    private StubData.Caller auth(Req r) {
        return data.auth(r.token(), r.header("W-UserId"), true);
    }

    /** Login-service calls carry the app key in W-Key. */
    private static JsonObject appKeyBody(Req r) {
        if (!StubData.APP_KEY.equals(r.header("W-Key"))) {
            throw new StubData.ApiError(401, 1008, "A valid application key (W-Key) is required.");
        }
        return r.obj();
    }

    /** Base URL of the v2 API as the caller reached it, for punch-state links. */
    private static String apiBase(Req r) {
        String host = r.header("Host");
        String scheme = r.ex instanceof com.sun.net.httpserver.HttpsExchange ? "https" : "http";
        return scheme + "://" + (host == null || host.isEmpty() ? "api.cynovio.com" : host) + "/2/";
    }

    private static StubData.ApiError notFound(Req r) {
        return new StubData.ApiError(404, 404, "No such endpoint: " + r.method + " " + r.path);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        return StubData.obj(key, value);
    }

    private static String capital(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Res ok(JsonElement body) {
        return new Res(200, body);
    }
}

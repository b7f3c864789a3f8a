/*
 * Stand-in for the maker's API servers: the in-memory data and rules of the stub server (own code,
 * written from how the app calls the API and from the app's Gson models; no part of the real
 * service). Seed data comes from stubs/server/seed.json; times (punches), breaks, break audits,
 * tokens and Mercury events are kept in memory until reset().
 *
 * Google sign-in stand-in: sso/google/auth does no code exchange with Google. The "server auth
 * code" in the request names a seeded person: it is the person's e-mail address (or its numeric
 * person id).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the stub server's whole state in memory and answers its API calls from it. Seeded
 * accounts, persons, users, locations, positions, sites and shifts are stored as Gson objects
 * keyed by id, while clock-ins and breaks are Time and Break records. Many handlers take a Caller
 * resolved by auth, get its account through accountOf and look objects up with inAccount, which
 * answers 404 for an object of another account; failures leave as ApiError with an HTTP status and
 * a numeric code. reset rebuilds everything, placing seeded shift and time offsets relative to the
 * current minute, and newId numbers new records upward from 70001.
 */
final class StubData {

    /** An API error: HTTP status, numeric code and message (rendered by StubServer.errorBody). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** An issued token: "person" (login), "terminal" (login/public) or "user" (terminal/auth-user). */
    static final class Token {
        final String value;
        final String kind;
        final long personId;
        final long userId;

        Token(String value, String kind, long personId, long userId) {
            this.value = value;
            this.kind = kind;
            this.personId = personId;
            this.userId = userId;
        }
    }

    /** The resolved caller of a request: its token, the acting user (may be null) and account. */
    static final class Caller {
        final Token token;
        final JsonObject user;
        final long accountId;

        Caller(Token token, JsonObject user) {
            this.token = token;
            this.user = user;
            this.accountId = user == null ? 0 : num(user, "account_id");
        }
    }

    static final class Time {
        long id, accountId, userId, creatorId, locationId, positionId, siteId, shiftId;
        long start, end; // epoch millis; end 0 while open
        String notes;
        boolean audited;
    }

    static final class Break {
        long id, timeId, accountId, creatorId;
        long start, end; // epoch millis; end 0 while open
    }

    static final String APP_KEY = "YOUR_APP_KEY";
    static final long DAY = 86400000L;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);
    private static final DateTimeFormatter RFC = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
    private static final DateTimeFormatter RFC_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US);

    final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    final Map<Long, JsonObject> persons = new LinkedHashMap<>();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, JsonObject> locations = new LinkedHashMap<>();
    final Map<Long, JsonObject> positions = new LinkedHashMap<>();
    final Map<Long, JsonObject> sites = new LinkedHashMap<>();
    final Map<Long, JsonObject> shifts = new LinkedHashMap<>();
    final Map<Long, Time> times = new LinkedHashMap<>();
    final Map<Long, Break> breaks = new LinkedHashMap<>();
    final List<JsonObject> audits = new ArrayList<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<String> forgotRequests = new ArrayList<>();
    private long nextId = 70000;
    private long seededAt;

    StubData() {
        reset();
    }

    // ---------------------------------------------------------------- seed

    synchronized void reset() {
        accounts.clear(); persons.clear(); users.clear(); locations.clear(); positions.clear();
        sites.clear(); shifts.clear(); times.clear(); breaks.clear(); audits.clear(); tokens.clear();
        events.clear(); forgotRequests.clear();
        nextId = 70000;
        seededAt = Instant.now().truncatedTo(ChronoUnit.MINUTES).toEpochMilli();
        JsonObject seed = loadSeed();
        index(seed, "accounts", accounts); index(seed, "persons", persons); index(seed, "users", users);
        index(seed, "locations", locations); index(seed, "positions", positions); index(seed, "sites", sites);
        index(seed, "shifts", shifts);
        for (JsonObject s : shifts.values()) {
            s.addProperty("start", seededAt + num(s, "start_offset_minutes") * 60000L);
            s.addProperty("end", seededAt + num(s, "end_offset_minutes") * 60000L);
        }
        Map<Long, JsonObject> seededTimes = new LinkedHashMap<>();
        index(seed, "times", seededTimes);
        for (JsonObject o : seededTimes.values()) {
            Time t = new Time();
            t.id = num(o, "id");
            t.accountId = num(o, "account_id");
            t.userId = t.creatorId = num(o, "user_id");
            t.locationId = num(o, "location_id");
            t.positionId = num(o, "position_id");
            t.siteId = num(o, "site_id");
            t.shiftId = num(o, "shift_id");
            t.start = seededAt + num(o, "start_offset_minutes") * 60000L;
            t.end = o.has("end_offset_minutes") ? seededAt + num(o, "end_offset_minutes") * 60000L : 0;
            t.notes = str(o, "notes", "");
            times.put(t.id, t);
        }
    }

    private static void index(JsonObject seed, String key, Map<Long, JsonObject> into) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(num(o, "id"), o);
        }
    }

    /** stubserver.seed property, else stubs/server/seed.json (from the working directory up), else the class path. */
    private static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("stubserver.seed");
            Path file = prop != null ? Paths.get(prop) : findUp("stubs/server/seed.json");
            if (file != null && Files.isRegularFile(file)) {
                return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            InputStream in = StubData.class.getResourceAsStream("/stubserver/seed.json");
            if (in == null) in = StubData.class.getResourceAsStream("/seed.json");
            if (in == null) throw new IllegalStateException("stub server seed.json not found");
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub server seed", e);
        }
    }

    /** Looks for a relative path in the working directory and its parents. */
    static Path findUp(String relative) {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve(relative);
            if (Files.exists(p)) return p;
            dir = dir.getParent();
        }
        return null;
    }

    // ---------------------------------------------------------------- json helpers

    private static JsonPrimitive prim(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsJsonPrimitive() : null;
    }

    /** A number, also when sent as a string (the app's Gson writes some numbers as strings). */
    static long num(JsonObject o, String key) {
        return (long) dbl(o, key);
    }

    static double dbl(JsonObject o, String key) {
        JsonPrimitive p = prim(o, key);
        if (p == null) return 0;
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return p.isNumber() ? p.getAsDouble() : Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        JsonPrimitive p = prim(o, key);
        if (p == null) return def;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** The value of the first key present (for bodies that may use either naming style). */
    static JsonElement first(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    static long firstNum(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        return e == null ? 0 : num(obj("v", e), "v");
    }

    static JsonArray longs(JsonObject o, String key) {
        JsonArray a = new JsonArray();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) a.add(x.getAsLong());
        return a;
    }

    static List<Long> longList(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        for (JsonElement x : longs(o, key)) out.add(x.getAsLong());
        return out;
    }

    /** Adds camelCase copies of snake_case keys, for clients whose Gson naming policy varies. */
    static JsonObject withCamel(JsonObject o) {
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(o.entrySet());
        for (Map.Entry<String, JsonElement> en : entries) {
            String k = en.getKey();
            if (k.indexOf('_') <= 0) continue;
            StringBuilder sb = new StringBuilder();
            boolean up = false;
            for (char c : k.toCharArray()) {
                if (c == '_') { up = true; continue; }
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
            if (!o.has(sb.toString())) o.add(sb.toString(), en.getValue());
        }
        return o;
    }

    /** A JSON object from key/value pairs (null, JsonElement, Number, Boolean or String values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonPrimitive iso(long epochMillis) {
        return new JsonPrimitive(OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zone()).format(ISO));
    }

    static JsonElement isoOrNull(long epochMillis) {
        return epochMillis == 0 ? JsonNull.INSTANCE : iso(epochMillis);
    }

    static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    /** Reads a date-time sent as ISO-8601 (with or without fraction), RFC-1123-like text or epoch millis. */
    static long parseTime(JsonElement e, long def) {
        if (e == null || !e.isJsonPrimitive()) return def;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        String s = e.getAsString().trim();
        for (int i = 0; i < 3; i++) {
            try {
                if (i == 0) return OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
                if (i == 1) return ZonedDateTime.parse(s, RFC).toInstant().toEpochMilli();
                return java.time.LocalDateTime.parse(s).atZone(zone()).toInstant().toEpochMilli();
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return def;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    synchronized long newId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- lookups and auth

    JsonObject settings(long accountId) {
        JsonObject a = accounts.get(accountId);
        return a != null && a.has("settings") ? a.getAsJsonObject("settings") : new JsonObject();
    }

    JsonObject setting(long accountId, String... path) {
        JsonObject o = settings(accountId);
        for (String p : path) {
            JsonElement e = o.get(p);
            if (e == null || !e.isJsonObject()) return new JsonObject();
            o = e.getAsJsonObject();
        }
        return o;
    }

    int clockInWindow(long accountId) {
        return (int) num(setting(accountId, "clockin"), "window");
    }

    boolean manualBreaks(long accountId) {
        JsonObject unpaid = setting(accountId, "breaks", "unpaid");
        return bool(unpaid, "enabled", false) && (bool(unpaid, "manually_record", false) || bool(unpaid, "manuallyRecord", false));
    }

    boolean trackMissedBreaks(long accountId) {
        return bool(setting(accountId, "breaks", "paid"), "track_missed", false);
    }

    static boolean canManage(JsonObject user) {
        long role = num(user, "role");
        return role == 1 || role == 2;
    }

    static boolean active(JsonObject user) {
        return user != null && bool(user, "is_active", true) && !bool(user, "is_deleted", false);
    }

    List<JsonObject> usersOfPerson(long personId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (num(u, "person_id") == personId && !bool(u, "is_deleted", false)) out.add(u);
        }
        return out;
    }

    JsonObject personByEmail(String email) {
        if (email == null) return null;
        for (JsonObject p : persons.values()) {
            if (email.trim().equalsIgnoreCase(str(p, "email", ""))) return p;
        }
        return null;
    }

    synchronized Token issue(String kind, long personId, long userId) {
        String value = kind.charAt(0) + "-" + UUID.randomUUID().toString().replace("-", "");
        Token t = new Token(value, kind, personId, userId);
        tokens.put(value, t);
        return t;
    }

    /**
     * Resolves the caller. The token comes from W-Token, else "Authorization: Bearer". A person
     * token acts as the person's user named by W-UserId (else the person's first user); a user-bound
     * token acts as its own user, or as the W-UserId user when that is in the same account.
     */
    synchronized Caller auth(String token, String userIdHeader, boolean required) {
        if (token == null || token.isEmpty()) {
            if (!required) return null;
            throw new ApiError(401, 1001, "Authentication is required for this request.");
        }
        Token t = tokens.get(token);
        if (t == null) throw new ApiError(401, 1002, "Your session is invalid or has expired. Please log in again.");
        long wanted = parseLong(userIdHeader);
        JsonObject user = null;
        if ("person".equals(t.kind)) {
            List<JsonObject> mine = usersOfPerson(t.personId);
            for (JsonObject u : mine) if (num(u, "id") == wanted) user = u;
            if (user == null && !mine.isEmpty()) user = mine.get(0);
        } else {
            user = users.get(t.userId);
            JsonObject other = users.get(wanted);
            if (user != null && other != null && num(other, "account_id") == num(user, "account_id")) user = other;
        }
        return new Caller(t, user);
    }

    static long parseLong(String s) {
        if (s == null) return -1;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The caller's account, or 403 when the caller has no user. */
    static long accountOf(Caller c) {
        if (c == null || c.user == null) throw new ApiError(403, 1003, "You do not have access to this account.");
        return c.accountId;
    }

    // ---------------------------------------------------------------- login service

    synchronized JsonObject login(JsonObject body) {
        String email = str(body, "email", "");
        String password = str(body, "password", "");
        JsonObject person = personByEmail(email);
        if (person == null || !password.equals(str(person, "password", null))) {
            throw new ApiError(401, 1004, "Incorrect email or password.");
        }
        Token t = issue("person", num(person, "id"), 0);
        return obj("person", personJson(person, t.value), "token", t.value);
    }

    synchronized JsonObject googleLogin(JsonObject body) {
        String code = str(body, "code", "").trim();
        JsonObject person = personByEmail(code);
        if (person == null && code.matches("\\d+")) person = persons.get(Long.parseLong(code));
        if (person == null) throw new ApiError(401, 1005, "Google sign-in failed: no account for this Google user.");
        return obj("person", personJson(person, issue("person", num(person, "id"), 0).value));
    }

    synchronized JsonObject forgot(JsonObject body) {
        String email = str(body, "email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 1006, "Please enter a valid email address.");
        if (personByEmail(email) == null) throw new ApiError(404, 1007, "No account was found for that email address.");
        forgotRequests.add(email);
        return obj("success", true, "message", "Password reset instructions have been sent.");
    }

    static JsonObject personJson(JsonObject p, String token) {
        return obj("id", String.valueOf(num(p, "id")), "email", str(p, "email", ""), "firstName", str(p, "first_name", ""),
                "lastName", str(p, "last_name", ""), "phone", str(p, "phone", ""), "token", token,
                "mfa", obj("enabled", false, "required", false, "type", null));
    }

    /** Platform "me": the caller's person with all of its users and their (non-deleted) accounts. */
    synchronized JsonObject me(Caller c) {
        List<JsonObject> mine;
        if (c.token.personId > 0) mine = usersOfPerson(c.token.personId);
        else mine = c.user == null ? Collections.<JsonObject>emptyList() : Collections.singletonList(c.user);
        JsonArray us = new JsonArray();
        JsonArray as = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject u : mine) {
            us.add(workgroupUser(u));
            long aid = num(u, "account_id");
            JsonObject a = accounts.get(aid);
            if (a != null && !seen.contains(aid) && !bool(a, "is_deleted", false)) {
                seen.add(aid);
                as.add(workgroupAccount(a));
            }
        }
        return data(obj("users", us, "accounts", as));
    }

    JsonObject workgroupUser(JsonObject u) {
        JsonArray locs = new JsonArray();
        for (Long id : longList(u, "locations")) locs.add(String.valueOf(id));
        JsonArray pos = new JsonArray();
        for (Long id : longList(u, "positions")) pos.add(String.valueOf(id));
        return obj("id", String.valueOf(num(u, "id")), "personId", num(u, "person_id") > 0 ? String.valueOf(num(u, "person_id")) : "",
                "accountId", String.valueOf(num(u, "account_id")), "firstName", str(u, "first_name", ""),
                "lastName", str(u, "last_name", ""), "role", num(u, "role"), "phoneNumber", str(u, "phone_number", ""),
                "email", str(u, "email", ""), "hourlyRate", dbl(u, "hourly_rate"), "hoursMax", dbl(u, "hours_max"),
                "hoursPreferred", dbl(u, "hours_preferred"), "sleepStart", str(u, "sleep_start", "00:00:00"),
                "sleepEnd", str(u, "sleep_end", "00:00:00"), "reminderTime", String.valueOf(num(u, "reminder_time")),
                "notes", str(u, "notes", ""), "employeeCode", str(u, "employee_code", ""),
                "timezone", timezoneOf(num(u, "account_id")), "isHidden", bool(u, "is_hidden", false),
                "isActive", bool(u, "is_active", true), "isPayroll", bool(u, "is_payroll", false),
                "isTrusted", bool(u, "is_trusted", false), "locations", locs, "positions", pos,
                "createdAt", iso(seededAt - DAY * 90), "updatedAt", iso(seededAt - DAY), "alertSettings", null);
    }

    JsonObject workgroupAccount(JsonObject a) {
        JsonObject features = obj("plan", a.has("features") ? a.get("features").deepCopy() : new JsonArray(),
                "required", new JsonArray(), "additional", new JsonArray());
        return obj("id", num(a, "id"), "masterId", num(a, "master_id"), "countryId", a.has("country_id") ? num(a, "country_id") : 1,
                "type", a.has("type") ? num(a, "type") : 1, "logo", str(a, "logo", ""), "company", str(a, "company", ""),
                "subdomain", str(a, "subdomain", ""), "enabled", bool(a, "enabled", true), "planId", num(a, "plan_id"),
                "planType", num(a, "plan_type"), "features", features, "timezoneId", num(a, "timezone_id"),
                "createdAt", iso(seededAt - DAY * 365), "updatedAt", iso(seededAt - DAY), "plans", new JsonArray());
    }

    String timezoneOf(long accountId) {
        String tz = str(accounts.get(accountId), "timezone_name", null);
        return tz != null ? tz : java.util.TimeZone.getDefault().getID();
    }

    // ---------------------------------------------------------------- v2 (monolith) objects

    /** login/public: exchanges a login token plus W-UserId for the terminal's public token. */
    synchronized JsonObject publicLogin(Caller c, String userIdHeader) {
        long wanted = parseLong(userIdHeader);
        if (!"person".equals(c.token.kind)) throw new ApiError(403, 1003, "A login token is required.");
        JsonObject user = null;
        for (JsonObject u : usersOfPerson(c.token.personId)) if (num(u, "id") == wanted) user = u;
        if (user == null) throw new ApiError(403, 1003, "That user does not belong to this login.");
        return obj("token", obj("token", issue("terminal", c.token.personId, wanted).value));
    }

    JsonObject accountJson(long id) {
        JsonObject a = accounts.get(id);
        if (a == null || bool(a, "is_deleted", false)) throw new ApiError(404, 1010, "Account not found.");
        JsonObject settings = settings(id).deepCopy();
        JsonElement br = settings.get("breaks");
        if (br != null && br.isJsonObject() && br.getAsJsonObject().has("unpaid")) {
            JsonObject unpaid = br.getAsJsonObject().getAsJsonObject("unpaid");
            boolean manual = bool(unpaid, "manually_record", false) || bool(unpaid, "manuallyRecord", false);
            unpaid.addProperty("manually_record", manual);
            unpaid.addProperty("manuallyRecord", manual);
        }
        int employees = 0;
        int userCount = 0;
        for (JsonObject u : ofAccount(users, id)) {
            userCount++;
            if (num(u, "role") == 3) employees++;
        }
        return obj("id", id, "master_id", num(a, "master_id"), "master_plan_id", num(a, "master_plan_id"),
                "country_id", a.has("country_id") ? num(a, "country_id") : 1, "type", a.has("type") ? num(a, "type") : 1,
                "logo", str(a, "logo", ""), "company", str(a, "company", ""), "subdomain", str(a, "subdomain", ""),
                "enabled", bool(a, "enabled", true), "plan_id", num(a, "plan_id"), "plan_expires", null,
                "plan_type", num(a, "plan_type"), "features", a.has("features") ? a.get("features").deepCopy() : new JsonArray(),
                "wb_expires", null, "timezone_id", num(a, "timezone_id"), "timezone_name", timezoneOf(id),
                "billing_type", 0, "ref_employees", 0, "settings", settings, "attendance_alert_manager", 0,
                "attendance_alert_employee", 0, "industry_id", 0,
                "payroll_date", ZonedDateTime.now(zone()).withDayOfMonth(1).format(RFC_DATE), "is_demo", false,
                "trial_length", 0, "created_at", iso(seededAt - DAY * 365), "converted_at", null,
                "is_deactivated", num(a, "is_deactivated"), "is_deleted", false, "toggles", new JsonArray(),
                "employee_count", employees, "user_count", userCount, "subscriptions", new JsonArray(),
                "location_count", ofAccount(locations, id).size());
    }

    JsonObject userJson(JsonObject u) {
        long aid = num(u, "account_id");
        long person = num(u, "person_id");
        return obj("id", num(u, "id"), "account_id", aid, "login_id", String.valueOf(person), "role", num(u, "role"),
                "first_name", str(u, "first_name", ""), "last_name", str(u, "last_name", ""), "email", str(u, "email", ""),
                "phone_number", str(u, "phone_number", ""), "employee_code", str(u, "employee_code", ""),
                "password", person > 0 ? "true" : "false", "activated", true, "is_active", bool(u, "is_active", true),
                "is_deleted", bool(u, "is_deleted", false), "is_hidden", bool(u, "is_hidden", false),
                "is_payroll", bool(u, "is_payroll", false), "is_trusted", bool(u, "is_trusted", false), "is_onboarded", true,
                "locations", longs(u, "locations"), "positions", longs(u, "positions"),
                "hourly_rate", dbl(u, "hourly_rate"), "hours_max", dbl(u, "hours_max"), "hours_preferred", dbl(u, "hours_preferred"),
                "reminder_time", num(u, "reminder_time"), "sleep_start", str(u, "sleep_start", "00:00:00"),
                "sleep_end", str(u, "sleep_end", "00:00:00"), "notes", str(u, "notes", ""), "type", num(u, "type"),
                "timezone_id", 0, "timezone_name", timezoneOf(aid), "created_at", iso(seededAt - DAY * 90),
                "updated_at", iso(seededAt - DAY), "last_login", iso(seededAt - 3600000L));
    }

    static JsonArray coords(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(dbl(o, "latitude"));
        a.add(dbl(o, "longitude"));
        return a;
    }

    static JsonObject locationJson(JsonObject l) {
        return obj("id", num(l, "id"), "account_id", num(l, "account_id"), "name", str(l, "name", ""),
                "address", str(l, "address", ""), "latitude", dbl(l, "latitude"), "longitude", dbl(l, "longitude"),
                "coordinates", coords(l), "max_hours", dbl(l, "max_hours"), "sort", num(l, "sort"),
                "radius", dbl(l, "radius"), "is_deleted", bool(l, "is_deleted", false));
    }

    static JsonObject positionJson(JsonObject p) {
        return obj("id", num(p, "id"), "account_id", num(p, "account_id"), "name", str(p, "name", ""),
                "color", str(p, "color", "#666666"), "sort", num(p, "sort"), "is_deleted", bool(p, "is_deleted", false));
    }

    static JsonObject siteJson(JsonObject s) {
        return obj("id", num(s, "id"), "account_id", num(s, "account_id"), "location_id", num(s, "location_id"),
                "name", str(s, "name", ""), "color", str(s, "color", "#666666"), "address", str(s, "address", ""),
                "latitude", dbl(s, "latitude"), "longitude", dbl(s, "longitude"), "description", str(s, "description", ""),
                "coordinates", coords(s), "radius", dbl(s, "radius"), "is_deleted", bool(s, "is_deleted", false));
    }

    JsonObject shiftJson(JsonObject s) {
        return obj("id", num(s, "id"), "account_id", num(s, "account_id"), "user_id", num(s, "user_id"), "linked_users", null,
                "location_id", num(s, "location_id"), "position_id", num(s, "position_id"), "site_id", num(s, "site_id"),
                "start_time", iso(num(s, "start")), "end_time", iso(num(s, "end")), "break_time", dbl(s, "break_time"),
                "color", str(s, "color", "#666666"), "notes", str(s, "notes", ""), "instances", 1,
                "published", bool(s, "published", true), "published_date", iso(seededAt - DAY * 2),
                "notified_at", iso(seededAt - DAY * 2), "created_at", iso(seededAt - DAY * 3),
                "updated_at", iso(seededAt - DAY * 2), "acknowledged", 0, "acknowledged_at", null,
                "creator_id", num(s, "creator_id"), "is_open", num(s, "user_id") == 0, "is_trimmed", false, "is_shared", 0,
                "actionable", false, "original_start_time", null, "original_end_time", null,
                "open_shift_approval_request_id", 0, "requires_openshift_approval", false);
    }

    /** Finds an object by id in the caller's account (deleted users are not found). */
    JsonObject inAccount(Map<Long, JsonObject> map, long id, long accountId, String what) {
        JsonObject o = map.get(id);
        if (o == null || num(o, "account_id") != accountId || (map == users && bool(o, "is_deleted", false))) {
            throw new ApiError(404, map == users ? 1000 : 1011, what + " not found.");
        }
        return o;
    }

    List<JsonObject> ofAccount(Map<Long, JsonObject> map, long accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : map.values()) {
            if (num(o, "account_id") == accountId && !bool(o, "is_deleted", false)) out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- terminal (v3)

    /** terminal/auth-user/{id}: finds an active user of the terminal's account by employee code, e-mail or user id. */
    synchronized JsonObject authUser(Caller c, String idOrEmail) {
        long aid = accountOf(c);
        String key = idOrEmail == null ? "" : idOrEmail.trim();
        JsonObject byCode = null, byEmail = null, byId = null;
        for (JsonObject u : ofAccount(users, aid)) {
            if (key.isEmpty()) break;
            if (key.equals(str(u, "employee_code", null))) byCode = u;
            if (key.equalsIgnoreCase(str(u, "email", ""))) byEmail = u;
            if (key.equals(String.valueOf(num(u, "id")))) byId = u;
        }
        JsonObject found = byCode != null ? byCode : byEmail != null ? byEmail : byId;
        if (found == null || !active(found)) throw new ApiError(400, 1000, "Employee not found.");
        Token t = issue("user", num(found, "person_id"), num(found, "id"));
        return obj("token", t.value, "userId", num(found, "id"), "user_id", num(found, "id"));
    }

    // ---------------------------------------------------------------- punches

    Time openTime(long userId) {
        for (Time t : times.values()) if (t.userId == userId && t.end == 0) return t;
        return null;
    }

    Break openBreak(long timeId) {
        for (Break b : breaks.values()) if (b.timeId == timeId && b.end == 0) return b;
        return null;
    }

    boolean hasBreaks(long timeId) {
        for (Break b : breaks.values()) if (b.timeId == timeId) return true;
        return false;
    }

    boolean shiftWorked(long shiftId, long userId) {
        for (Time t : times.values()) if (t.shiftId == shiftId && t.userId == userId) return true;
        return false;
    }

    /** Shifts of the user that have not ended and not been worked yet, by start. */
    List<JsonObject> openShifts(long userId, long accountId) {
        List<JsonObject> out = new ArrayList<>();
        long now = now();
        for (JsonObject s : shifts.values()) {
            if (num(s, "user_id") == userId && num(s, "account_id") == accountId && bool(s, "published", true)
                    && !bool(s, "is_deleted", false) && num(s, "end") > now && !shiftWorked(num(s, "id"), userId)) {
                out.add(s);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(num(a, "start"), num(b, "start")));
        return out;
    }

    /**
     * punch/state for a user. Clocked in: clock out / break actions for the open time. Not clocked
     * in: with a clock-in window of 0 (clock in any time) or for managers, clock in is allowed and
     * the open shifts are offered; otherwise only shifts whose window (start - window minutes .. end)
     * contains now are offered, else error 105 (too early, with the next shift) or 106 (no shift).
     */
    synchronized JsonObject punchState(Caller c, long userId, String apiBase) {
        long aid = accountOf(c);
        JsonObject user = userId > 0 ? inAccount(users, userId, aid, "User") : c.user;
        long uid = num(user, "id");
        Time open = openTime(uid);
        JsonObject o = new JsonObject();
        String q = "?userId=" + uid;
        if (open != null) {
            Break br = openBreak(open.id);
            o.addProperty("canClockIn", false);
            o.addProperty("canClockOut", true);
            o.addProperty("canStartBreak", br == null && manualBreaks(aid));
            o.addProperty("canEndBreak", br != null);
            o.addProperty("needsBreakConfirmation", trackMissedBreaks(aid) && !hasBreaks(open.id) && !open.audited);
            o.add("punchStartTime", iso(open.start));
            o.addProperty("punchTimeId", open.id);
            o.add("errorCode", JsonNull.INSTANCE);
            o.add("schedules", open.locationId > 0 ? new JsonPrimitive(open.locationId) : new JsonPrimitive(apiBase + "punch/locations" + q));
            o.add("jobSites", open.siteId > 0 ? new JsonPrimitive(open.siteId) : new JsonPrimitive(apiBase + "punch/sites" + q));
            o.add("positions", open.positionId > 0 ? new JsonPrimitive(open.positionId) : new JsonPrimitive(apiBase + "punch/positions" + q));
            o.add("shift", open.shiftId > 0 ? new JsonPrimitive(open.shiftId) : JsonNull.INSTANCE);
            o.add("break", br == null ? JsonNull.INSTANCE : breakJson(br));
            o.add("availableShifts", new JsonArray());
            return o;
        }
        int window = clockInWindow(aid);
        boolean anytime = window == 0 || canManage(user);
        long now = now();
        JsonArray available = new JsonArray();
        JsonObject next = null;
        for (JsonObject s : openShifts(uid, aid)) {
            if (anytime || num(s, "start") - window * 60000L <= now) available.add(num(s, "id"));
            else if (next == null) next = s;
        }
        Integer error = null;
        if (!anytime && available.size() == 0) error = next != null ? 105 : 106;
        o.addProperty("canClockIn", anytime || available.size() > 0);
        o.addProperty("canClockOut", false);
        o.addProperty("canStartBreak", false);
        o.addProperty("canEndBreak", false);
        o.add("needsBreakConfirmation", JsonNull.INSTANCE);
        o.add("punchStartTime", JsonNull.INSTANCE);
        o.add("punchTimeId", JsonNull.INSTANCE);
        o.add("errorCode", error == null ? JsonNull.INSTANCE : new JsonPrimitive(error));
        o.addProperty("schedules", apiBase + "punch/locations" + q);
        o.addProperty("jobSites", apiBase + "punch/sites" + q);
        o.addProperty("positions", apiBase + "punch/positions" + q);
        o.add("shift", error != null && error == 105 ? new JsonPrimitive(num(next, "id")) : JsonNull.INSTANCE);
        o.add("break", JsonNull.INSTANCE);
        o.add("availableShifts", available);
        return o;
    }

    /** punch/locations|positions|sites: what the user may clock in with (their own, else the account's). */
    synchronized JsonArray punchItems(Caller c, String kind, long userId) {
        long aid = accountOf(c);
        JsonObject user = userId > 0 ? inAccount(users, userId, aid, "User") : c.user;
        List<Long> locIds = longList(user, "locations");
        JsonArray out = new JsonArray();
        if ("locations".equals(kind)) {
            for (JsonObject l : ofAccount(locations, aid)) {
                if (locIds.isEmpty() || locIds.contains(num(l, "id"))) out.add(withCamel(locationJson(l)));
            }
        } else if ("positions".equals(kind)) {
            List<Long> posIds = longList(user, "positions");
            for (JsonObject p : ofAccount(positions, aid)) {
                if (posIds.contains(num(p, "id"))) out.add(withCamel(positionJson(p)));
            }
        } else {
            for (JsonObject s : ofAccount(sites, aid)) {
                long loc = num(s, "location_id");
                if (loc == 0 || locIds.isEmpty() || locIds.contains(loc)) out.add(withCamel(siteJson(s)));
            }
        }
        return out;
    }

    /** times/clockin: opens a time for the user (scheduled shift, or unscheduled where allowed). */
    synchronized JsonObject clockIn(Caller c, JsonObject body) {
        long aid = accountOf(c);
        long uid = firstNum(body, "id", "user_id", "userId");
        JsonObject user = uid > 0 ? inAccount(users, uid, aid, "User") : c.user;
        uid = num(user, "id");
        if (!active(user)) throw new ApiError(400, 2005, "This user cannot clock in.");
        if (openTime(uid) != null) throw new ApiError(400, 2001, "You are already clocked in.");
        long shiftId = firstNum(body, "shift_id", "shiftId");
        long locationId = firstNum(body, "location_id", "locationId");
        long positionId = firstNum(body, "position_id", "positionId");
        long siteId = firstNum(body, "site_id", "siteId");
        int window = clockInWindow(aid);
        boolean anytime = window == 0 || canManage(user);
        long now = now();
        if (shiftId > 0) {
            JsonObject s = inAccount(shifts, shiftId, aid, "Shift");
            if (num(s, "user_id") != uid) throw new ApiError(400, 2006, "That shift is not scheduled for you.");
            if (shiftWorked(shiftId, uid)) throw new ApiError(400, 2007, "You have already clocked in to this shift.");
            if (!anytime && num(s, "start") - window * 60000L > now) {
                throw new ApiError(400, 2003, "It is too early to clock in to this shift.");
            }
            if (locationId <= 0) locationId = num(s, "location_id");
            if (positionId <= 0) positionId = num(s, "position_id");
            if (siteId <= 0) siteId = num(s, "site_id");
        } else if (!anytime) {
            throw new ApiError(400, 2002, "You can only clock in to scheduled shifts.");
        }
        if (locationId > 0) inAccount(locations, locationId, aid, "Schedule");
        if (positionId > 0) inAccount(positions, positionId, aid, "Position");
        if (siteId > 0) inAccount(sites, siteId, aid, "Site");
        Time t = new Time();
        t.id = newId();
        t.accountId = aid;
        t.userId = uid;
        t.creatorId = c.user == null ? uid : num(c.user, "id");
        t.shiftId = shiftId;
        t.locationId = locationId;
        t.positionId = positionId;
        t.siteId = siteId;
        t.start = now;
        t.notes = str(body, "notes", "");
        times.put(t.id, t);
        return timeResponse(user, t, 1);
    }

    /** times/clockout: closes the user's open time (and an open break). */
    synchronized JsonObject clockOut(Caller c, JsonObject body) {
        long aid = accountOf(c);
        long uid = firstNum(body, "id", "user_id", "userId");
        JsonObject user = uid > 0 ? inAccount(users, uid, aid, "User") : c.user;
        Time t = openTime(num(user, "id"));
        if (t == null) throw new ApiError(400, 2004, "You are not clocked in.");
        long now = now();
        Break b = openBreak(t.id);
        if (b != null) b.end = now;
        t.end = now;
        String notes = str(body, "notes", "");
        if (!notes.isEmpty()) t.notes = t.notes == null || t.notes.isEmpty() ? notes : t.notes + "\n" + notes;
        return timeResponse(user, t, 2);
    }

    private JsonObject timeResponse(JsonObject user, Time t, int punchType) {
        JsonObject punch = obj("id", newId(), "application_id", 0, "time_id", t.id, "user_id", t.userId,
                "position_id", t.positionId, "location_id", t.locationId, "site_id", t.siteId, "type", punchType,
                "latitude", 0, "longitude", 0, "accuracy", 0, "altitude", 0, "ip_address", "127.0.0.1", "alerted", false,
                "alert_type", 0, "method", 8, "notes", t.notes == null ? "" : t.notes);
        JsonArray punches = new JsonArray();
        punches.add(punch);
        return obj("user", userJson(user), "overtime_alert", false, "time", timeJson(t), "punches", punches);
    }

    /** Hours worked, less ended breaks. */
    double lengthHours(Time t) {
        long end = t.end == 0 ? now() : t.end;
        long ms = end - t.start;
        for (Break b : breaks.values()) if (b.timeId == t.id && b.end != 0) ms -= b.end - b.start;
        return Math.round(Math.max(0, ms) / 36000.0) / 100.0;
    }

    JsonObject timeJson(Time t) {
        return obj("id", t.id, "account_id", t.accountId, "user_id", t.userId, "creator_id", t.creatorId,
                "position_id", t.positionId, "location_id", t.locationId, "site_id", t.siteId, "shift_id", t.shiftId,
                "start_time", iso(t.start), "end_time", isoOrNull(t.end), "rounded_start_time", iso(t.start),
                "rounded_end_time", isoOrNull(t.end), "notes", t.notes == null ? "" : t.notes, "length", lengthHours(t),
                "rounded_length", lengthHours(t), "hourly_rate", dbl(users.get(t.userId), "hourly_rate"), "alert_type", 0,
                "is_approved", false, "modified_by", t.creatorId, "updated_at", iso(t.end == 0 ? t.start : t.end),
                "created_at", iso(t.start), "split_time", null, "is_alerted", false);
    }

    // ---------------------------------------------------------------- shift breaks (v3)

    static JsonObject breakJson(Break b) {
        long minutes = b.end == 0 ? 0 : Math.round((b.end - b.start) / 60000.0);
        return obj("start", iso(b.start), "end", isoOrNull(b.end), "timeId", b.timeId, "id", b.id, "isPunched", true,
                "type", 2, "length", minutes, "creatorId", b.creatorId, "roundedLength", minutes, "isOrphaned", false);
    }

    private Time timeInAccount(long timeId, long aid) {
        Time t = times.get(timeId);
        if (t == null || t.accountId != aid) throw new ApiError(404, 2010, "Time entry not found.");
        return t;
    }

    synchronized JsonObject startBreak(Caller c, JsonObject body) {
        long aid = accountOf(c);
        Time t = timeInAccount(firstNum(body, "timeId", "time_id"), aid);
        if (t.end != 0) throw new ApiError(400, 2011, "This time entry is already closed.");
        if (openBreak(t.id) != null) throw new ApiError(400, 2012, "A break is already in progress.");
        if (!manualBreaks(aid)) throw new ApiError(400, 2013, "Breaks are not recorded for this account.");
        Break b = new Break();
        b.id = newId();
        b.timeId = t.id;
        b.accountId = aid;
        b.creatorId = c.user == null ? t.userId : num(c.user, "id");
        b.start = Math.max(t.start, parseTime(first(body, "start"), now()));
        breaks.put(b.id, b);
        return data(breakJson(b));
    }

    synchronized JsonObject updateBreak(Caller c, long id, JsonObject body) {
        long aid = accountOf(c);
        Break b = breaks.get(id);
        if (b == null || b.accountId != aid) throw new ApiError(404, 2014, "Break not found.");
        if (first(body, "start") != null) b.start = parseTime(first(body, "start"), b.start);
        JsonElement end = first(body, "end");
        if (end != null) b.end = parseTime(end, now());
        if (b.end != 0 && b.end < b.start) throw new ApiError(400, 2015, "A break cannot end before it starts.");
        return data(breakJson(b));
    }

    synchronized JsonObject breakAudit(Caller c, JsonObject body) {
        long aid = accountOf(c);
        Time t = timeInAccount(firstNum(body, "timeId", "time_id", "punchTimeId"), aid);
        t.audited = true;
        JsonElement taken = first(body, "taken", "isBreakTaken");
        JsonObject audit = obj("id", newId(), "timeId", t.id, "taken", taken != null && bool(obj("v", taken), "v", false),
                "creatorId", c.user == null ? t.userId : num(c.user, "id"), "note", str(body, "note", ""));
        audits.add(audit);
        return data(audit.deepCopy());
    }

    static JsonObject data(JsonElement e) {
        return obj("data", e);
    }

    // ---------------------------------------------------------------- mercury

    synchronized int addEvents(JsonElement body) {
        int n = 0;
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (e.isJsonObject()) { events.add(e.getAsJsonObject()); n++; }
            }
        } else if (body != null && body.isJsonObject()) {
            events.add(body.getAsJsonObject());
            n++;
        }
        if (n == 0) throw new ApiError(400, 3001, "No events in the request.");
        return n;
    }
}

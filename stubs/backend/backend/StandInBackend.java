// Stand-in for the app's REST backend (not the real service): a small local HTTP server for runs and
// tests. Every answer is computed from stubs/backend/data.json and the request; nothing is canned.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

/**
 * Usage: {@code java backend.StandInBackend [port] [data.json]} (port 0 or none picks a free port;
 * the data file defaults to stubs/backend/data.json). It listens on 127.0.0.1 and prints its base
 * URL, which the app takes through the system property {@code surf.api.url}.
 *
 * <p>Routes (v{n} is any version; the Authorization header is accepted whatever it holds):
 * POST client/api/v{n}/{type} (a page), GET client/api/v{n}/{type}/{id}, GET
 * client/api/v{n}/{type}/categories?adult=, POST client/api/v{n}/recommend/{type}, POST
 * client/api/v{n}/stickers/random, GET client/api/v{n}/dict/languages|categories?languageCode=,
 * POST client/api/v{n}/Contents, POST auth/api/v{n}/Access/VerifyCode, GET files/{name}.png|tgs.
 */
public final class StandInBackend {

    private static final Pattern ROUTE = Pattern.compile("^/(client|auth)/api/v\\d+/(.*)$");
    private static final Pattern LINK = Pattern.compile(
            "^(?:https?://)?(?:t\\.me|telegram\\.me)/(?:addstickers/|joinchat/)?([A-Za-z][A-Za-z0-9_]{3,31})/?$|^@?([A-Za-z][A-Za-z0-9_]{3,31})$");
    private static final String[] CODE_KEYS = {"channelCode", "chatCode", "stickerCode", "botCode", "gameCode", "themeCode"};

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final Set<String> added = new HashSet<>();
    private final Random random = new Random();
    /** Requests served so far (tests use it to tell a cached answer from a fetched one). */
    public final AtomicInteger requests = new AtomicInteger();

    public StandInBackend(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend(port, Paths.get("stubs/backend/data.json"));
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        StandInBackend backend = new StandInBackend(port, file);
        backend.server.start();
        System.out.println("Stand-in backend at " + backend.baseUrl() + " (-Dsurf.api.url=" + backend.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/files/") && path.endsWith(".png")) {
                png(ex, path);
                return;
            }
            if (path.startsWith("/files/") && path.endsWith(".tgs")) {
                tgs(ex, path);
                return;
            }
            Matcher m = ROUTE.matcher(path);
            if (!m.matches()) {
                error(ex, 404, "no route " + path);
                return;
            }
            String[] seg = m.group(2).split("/");
            boolean post = method.equals("POST");
            JsonObject body = post ? body(ex) : null;
            if (m.group(1).equals("auth")) {
                if (post && seg.length == 2 && seg[0].equals("Access") && seg[1].equals("VerifyCode")) {
                    verifyCode(ex, body);
                } else {
                    error(ex, 404, "no route " + path);
                }
                return;
            }
            if (post && seg.length == 1 && seg[0].equals("Contents")) {
                addContent(ex, body);
            } else if (!post && seg.length == 2 && seg[0].equals("dict")) {
                dictionary(ex, seg[1], query.getOrDefault("languageCode", "en"));
            } else if (post && seg.length == 2 && seg[0].equals("recommend")) {
                related(ex, seg[1], body);
            } else if (post && seg.length == 2 && seg[0].equals("stickers") && seg[1].equals("random")) {
                randomSticker(ex, body);
            } else if (post && seg.length == 1) {
                page(ex, seg[0], body);
            } else if (!post && seg.length == 2 && seg[1].equals("categories")) {
                typeCategories(ex, seg[0], !"false".equals(query.get("adult")));
            } else if (!post && seg.length == 2) {
                item(ex, seg[0], seg[1]);
            } else {
                error(ex, 404, "no route " + path);
            }
        } catch (RuntimeException e) {
            error(ex, 400, "bad request: " + e);
        }
    }

    // ---- content ----

    private JsonArray items(String type) {
        JsonElement list = data.getAsJsonObject("items").get(type);
        if (list == null) {
            throw new IllegalArgumentException("unknown type " + type);
        }
        return list.getAsJsonArray();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Set<Integer> ids(JsonObject o, String key) {
        Set<Integer> out = new HashSet<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                if (i.getAsInt() > 0) {
                    out.add(i.getAsInt());
                }
            }
        }
        return out;
    }

    private static boolean isAdult(JsonObject item) {
        return intOf(item, "categoryId") == 17;
    }

    /** POST {type}: filter, sort, then one page. */
    private void page(HttpExchange ex, String type, JsonObject body) throws IOException {
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        String title = strOf(filter, "title").toLowerCase(Locale.ROOT);
        String description = strOf(filter, "desription").toLowerCase(Locale.ROOT);
        String code = strOf(filter, "channelCode");
        Set<Integer> categories = ids(filter, "categoryId");
        Set<Integer> languages = ids(filter, "languageId");
        boolean adult = filter.has("adult") && filter.get("adult").getAsBoolean();
        boolean recommend = filter.has("recommend") && filter.get("recommend").getAsBoolean();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items(type)) {
            JsonObject item = e.getAsJsonObject();
            if (!strOf(item, "title").toLowerCase(Locale.ROOT).contains(title)
                    || !strOf(item, "description").toLowerCase(Locale.ROOT).contains(description)
                    || (!code.isEmpty() && !code.equalsIgnoreCase(strOf(item, "channelCode")))
                    || (filter.has("subscribersFrom") && longOf(item, "subscribers") < longOf(filter, "subscribersFrom"))
                    || (filter.has("subscribersTo") && longOf(item, "subscribers") > longOf(filter, "subscribersTo"))
                    || (!categories.isEmpty() && !categories.contains(intOf(item, "categoryId")))
                    || (!languages.isEmpty() && !languages.contains(intOf(item, "languageId")))
                    || (isAdult(item) && !adult)
                    || (recommend && !(item.has("recommend") && item.get("recommend").getAsBoolean()))) {
                continue;
            }
            found.add(item);
        }
        Comparator<JsonObject> order = null;
        JsonElement sorts = body.get("listSort");
        if (sorts != null && sorts.isJsonArray()) {
            for (JsonElement s : sorts.getAsJsonArray()) {
                String field = strOf(s.getAsJsonObject(), "field");
                Comparator<JsonObject> c = field.equalsIgnoreCase("Title")
                        ? Comparator.comparing((JsonObject o) -> strOf(o, "title").toLowerCase(Locale.ROOT))
                        : field.equalsIgnoreCase("Subscribers") ? Comparator.comparingLong((JsonObject o) -> longOf(o, "subscribers")) : null;
                if (c == null) {
                    continue;
                }
                if (intOf(s.getAsJsonObject(), "direction") == 2) {
                    c = c.reversed();
                }
                order = order == null ? c : order.thenComparing(c);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        json(ex, 200, pageOf(ex, found, intOf(body, "pageIndex")));
    }

    /** POST recommend/{type}: items sharing the category and language, without the item itself, most subscribed first. */
    private void related(HttpExchange ex, String type, JsonObject body) throws IOException {
        String self = "";
        for (String key : new String[] {"botId", "chatId", "stickerId", "channelId"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                self = body.get(key).getAsString();
            }
        }
        Set<Integer> categories = ids(body, "categoryId");
        Set<Integer> languages = ids(body, "languageId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items(type)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(self)
                    || (!categories.isEmpty() && !categories.contains(intOf(item, "categoryId")))
                    || (!languages.isEmpty() && !languages.contains(intOf(item, "languageId")))
                    || (isAdult(item) && !categories.contains(17))) {
                continue;
            }
            found.add(item);
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> longOf(o, "subscribers")).reversed());
        json(ex, 200, pageOf(ex, found, intOf(body, "pageIndex")));
    }

    /** The page keys the app's Page class reads: items (plus pageIndex and total for reference). */
    private JsonObject pageOf(HttpExchange ex, List<JsonObject> found, int pageIndex) {
        int size = data.get("pageSize").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = pageIndex * size; i >= 0 && i < Math.min(found.size(), (pageIndex + 1) * size); i++) {
            out.add(view(ex, found.get(i), false));
        }
        JsonObject page = new JsonObject();
        page.add("items", out);
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("total", found.size());
        return page;
    }

    /** An item as the app reads it: absolute file URLs, count, first sticker, and for the full form its language and category. */
    private JsonObject view(HttpExchange ex, JsonObject item, boolean full) {
        JsonObject out = item.deepCopy();
        out.remove("categoryId");
        out.remove("languageId");
        out.remove("recommend");
        for (String key : new String[] {"photo", "additionalPhoto", "file"}) {
            if (out.has(key)) {
                out.addProperty(key, absolute(ex, strOf(out, key)));
            }
        }
        if (out.has("stickerItems")) {
            for (JsonElement s : out.getAsJsonArray("stickerItems")) {
                s.getAsJsonObject().addProperty("path", absolute(ex, strOf(s.getAsJsonObject(), "path")));
            }
            JsonArray stickers = out.getAsJsonArray("stickerItems");
            out.addProperty("count", stickers.size());
            out.add("stickerItem", stickers.size() > 0 ? stickers.get(0) : JsonNull.INSTANCE);
        }
        out.addProperty("adult", isAdult(item));
        if (full) {
            JsonObject language = find(data.getAsJsonArray("languages"), intOf(item, "languageId"));
            JsonObject category = find(data.getAsJsonArray("categories"), intOf(item, "categoryId"));
            out.add("language", language == null ? JsonNull.INSTANCE : dictEntry(ex, language, "en"));
            out.add("category", category == null ? JsonNull.INSTANCE : dictEntry(ex, category, "en"));
        }
        return out;
    }

    private String absolute(HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return path.startsWith("/") && host != null ? "http://" + host + path : path;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (intOf(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GET {type}/{id} */
    private void item(HttpExchange ex, String type, String id) throws IOException {
        for (JsonElement e : items(type)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                json(ex, 200, view(ex, e.getAsJsonObject(), true));
                return;
            }
        }
        error(ex, 404, "no " + type + " " + id);
    }

    /** GET {type}/categories: the categories the type's items use, in the order they first appear. */
    private void typeCategories(HttpExchange ex, String type, boolean adult) throws IOException {
        List<Integer> used = new ArrayList<>();
        for (JsonElement e : items(type)) {
            int id = intOf(e.getAsJsonObject(), "categoryId");
            if (!used.contains(id) && (adult || id != 17)) {
                used.add(id);
            }
        }
        JsonArray out = new JsonArray();
        for (int id : used) {
            JsonObject category = find(data.getAsJsonArray("categories"), id);
            if (category != null) {
                out.add(dictEntry(ex, category, "en"));
            }
        }
        json(ex, 200, out);
    }

    /** POST stickers/random: one sticker set picked at random (only animated ones if the body asks). */
    private void randomSticker(HttpExchange ex, JsonObject body) throws IOException {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement e : items("stickers")) {
            JsonObject s = e.getAsJsonObject();
            if (!body.has("animated") || body.get("animated").getAsBoolean() == (s.has("animated") && s.get("animated").getAsBoolean())) {
                pool.add(s);
            }
        }
        if (pool.isEmpty()) {
            error(ex, 404, "no sticker");
            return;
        }
        json(ex, 200, view(ex, pool.get(random.nextInt(pool.size())), false));
    }

    // ---- dictionaries ----

    /** A language or category with its description in the asked language (English when missing). */
    private JsonObject dictEntry(HttpExchange ex, JsonObject entry, String languageCode) {
        JsonObject out = new JsonObject();
        out.addProperty("id", intOf(entry, "id"));
        JsonObject descriptions = entry.getAsJsonObject("description");
        String lang = languageCode.toLowerCase(Locale.ROOT);
        out.addProperty("description", strOf(descriptions, descriptions.has(lang) ? lang : "en"));
        if (entry.has("code")) {
            out.addProperty("code", strOf(entry, "code"));
        }
        if (entry.has("photo")) {
            out.addProperty("photo", absolute(ex, strOf(entry, "photo")));
        }
        return out;
    }

    private void dictionary(HttpExchange ex, String which, String languageCode) throws IOException {
        if (!which.equals("languages") && !which.equals("categories")) {
            error(ex, 404, "no dictionary " + which);
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(which)) {
            out.add(dictEntry(ex, e.getAsJsonObject(), languageCode));
        }
        json(ex, 200, out);
    }

    // ---- add a resource, verify a login ----

    /** POST Contents: {result, errors:[{message}]}; a bad or already known link gives an error. */
    private synchronized void addContent(HttpExchange ex, JsonObject body) throws IOException {
        Matcher m = LINK.matcher(strOf(body, "code").trim());
        JsonArray errors = new JsonArray();
        String code = m.matches() ? (m.group(1) != null ? m.group(1) : m.group(2)).toLowerCase(Locale.ROOT) : null;
        if (code == null) {
            errors.add(message("Not a Telegram link: " + strOf(body, "code")));
        } else if (added.contains(code) || known(code)) {
            errors.add(message("Already in the catalogue: " + code));
        } else if (find(data.getAsJsonArray("categories"), intOf(body, "categoryId")) == null
                || find(data.getAsJsonArray("languages"), intOf(body, "languageId")) == null) {
            errors.add(message("Unknown category or language"));
        }
        JsonObject out = new JsonObject();
        if (errors.size() == 0) {
            added.add(code);
            out.addProperty("result", code);
        } else {
            out.addProperty("result", "");
        }
        out.add("errors", errors);
        json(ex, 200, out);
    }

    private boolean known(String code) {
        for (Map.Entry<String, JsonElement> type : data.getAsJsonObject("items").entrySet()) {
            for (JsonElement e : type.getValue().getAsJsonArray()) {
                for (String key : CODE_KEYS) {
                    if (code.equalsIgnoreCase(strOf(e.getAsJsonObject(), key))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** POST Access/VerifyCode: the token (a bare JSON string) of a registered code, else 404. */
    private void verifyCode(HttpExchange ex, JsonObject body) throws IOException {
        String code = strOf(body, "registrationCode");
        for (JsonElement e : data.getAsJsonArray("registrations")) {
            if (strOf(e.getAsJsonObject(), "code").equals(code)) {
                json(ex, 200, new JsonPrimitive(strOf(e.getAsJsonObject(), "token")));
                return;
            }
        }
        error(ex, 404, "unknown registration code");
    }

    // ---- HTTP helpers ----

    /** A 16x16 PNG of one colour derived from the file name. */
    private void png(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        send(ex, 200, "image/png", bytes.toByteArray());
    }

    /** A .tgs sticker: gzip-compressed Lottie JSON of one square turning once a second, its colour derived from the file name. */
    private void tgs(HttpExchange ex, String path) throws IOException {
        float[] rgb = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f).getRGBColorComponents(null);
        String lottie = String.format(Locale.ROOT, "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":512,\"h\":512,\"layers\":[{\"ty\":4,\"ind\":1,"
                + "\"ip\":0,\"op\":30,\"st\":0,\"ks\":{\"p\":{\"a\":0,\"k\":[256,256]},\"r\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[0]},{\"t\":30,\"s\":[360]}]}},"
                + "\"shapes\":[{\"ty\":\"rc\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[256,256]},\"r\":{\"a\":0,\"k\":32}},"
                + "{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":[%.3f,%.3f,%.3f,1]},\"o\":{\"a\":0,\"k\":100}}]}]}", rgb[0], rgb[1], rgb[2]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(lottie.getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, "application/x-tgsticker", bytes.toByteArray());
    }

    private JsonObject body(HttpExchange ex) {
        JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return out;
    }

    private void error(HttpExchange ex, int status, String text) throws IOException {
        JsonObject out = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message(text));
        out.add("errors", errors);
        json(ex, status, out);
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stands in for the app's backend (ApiRegistry's BASE_URL) and WeChat's sign-in web calls, on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Serves every call of app.network.AvatarApi and LoginApi in the envelope AuthInterceptor reads
 * ({"Status":200,"Message":"","Data":...}, another Status on failure), WeChat's
 * /sns/oauth2/access_token and /sns/userinfo, and the images it lists. Its data is data.json beside
 * this file; paths in it that start with files/ or pages/ are answered as URLs on this server.
 */
public final class BackendServer {
    private static final int PAGE_SIZE = 50;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    /** served files by path (files/...): placeholders made at start and converted photos */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** users by openid, made at their first sign-in */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** WeChat access_token -> openid */
    private final Map<String, String> wxTokens = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    /** the avatars in the order GetAvatarListRandom pages through; shuffled when isRandom is true */
    private List<JsonObject> randomOrder;

    private BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        makePlaceholders(data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on the port (0 = a free one) with the data file. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java backend.BackendServer [port [data file]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer backend = start(port, dataFile);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/api/Avatar/GetAvatarTypeList": {
                    JsonArray out = new JsonArray();
                    for (JsonElement c : data.getAsJsonArray("categories")) {
                        if (c.getAsJsonObject().get("typecode").getAsInt() == num(q, "typecode")) out.add(c);
                    }
                    ok(ex, out);
                    break;
                }
                case "/api/Avatar/GetAvatarListByType": {
                    List<JsonObject> list = images(num(q, "typeid"));
                    if (list.isEmpty()) fail(ex, 404, "no such category");
                    else page(ex, list, q);
                    break;
                }
                case "/api/Avatar/GetAvatarListRandom":
                    synchronized (this) {
                        if (randomOrder == null || Boolean.parseBoolean(q.get("isRandom"))) {
                            randomOrder = avatars();
                            if (Boolean.parseBoolean(q.get("isRandom"))) Collections.shuffle(randomOrder);
                        }
                        page(ex, randomOrder, q);
                    }
                    break;
                case "/api/Avatar/GetAvatarListSearch": {
                    String keyword = q.getOrDefault("keyword", "").trim();
                    if (keyword.isEmpty()) {
                        fail(ex, 400, "keyword is empty");
                        break;
                    }
                    List<JsonObject> found = new ArrayList<>();
                    for (JsonObject image : avatars()) {
                        if (image.get("words").getAsString().contains(keyword)) found.add(image);
                    }
                    page(ex, found, q);
                    break;
                }
                case "/api/Home/GetMineMenuList_v2":
                    ok(ex, data.get("mineMenu"));
                    break;
                case "/api/Avatar/GetAppIcon":
                    ok(ex, data.get("appIcons"));
                    break;
                case "/api/Avatar/GetSourceData": {
                    JsonElement source = data.getAsJsonObject("sourceData").get(q.getOrDefault("type", ""));
                    if (source == null) fail(ex, 404, "no such source type");
                    else ok(ex, source);
                    break;
                }
                case "/api/Avatar/GetPackageList":
                    ok(ex, data.get("packageList"));
                    break;
                case "/api/Home/GetIsOpenAdvert":
                    ok(ex, data.get("isOpenAdvert"));
                    break;
                case "/api/Avatar/GetAliDM":
                case "/api/Avatar/GetAliSM":
                    convert(ex, path.endsWith("SM"));
                    break;
                case "/api/Account/WxLogin":
                case "/api/Account/QQLogin":
                    login(ex);
                    break;
                case "/sns/oauth2/access_token":
                    wxAccessToken(ex, q);
                    break;
                case "/sns/userinfo":
                    wxUserInfo(ex, q);
                    break;
                default:
                    serveFile(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            fail(ex, 400, String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    /** the images of one category (or typeid, e.g. 42 for chat backgrounds) */
    private List<JsonObject> images(int typeid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement image : data.getAsJsonArray("images")) {
            if (image.getAsJsonObject().get("typeid").getAsInt() == typeid) out.add(image.getAsJsonObject());
        }
        return out;
    }

    /** the images of every avatar category (typecode 1) */
    private List<JsonObject> avatars() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.get("typecode").getAsInt() == 1) out.addAll(images(category.get("id").getAsInt()));
        }
        return out;
    }

    /** answers page pageIndex (from 1) of the list, 50 a page: a shorter page tells the app that the list has ended */
    private void page(HttpExchange ex, List<JsonObject> list, Map<String, String> q) throws IOException {
        int pageIndex = num(q, "pageIndex");
        if (pageIndex < 1) {
            fail(ex, 400, "pageIndex starts at 1");
            return;
        }
        JsonArray out = new JsonArray();
        for (int i = (pageIndex - 1) * PAGE_SIZE; i < Math.min(list.size(), pageIndex * PAGE_SIZE); i++) out.add(list.get(i));
        ok(ex, out);
    }

    /** QQLogin and WxLogin: finds or makes the user by openid and answers a LoginResult with a fresh token */
    private void login(HttpExchange ex) throws IOException {
        JsonObject info = JsonParser.parseString(body(ex)).getAsJsonObject();
        String openid = info.has("openid") ? info.get("openid").getAsString() : "";
        if (openid.isEmpty()) {
            fail(ex, 400, "openid is empty");
            return;
        }
        boolean isNew = !users.containsKey(openid);
        JsonObject user = users.computeIfAbsent(openid, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", ids.incrementAndGet());
            u.addProperty("openid", k);
            u.addProperty("app_openid", k);
            u.addProperty("app_code", info.has("app_code") ? info.get("app_code").getAsString() : "");
            u.addProperty("user_phone", "");
            u.addProperty("audio_time", 0);
            return u;
        });
        for (String key : new String[]{"nickname", "headimgurl"}) {
            if (info.has(key)) user.add(key, info.get(key));
        }
        user.addProperty("sex", info.has("sex") ? info.get("sex").getAsInt() : 0);
        JsonObject result = new JsonObject();
        result.add("info", user);
        result.addProperty("access_token", UUID.randomUUID().toString());
        result.addProperty("is_newUser", isNew);
        ok(ex, result);
    }

    /** GetAliDM (cartoon) and GetAliSM (pencil sketch): converts the multipart coverFile, keeps it, answers its URL */
    private void convert(HttpExchange ex, boolean sketch) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] cover = type == null || !type.contains("boundary=") ? null
                : part(readAll(ex), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), "coverFile");
        BufferedImage image = cover == null ? null : ImageIO.read(new ByteArrayInputStream(cover));
        if (image == null) {
            fail(ex, 400, "coverFile is not an image");
            return;
        }
        String name = "files/out/" + UUID.randomUUID() + ".png";
        files.put(name, png(sketch ? sketch(image) : cartoon(image)));
        ok(ex, new JsonPrimitive(name));
    }

    /**
     * Any non-empty code is accepted, and the same code can be used again; the openid is "wx-"
     * plus the code, so "code-1" gives "wx-code-1". WeChat's own endpoint also checks the appid,
     * secret and grant_type, which this stub ignores, and it refuses a code that was already used.
     */
    private void wxAccessToken(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject out = new JsonObject();
        String code = q.getOrDefault("code", "");
        if (code.isEmpty()) {
            out.addProperty("errcode", 40029);
            out.addProperty("errmsg", "invalid code");
        } else {
            String token = UUID.randomUUID().toString();
            wxTokens.put(token, "wx-" + code);
            out.addProperty("access_token", token);
            out.addProperty("expires_in", 7200);
            out.addProperty("refresh_token", UUID.randomUUID().toString());
            out.addProperty("openid", "wx-" + code);
            out.addProperty("scope", "snsapi_userinfo");
            out.addProperty("unionid", "union-" + code);
        }
        send(ex, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every valid token gets the same wxUser profile from the data, with only openid and unionid
     * filled in: the unionid drops the first three characters of the openid, so "wx-code-1" gives
     * "union-code-1", the value wxAccessToken reported. WeChat answers with the signed-in user's
     * own profile.
     */
    private void wxUserInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        String openid = q.getOrDefault("openid", "");
        JsonObject out;
        if (openid.isEmpty() || !openid.equals(wxTokens.get(q.getOrDefault("access_token", "")))) {
            out = new JsonObject();
            out.addProperty("errcode", 40001);
            out.addProperty("errmsg", "invalid credential");
        } else {
            out = absolute(data.get("wxUser"), ex).getAsJsonObject();
            out.addProperty("openid", openid);
            out.addProperty("unionid", "union-" + openid.substring(3));
        }
        send(ex, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] file = files.get(name);
        JsonElement page = data.getAsJsonObject("pages").get(name);
        if (file != null) send(ex, 200, name.endsWith(".gif") ? "image/gif" : "image/png", file);
        else if (page != null) send(ex, 200, "text/html; charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
        else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void ok(HttpExchange ex, JsonElement result) throws IOException {
        envelope(ex, 200, "", absolute(result, ex));
    }

    private void fail(HttpExchange ex, int status, String message) throws IOException {
        envelope(ex, status, message, null);
    }

    private void envelope(HttpExchange ex, int status, String message, JsonElement result) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        out.addProperty("Message", message);
        out.add("Data", result);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** a copy in which every files/... and pages/... path is a URL on this server */
    private static JsonElement absolute(JsonElement e, HttpExchange ex) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            boolean local = s.startsWith("files/") || s.startsWith("pages/");
            return local ? new JsonPrimitive("http://" + ex.getRequestHeaders().getFirst("Host") + "/" + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(absolute(item, ex));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) out.add(entry.getKey(), absolute(entry.getValue(), ex));
            return out;
        }
        return e;
    }

    /** a small solid PNG for every files/... path in the data, its colour taken from the path */
    private void makePlaceholders(JsonElement e) throws IOException {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("files/")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((e.getAsString().hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
            // a .gif path is served as a GIF, anything else as a PNG
            files.put(e.getAsString(), e.getAsString().endsWith(".gif") ? encode(image, "gif") : png(image));
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) makePlaceholders(item);
        } else if (e.isJsonObject()) {
            for (JsonElement item : e.getAsJsonObject().asMap().values()) makePlaceholders(item);
        }
    }

    /** posterised to four levels a channel, with dark outlines where the brightness jumps */
    static BufferedImage cartoon(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        int[] lum = luminance(in);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int edge = (x + 1 < w ? Math.abs(lum[i + 1] - lum[i]) : 0) + (y + 1 < h ? Math.abs(lum[i + w] - lum[i]) : 0);
                int rgb = in.getRGB(x, y), r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
                out.setRGB(x, y, edge > 48 ? 0x202020 : (r / 64 * 85) << 16 | (g / 64 * 85) << 8 | b / 64 * 85);
            }
        }
        return out;
    }

    /** grey, then the colour dodge of the grey by its blurred negative: pencil lines on white */
    static BufferedImage sketch(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight(), radius = 4;
        int[] grey = luminance(in), tmp = new int[w * h], blur = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0, n = 0;
                for (int k = Math.max(0, x - radius); k <= Math.min(w - 1, x + radius); k++, n++) sum += 255 - grey[y * w + k];
                tmp[y * w + x] = sum / n;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0, n = 0;
                for (int k = Math.max(0, y - radius); k <= Math.min(h - 1, y + radius); k++, n++) sum += tmp[k * w + x];
                blur[y * w + x] = sum / n;
                int v = blur[y * w + x] >= 255 ? 255 : Math.min(255, grey[y * w + x] * 255 / (255 - blur[y * w + x]));
                out.setRGB(x, y, v << 16 | v << 8 | v);
            }
        }
        return out;
    }

    private static int[] luminance(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        int[] lum = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y);
                lum[y * w + x] = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
            }
        }
        return lum;
    }

    private static byte[] png(BufferedImage image) throws IOException {
        return encode(image, "png");
    }

    private static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** the content of the multipart/form-data part with this name, or null */
    private static byte[] part(byte[] body, String boundary, String name) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (next < 0) return null;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    byte[] out = new byte[next - 2 - (headersEnd + 4)];
                    System.arraycopy(body, headersEnd + 4, out, 0, out.length);
                    return out;
                }
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(out);
        return out.toByteArray();
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(readAll(ex), StandardCharsets.UTF_8);
    }

    private static int num(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " is not a number");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}

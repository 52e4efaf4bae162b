package contentserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's content server, which cannot be had here: serves the cartoon
 * (comic) API on 127.0.0.1 only. Every answer is computed from the JSON data file and the
 * request (sorting, filtering, paging, totals, the daily chapter-unlock count); images are
 * solid-colour PNGs drawn on the fly.
 */
public class ContentServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject c) -> s(c, "addtime")).reversed();
    private static final Comparator<JsonObject> HOT =
            Comparator.comparingLong((JsonObject c) -> Long.parseLong(s(c, "hot"))).reversed();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JsonObject data;
    private final List<JsonObject> cartoons = new ArrayList<>();
    private final Set<String> unlocked = new HashSet<>();
    private LocalDate day;
    private int left;

    private ContentServer(int port, String dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (Reader r = Files.newBufferedReader(Path.of(dataFile), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("cartoons")) cartoons.add(e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ContentServer start(int port, String dataFile) throws IOException {
        return new ContentServer(port, dataFile);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("content server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (path.equals("/h5/download")) {
                send(ex, 200, "text/html; charset=utf-8",
                        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>下载</title></head><body><h1>下载页面</h1><p>这是应用的下载页。</p></body></html>".getBytes(UTF_8));
            } else {
                Object r;
                try {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
                    r = route(path, query(ex.getRequestURI().getRawQuery()), "http://" + host + "/img/");
                } catch (RuntimeException e) {
                    r = err(500, "服务器错误: " + e.getMessage());
                }
                int status = r == null ? 404 : 200;
                if (r == null) r = err(404, "接口不存在");
                send(ex, status, "application/json; charset=utf-8", GSON.toJson(r).getBytes(UTF_8));
            }
        }
    }

    private Object route(String path, Map<String, String> q, String img) {
        switch (path) {
            case "/cartoon/index": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("sections")) {
                    JsonObject sec = e.getAsJsonObject();
                    Map<String, Object> m = m("type", s(sec, "type"), "title", s(sec, "title"),
                            "is_more", sec.has("is_more") ? s(sec, "is_more") : "0");
                    String kind = s(sec, "kind");
                    List<JsonObject> list = new ArrayList<>();
                    if (kind.equals("banner")) {
                        List<Object> bs = new ArrayList<>();
                        for (JsonElement b : data.getAsJsonArray("banners")) {
                            JsonObject o = b.getAsJsonObject();
                            bs.add(m("type", s(o, "type"), "jump_url", s(o, "jump_url"), "img_url", img + s(o, "img") + ".png",
                                    "width", s(o, "width"), "height", s(o, "height")));
                        }
                        m.put("banners", bs);
                    } else {
                        list = sorted(cartoons, kind.equals("hot") ? "2" : "1");
                        list = list.subList(0, Math.min(sec.get("size").getAsInt(), list.size()));
                    }
                    m.put("list", items(list, img));
                    out.add(m);
                }
                return ok(m("book_list", out));
            }
            case "/cartoon/header": {
                List<JsonObject> covers = new ArrayList<>();
                JsonObject h = data.getAsJsonObject("header");
                for (JsonElement id : h.getAsJsonArray("cover_ids")) {
                    JsonObject c = find(id.getAsString());
                    if (c != null) covers.add(c);
                }
                List<Object> tabs = new ArrayList<>();
                for (JsonElement t : data.getAsJsonArray("tabs"))
                    tabs.add(m("title", s(t.getAsJsonObject(), "title"), "icon", img + s(t.getAsJsonObject(), "icon") + ".png"));
                return ok(m("banners", items(covers, img), "message", s(h, "message"), "type", tabs));
            }
            case "/cartoon/class": {
                String title = q.get("title");
                if (title == null || title.isEmpty()) return err(1, "缺少参数");
                List<JsonObject> list = cartoons.stream().filter(c -> s(c, "category").equals(title)).collect(Collectors.toList());
                return page(sorted(list, q.getOrDefault("data_type", "1")), page(q), 9, img);
            }
            case "/cartoon/list":
                return page(sorted(cartoons, q.getOrDefault("data_type", "")), page(q), 10, img);
            case "/cartoon/follow": {
                List<JsonObject> list = cartoons.stream().filter(c -> c.get("followed").getAsBoolean()).collect(Collectors.toList());
                return list.isEmpty() ? empty() : ok(items(list, img));
            }
            case "/cartoon/recommend": {
                List<JsonObject> list = sorted(cartoons, "2").stream()
                        .filter(c -> !c.get("followed").getAsBoolean()).limit(6).collect(Collectors.toList());
                return list.isEmpty() ? empty() : ok(items(list, img));
            }
            case "/cartoon/detail": {
                JsonObject c = find(q.get("id"));
                if (c == null) return err(404, "漫画不存在");
                String id = s(c, "id");
                List<Object> chapters = new ArrayList<>();
                for (int n = 1; n <= c.get("chapters").getAsInt(); n++)
                    chapters.add(m("id", id + "_" + n, "book_id", id, "chapter_name", "第" + n + "话",
                            "chapterorder", String.valueOf(n), "free", n <= 2 ? "1" : "0"));
                return ok(m("book", item(c, img), "chapter_list", chapters));
            }
            case "/post/config":
                return ok(data.getAsJsonObject("post_config"));
            case "/chapter/unlock_status":
                return unlock(q.get("id"), false);
            case "/chapter/unlock":
                return unlock(q.get("id"), true);
            default:
                return null;
        }
    }

    private synchronized Object unlock(String id, boolean spend) {
        if (find(id) == null) return err(404, "漫画不存在");
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            left = data.get("unlocks_per_day").getAsInt();
        }
        if (spend && !unlocked.contains(id)) {
            if (left <= 0) return err(2, "今日解锁次数已用完");
            left--;
            unlocked.add(id);
        }
        return ok(m("configNum", s(data, "unlocks_per_day"), "num", String.valueOf(left),
                "numCode", unlocked.contains(id) ? "1" : "0"));
    }

    private JsonObject find(String id) {
        for (JsonObject c : cartoons) if (s(c, "id").equals(id)) return c;
        return null;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String dataType) {
        List<JsonObject> l = new ArrayList<>(list);
        if (dataType.equals("1")) l.sort(NEWEST);
        else if (dataType.equals("2")) l.sort(HOT);
        return l;
    }

    private static Object page(List<JsonObject> list, int page, int size, String img) {
        int from = (page - 1) * size;
        if (from >= list.size()) return empty();
        return ok(m("total", String.valueOf(list.size()),
                "list", items(list.subList(from, Math.min(from + size, list.size())), img)));
    }

    private static int page(Map<String, String> q) {
        try {
            return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static List<Object> items(List<JsonObject> list, String img) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list) out.add(item(c, img));
        return out;
    }

    private static Map<String, Object> item(JsonObject c, String img) {
        String cat = s(c, "category");
        return m("id", s(c, "id"), "title", s(c, "title"), "intro", s(c, "intro"),
                "cover", img + "cover_" + s(c, "id") + ".png", "addtime", s(c, "addtime"), "hot", s(c, "hot"),
                "chapters", s(c, "chapters"), "category", List.of(m("id", cat, "title", cat)), "item_category", "1");
    }

    private static byte[] png(String name) throws IOException {
        boolean banner = name.startsWith("banner");
        int w = banner ? 750 : 150, h = banner ? 300 : 200;
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor(((name.hashCode() * 0x9E3779B1) >>> 16) / 65536f, 0.5f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
            else if (!p.isEmpty()) q.put(URLDecoder.decode(p, UTF_8), "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object ok(Object data) {
        return m("code", 0, "message", "ok", "data", data);
    }

    private static Object err(int code, String message) {
        return m("code", code, "message", message);
    }

    private static Object empty() {
        return err(-2, "暂无数据");
    }
}

// Stand-in for the maker's backend (works, likes, wallpapers, face materials, images, app version) for local runs and tests.
// JDK only. Run: java stubs/server/backend/BackendServer.java [port=8765] [dataDir=stubs/server/data]
// State lives in memory; each instance starts fresh from the data files.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class BackendServer {
    static { System.setProperty("java.awt.headless", "true"); }
    private static final int PAGE = 20;
    private static final Pattern FACE = Pattern.compile("face/([^_/]+)_(\\d+)_(\\d+)\\.png");
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Path data;
    private final List<Map<String, Object>> works, types, papers;
    private final Map<String, Object> face, version;
    private final Map<Long, Integer> downloads = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private long nextId;
    private int nextUp = 1;

    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(int port, Path dir) throws IOException {
        data = dir;
        works = new ArrayList<>((List<Map<String, Object>>) read("works.json"));
        works.sort((a, b) -> Long.compare(n(b, "id"), n(a, "id"))); // 新的在前
        types = (List<Map<String, Object>>) read("wallpaper_types.json");
        papers = (List<Map<String, Object>>) read("wallpapers.json");
        face = (Map<String, Object>) read("face.json");
        version = (Map<String, Object>) read("version.json");
        nextId = works.stream().mapToLong(w -> n(w, "id")).max().orElse(0) + 1;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port, Path dataDir) {
        try { return new BackendServer(port, dataDir); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] a) {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8765, Path.of(a.length > 1 ? a[1] : "stubs/server/data"));
        System.out.println("backend stand-in on " + s.baseUrl());
    }

    private Object read(String name) throws IOException { return parse(Files.readString(data.resolve(name), UTF_8)); }

    private String img() { return baseUrl() + "img/"; }

    private void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath().replaceFirst("^/+", ""), ct = "application/json; charset=utf-8";
        int code = 200;
        byte[] body;
        try {
            byte[] in = x.getRequestBody().readAllBytes();
            if (p.startsWith("img/")) {
                Object[] r = image(p.substring(4));
                ct = (String) r[0];
                body = (byte[]) r[1];
            } else body = json(obj("code", 0, "msg", "ok", "data", api(x.getRequestMethod(), p, query(x.getRequestURI().getRawQuery()), in)));
        } catch (Err e) {
            code = e.code;
            body = json(obj("code", code, "msg", e.getMessage()));
        } catch (RuntimeException e) {
            code = 400;
            body = json(obj("code", 400, "msg", "bad request: " + e));
        }
        x.getResponseHeaders().set("Content-Type", ct);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    private synchronized Object api(String m, String p, Map<String, String> q, byte[] in) {
        String[] s = p.split("/");
        boolean get = m.equals("GET"), post = m.equals("POST");
        if (p.equals("api/works") && get) {
            int t = num(q, "type", null), pg = page(q);
            if (t < 1 || t > 4) throw new Err(400, "bad type " + t);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> w : works)
                if (t == 3 || t == 1 && flag(w, "collected") || t == 2 && flag(w, "daily") || t == 4 && flag(w, "liked")) l.add(view(w));
            return obj("imgBasePrefix", img(), "list", slice(l, pg));
        }
        if (p.equals("api/works") && post) {
            Map<String, Object> b = (Map<String, Object>) parse(new String(in, UTF_8));
            Object url = b.get("afterImgUrl");
            if (!(url instanceof String)) throw new Err(400, "afterImgUrl missing");
            Map<String, Object> w = obj("id", nextId++, "fkid", ((Number) b.get("fkid")).longValue(), "afterImgUrl", url,
                    "typePositionList", (List<Object>) b.get("typePositionList"),
                    "typeColorPositionList", (List<Object>) b.get("typeColorPositionList"), "likeCount", 0L, "liked", false);
            works.add(0, w);
            Map<String, Object> r = view(w);
            r.put("imgBasePrefix", img());
            return r;
        }
        if (s.length >= 3 && s.length <= 4 && s[0].equals("api") && s[1].equals("works")) {
            long id = Long.parseLong(s[2]);
            Map<String, Object> w = works.stream().filter(o -> n(o, "id") == id).findFirst()
                    .orElseThrow(() -> new Err(404, "no work " + id));
            if (s.length == 3 && m.equals("DELETE")) { works.remove(w); return true; }
            if (s.length == 4 && post && s[3].equals("like")) {
                boolean l = !flag(w, "liked");
                w.put("liked", l);
                w.put("likeCount", Math.max(0, n(w, "likeCount") + (l ? 1 : -1)));
                return obj("liked", l, "likeCount", w.get("likeCount"));
            }
            if (s.length == 4 && post && s[3].equals("download")) return obj("downloads", downloads.merge(id, 1, Integer::sum));
        }
        if (p.equals("api/upload") && post) {
            if (in.length == 0) throw new Err(400, "empty upload");
            String name = "u" + nextUp++ + (in[0] == (byte) 0x89 ? ".png" : ".jpg");
            uploads.put(name, in);
            return obj("url", "uploads/" + name);
        }
        if (p.equals("api/wallpaper/types") && get) return obj("typeList", page(q) == 1 ? types : List.of());
        if (p.equals("api/wallpapers") && get) {
            String t = String.valueOf(num(q, "typeId", null));
            int pg = page(q);
            if (types.stream().noneMatch(o -> t.equals(o.get("id")))) throw new Err(404, "no wallpaper type " + t);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> w : papers)
                if (t.equals(String.valueOf(w.get("typeId")))) l.add(obj("id", w.get("id"), "name", w.get("name"), "url", img() + w.get("url")));
            return obj("list", slice(l, pg));
        }
        if (p.equals("api/app/version") && get) return version;
        if (p.equals("api/face") && get) {
            long f = num(q, "fkid", null);
            if (f != n(face, "fkid")) throw new Err(404, "no face " + f);
            Map<String, Object> r = obj("fkid", f, "imgBasePrefix", img());
            r.putAll(face);
            return r;
        }
        throw new Err(404, "no route " + m + " " + p);
    }

    // ---- images ----
    private Object[] image(String p) throws IOException {
        String ct = p.endsWith(".png") ? "image/png" : p.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        byte[] u = p.startsWith("uploads/") ? uploads.get(p.substring(8)) : null;
        if (u != null) return new Object[]{ct, u};
        Path root = data.resolve("img").normalize(), f = root.resolve(p).normalize();
        if (!f.startsWith(root)) throw new Err(400, "bad path " + p);
        if (Files.isRegularFile(f)) return new Object[]{ct, Files.readAllBytes(f)};
        return new Object[]{"image/png", png(p)};
    }

    private byte[] png(String p) throws IOException {
        int h = p.hashCode(), in = 8;
        Color c = new Color(h & 0xFFFFFF);
        boolean circle = (h & 0x1000000) == 0;
        Matcher m = FACE.matcher(p);
        Map<String, Object> t = m.matches() ? faceType(m.group(1)) : null;
        if (p.equals("face/none.png")) c = null;
        else if (t != null) { // 脸部图层: 颜色取自该类型的色板
            int item = Integer.parseInt(m.group(2));
            List<Map<String, Object>> pal = (List<Map<String, Object>>) ((Map<String, Object>) face.get("cpList")).get(t.get("cpId"));
            c = item == 0 ? null : Color.decode((String) pal.get(Integer.parseInt(m.group(3)) % pal.size()).get("color"));
            List<Map<String, Object>> ls = (List<Map<String, Object>>) t.get("layerList");
            in = 6 + 14 * (ls == null || ls.isEmpty() ? 0 : (int) n(ls.get(0), "index"));
            circle = item % 2 == 1;
        }
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (c != null) {
            g.setColor(c);
            if (circle) g.fillOval(in, in, 96 - 2 * in, 96 - 2 * in); else g.fillRect(in, in, 96 - 2 * in, 96 - 2 * in);
        }
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    private Map<String, Object> faceType(String id) {
        for (Map<String, Object> t : (List<Map<String, Object>>) face.get("pList")) if (id.equals(t.get("id"))) return t;
        return null;
    }

    // ---- helpers ----
    private static Map<String, Object> view(Map<String, Object> w) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[]{"id", "fkid", "afterImgUrl", "typePositionList", "typeColorPositionList", "likeCount", "liked"}) r.put(k, w.get(k));
        return r;
    }

    private static List<Object> slice(List<?> l, int pg) {
        int a = (pg - 1) * PAGE;
        return a >= l.size() ? List.of() : new ArrayList<>(l.subList(a, Math.min(l.size(), a + PAGE)));
    }

    private static int page(Map<String, String> q) {
        int p = num(q, "page", 1);
        if (p < 1) throw new Err(400, "bad page " + p);
        return p;
    }

    private static int num(Map<String, String> q, String k, Integer def) {
        String v = q.get(k);
        if (v == null && def != null) return def;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Err(400, "bad " + k + ": " + v); }
    }

    private static long n(Map<String, Object> m, String k) { return ((Number) m.get(k)).longValue(); }

    private static boolean flag(Map<String, Object> m, String k) { return Boolean.TRUE.equals(m.get(k)); }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- tiny JSON ----
    static Object parse(String s) {
        int[] p = {0};
        Object v = val(s, p);
        ws(s, p);
        if (p[0] != s.length()) throw new Err(400, "trailing json");
        return v;
    }

    private static void ws(String s, int[] p) { while (p[0] < s.length() && s.charAt(p[0]) <= ' ') p[0]++; }

    private static Object val(String s, int[] p) {
        ws(s, p);
        char c = s.charAt(p[0]);
        if (c == '{' || c == '[') {
            boolean o = c == '{';
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            p[0]++;
            ws(s, p);
            if (s.charAt(p[0]) == (o ? '}' : ']')) { p[0]++; return o ? m : l; }
            while (true) {
                if (o) {
                    Object k = val(s, p);
                    ws(s, p);
                    if (!(k instanceof String) || s.charAt(p[0]++) != ':') throw new Err(400, "bad json object");
                    m.put((String) k, val(s, p));
                } else l.add(val(s, p));
                ws(s, p);
                char d = s.charAt(p[0]++);
                if (d == (o ? '}' : ']')) return o ? m : l;
                if (d != ',') throw new Err(400, "bad json at " + p[0]);
            }
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (p[0]++; (c = s.charAt(p[0]++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(p[0]++);
                if (c == 'u') { b.append((char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16)); p[0] += 4; }
                else b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
            }
            return b.toString();
        }
        for (String w : new String[]{"true", "false", "null"})
            if (s.startsWith(w, p[0])) { p[0] += w.length(); return w.equals("null") ? null : w.equals("true"); }
        int a = p[0];
        while (p[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(p[0])) >= 0) p[0]++;
        String t = s.substring(a, p[0]);
        if (t.isEmpty()) throw new Err(400, "bad json at " + a);
        return t.matches("-?\\d+") ? (Object) Long.parseLong(t) : (Object) Double.parseDouble(t);
    }

    static byte[] json(Object o) {
        StringBuilder b = new StringBuilder();
        write(b, o);
        return b.toString().getBytes(UTF_8);
    }

    private static void write(StringBuilder b, Object o) {
        if (o instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                b.append(sep);
                write(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (o instanceof List) {
            b.append('[');
            String sep = "";
            for (Object e : (List<Object>) o) { b.append(sep); write(b, e); sep = ","; }
            b.append(']');
        } else if (o instanceof String) {
            b.append('"');
            for (char c : ((String) o).toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        } else b.append(o);
    }
}

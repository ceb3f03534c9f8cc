// Stands in for the app's backend (the host ApiConfigProvider.getHost() names): the payment API
// (card and PayPal order creation, order query), a payment page that ends on a monitored URL, the
// wallpaper listing and its image files. A local com.sun.net.httpserver server on 127.0.0.1 and a
// free port, for tests; it checks the request signature with the shared app secret.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendStandIn {
    /** Card numbers with a fixed answer; any other card completes at once. */
    public static final String CARD_DECLINED = "4000000000000002";
    public static final String CARD_WEBVIEW = "4000000000003220";
    public static final String CARD_FAILS = "4000000000000341";
    /** The order query answers data:null this many times before the final status. */
    public static final int PENDING_QUERIES = 2;
    public static final String MONITOR = "pay/done";

    private static BackendStandIn shared;

    public final String appSecret;
    private final HttpServer server;
    private final String base;
    private final AtomicInteger orderCount = new AtomicInteger();
    /** app_order_id and order_no -> order. */
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Parameters of the last request, as received (GET query or form). */
    public volatile Map<String, String> lastParams;
    public final AtomicInteger wallpaperListings = new AtomicInteger();

    private static final class Order {
        String orderNo, appOrderId, currency, amount, appData;
        int status = 1, queries;
        boolean fails;
    }

    /**
     * One server for the whole JVM, and the host setting DefaultProvider reads pointed at it. It
     * takes DefaultProvider's default port (8080) when that is free, so a client built before this
     * call (RequestSigningInterceptor keeps the host it saw first) still matches; otherwise any free
     * port.
     */
    public static synchronized BackendStandIn shared() throws IOException {
        if (shared == null) {
            String secret = System.getProperty("wallpaper.api.secret", "wallpaper4k-secret");
            try {
                shared = new BackendStandIn(secret, 8080);
            } catch (IOException busy) {
                shared = new BackendStandIn(secret, 0);
            }
            System.setProperty("wallpaper.api.host", shared.base);
        }
        return shared;
    }

    /** Binds 127.0.0.1 on port (0 = any free port). */
    public BackendStandIn(String appSecret, int port) throws IOException {
        this.appSecret = appSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                params.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            lastParams = params;
            if (path.startsWith("/api/") && !signed(params)) {
                send(ex, 401, "application/json", "{\"status\":401,\"info\":\"bad signature\"}");
            } else if (path.equals("/api/v1/payments/credit_card")) {
                creditCard(ex, params);
            } else if (path.equals("/api/v1/payments/paypal")) {
                Order o = newOrder(params, false);
                send(ex, 200, "application/json", created(orderJson(o, "webview", true)));
            } else if (path.equals("/api/v1/client/orders/query")) {
                query(ex, params);
            } else if (path.equals("/api/v1/wallpapers")) {
                wallpaperListings.incrementAndGet();
                send(ex, 200, "application/json", "{\"images\":[\"" + base + "images/1.png\",\"" + base
                        + "images/2.png\"],\"dynamic\":[\"" + base + "images/3.png\"],\"video\":[]}");
            } else if (path.startsWith("/images/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                byte[] png = png(path.hashCode());
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
            } else if (path.startsWith("/pay/done")) {
                send(ex, 200, "text/html", "<html><body>Payment finished</body></html>");
            } else if (path.startsWith("/pay/")) {
                Order o = orders.get(path.substring(5));
                if (o != null && !o.fails) o.status = 3;
                String done = base + MONITOR + "?order_no=" + path.substring(5);
                send(ex, 200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + done
                        + "\"></head><body><script>location.href='" + done + "'</script></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private void creditCard(HttpExchange ex, Map<String, String> params) throws IOException {
        String card = params.getOrDefault("card_number", "");
        if (card.equals(CARD_DECLINED)) {
            send(ex, 200, "application/json", "{\"request_id\":\"r" + orderCount.incrementAndGet()
                    + "\",\"status\":0,\"info\":\"declined\",\"data\":null,"
                    + "\"error\":{\"error_code\":1005,\"error_msg\":\"Your card was declined.\"}}");
            return;
        }
        Order o = newOrder(params, card.equals(CARD_FAILS));
        String step = card.equals(CARD_WEBVIEW) ? "webview" : "complete";
        send(ex, 200, "application/json", created(orderJson(o, step, false)));
    }

    private void query(HttpExchange ex, Map<String, String> params) throws IOException {
        Order o = orders.get(params.getOrDefault("order_no", ""));
        if (o == null) o = orders.get(params.getOrDefault("app_order_id", ""));
        String data = "null";
        if (o != null && ++o.queries > PENDING_QUERIES) {
            int status = o.fails ? 2 : 3;
            data = "{\"order_no\":\"" + o.orderNo + "\",\"request_id\":\"q" + o.queries + "\",\"app_id\":1,\"user_id\":1,"
                    + "\"app_order_id\":\"" + o.appOrderId + "\",\"currency\":\"" + o.currency + "\",\"amount\":\""
                    + o.amount + "\",\"status\":" + status + ",\"is_callback\":1,\"app_data\":" + quote(o.appData)
                    + ",\"created_at\":\"2026-01-01 00:00:00\"}";
        }
        send(ex, 200, "application/json", "{\"status\":1,\"info\":\"ok\",\"data\":" + data + ",\"error\":null}");
    }

    private Order newOrder(Map<String, String> params, boolean fails) {
        Order o = new Order();
        o.orderNo = "P" + (1000 + orderCount.incrementAndGet());
        o.appOrderId = params.getOrDefault("app_order_id", "");
        o.currency = params.getOrDefault("currency", "USD");
        o.amount = params.getOrDefault("amount", "0");
        o.appData = params.getOrDefault("app_data", "");
        o.fails = fails;
        orders.put(o.orderNo, o);
        orders.put(o.appOrderId, o);
        return o;
    }

    private String orderJson(Order o, String step, boolean paypal) {
        return "{\"step\":\"" + step + "\",\"order_no\":\"" + o.orderNo + "\",\"app_order_id\":\"" + o.appOrderId
                + "\",\"url\":\"" + base + "pay/" + o.orderNo + "\",\"monitor\":{\"sub_string\":[\"" + MONITOR + "\"]}"
                + (paypal ? ",\"status\":1}" : ",\"helpers\":[]}");
    }

    private String created(String data) {
        return "{\"request_id\":\"r" + orderCount.get() + "\",\"status\":1,\"info\":\"ok\",\"data\":" + data
                + ",\"error\":null}";
    }

    /** The client's recipe: MD5 hex of base64(key) base64(value) "&" over sorted keys, then the secret. */
    private boolean signed(Map<String, String> params) {
        String signature = params.get("signature");
        if (signature == null || !params.containsKey("app_key") || !params.containsKey("nonce")
                || !params.containsKey("timestamp") || !params.containsKey("app_user_id")) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("signature")) continue;
            Base64.Encoder b64 = Base64.getEncoder();
            sb.append(b64.encodeToString(e.getKey().trim().getBytes(StandardCharsets.UTF_8)))
                    .append(b64.encodeToString(e.getValue().trim().getBytes(StandardCharsets.UTF_8))).append('&');
        }
        sb.append(appSecret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(signature);
        } catch (Exception e) {
            return false;
        }
    }

    /** Form or query text, or a flat JSON object of strings, into a map. */
    private static Map<String, String> parse(String text) {
        Map<String, String> map = new TreeMap<>();
        if (text == null || text.isEmpty()) return map;
        if (text.startsWith("{")) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(text);
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    map.put(k, json.getString(k));
                }
            } catch (Exception ignored) {
                // not a JSON object: no parameters
            }
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String quote(String s) {
        return org.json.JSONObject.quote(s);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 16x16 PNG filled with one colour picked from seed. */
    static byte[] png(int seed) throws IOException {
        int w = 16, h = 16;
        byte[] rgb = {(byte) (seed >> 16), (byte) (seed >> 8), (byte) seed};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) raw.write(rgb);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}

// Stands in for the app's backend (the host ApiConfigProvider.getHost() names): the wallpaper listing
// built from the placeholder images under stubs/backend/wallpapers/<category>/ and those files, card and
// PayPal order creation, the order query and each order's payment page. OkHttp's MockWebServer serves
// 127.0.0.1 on a free port; this class only answers. Requests under /api/ must carry the signature
// RequestSigningInterceptor makes with the app key and secret setting, or get 401. A billing stand-in:
// every order queries as unpaid (status 2).
package backend;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;
import providerimpl.DefaultProvider;

public final class BackendStandIn extends Dispatcher {
    private static final File FILES = new File("stubs/backend/wallpapers");
    private static BackendStandIn shared;

    public final MockWebServer server = new MockWebServer();
    private final String base;
    private final DefaultProvider setting = new DefaultProvider();
    /** order_no -> the fields the order was created with. */
    private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();

    /** One server per test run, and the host setting (wallpaper.api.host) pointed at it. */
    public static synchronized BackendStandIn shared() {
        try {
            if (shared == null) shared = new BackendStandIn();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("wallpaper.api.host", shared.base);
        return shared;
    }

    private BackendStandIn() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String baseUrl() {
        return base;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            return answer(request);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if ("POST".equals(request.getMethod())) {
            url = url.newBuilder().encodedQuery(request.getBody().readUtf8()).build();
        }
        Map<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        String path = url.encodedPath();
        if (path.startsWith("/api/") && !signed(params)) {
            return json(new JSONObject().put("status", 401).put("info", "bad signature")).setResponseCode(401);
        }
        switch (path) {
            case "/api/v1/wallpapers":
                JSONObject listing = new JSONObject();
                for (String category : new String[] {"images", "dynamic", "video"}) {
                    String[] names = new File(FILES, category).list();
                    JSONArray urls = new JSONArray();
                    if (names != null) {
                        Arrays.sort(names);
                        for (String name : names) urls.put(base + category + "/" + name);
                    }
                    listing.put(category, urls);
                }
                return json(listing);
            case "/api/v1/payments/credit_card":
            case "/api/v1/payments/paypal":
                return createOrder(params);
            case "/api/v1/client/orders/query":
                Map<String, String> order = orders.get(String.valueOf(params.get("order_no")));
                return json(new JSONObject().put("status", 1).put("info", "ok")
                        .put("data", order == null ? JSONObject.NULL : orderEntity(order)));
        }
        if (path.startsWith("/pay/") && orders.containsKey(path.substring(5))) {
            // The payment page: after a moment it goes on to its end URL, which the order's monitor names.
            String orderNo = path.substring(5);
            return html("<meta http-equiv=\"refresh\" content=\"1;url=" + endUrl(orderNo) + "\"><p>Paying order " + orderNo + "</p>");
        }
        if (path.startsWith("/pay/") && path.endsWith("/done")) {
            return html("<p>Payment submitted</p>");
        }
        File file = new File(FILES, path);
        if (!file.isFile()) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
    }

    private MockResponse createOrder(Map<String, String> params) throws Exception {
        JSONObject reply = new JSONObject().put("request_id", "r" + System.nanoTime()).put("status", 1).put("info", "ok");
        String card = params.get("card_number");
        if (card != null && !luhn(card)) {
            return json(reply.put("status", 0).put("info", "declined").put("data", JSONObject.NULL).put("error",
                    new JSONObject().put("error_code", 1005).put("error_msg", "Your card was declined.")));
        }
        String orderNo = "P" + (1001 + orders.size());
        params.put("order_no", orderNo);
        orders.put(orderNo, params);
        return json(reply.put("data", new JSONObject().put("step", "webview").put("order_no", orderNo)
                .put("app_order_id", params.getOrDefault("app_order_id", "")).put("url", base + "pay/" + orderNo)
                .put("monitor", new JSONObject().put("sub_string", new JSONArray().put(endUrl(orderNo))))
                .put("helpers", new JSONArray())));
    }

    private JSONObject orderEntity(Map<String, String> order) throws Exception {
        return new JSONObject().put("order_no", order.get("order_no")).put("request_id", "q" + System.nanoTime())
                .put("app_id", 1).put("user_id", 1).put("app_order_id", order.getOrDefault("app_order_id", ""))
                .put("currency", order.getOrDefault("currency", "USD")).put("amount", order.getOrDefault("amount", "0"))
                .put("status", 2).put("is_callback", 1)
                .put("app_data", order.getOrDefault("app_data", "")).put("created_at", "2026-01-01 00:00:00");
    }

    private String endUrl(String orderNo) {
        return base + "pay/" + orderNo + "/done";
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (d < 0 || d > 9) return false;
            sum += i % 2 == 0 ? d : d * 2 % 10 + d * 2 / 10;
        }
        return number.length() > 11 && sum % 10 == 0;
    }

    /** RequestSigningInterceptor's recipe: MD5 hex of b64(key) b64(value) "&" over sorted keys, then the secret. */
    private boolean signed(Map<String, String> params) throws Exception {
        if (!setting.getAppKey().equals(params.get("app_key")) || !params.containsKey("nonce")
                || !params.containsKey("timestamp") || !params.containsKey("app_user_id")) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        Base64.Encoder b64 = Base64.getEncoder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equals("signature")) continue;
            text.append(b64.encodeToString(e.getKey().trim().getBytes(StandardCharsets.UTF_8)))
                    .append(b64.encodeToString(String.valueOf(e.getValue()).trim().getBytes(StandardCharsets.UTF_8))).append('&');
        }
        text.append(setting.getAppSecret());
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equals(params.get("signature"));
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>" + body + "</body></html>");
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}

package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server (see README): a small HTTP server on this machine that serves the
 * endpoints the app calls. Its state lives in memory, seeded from the JSON files in stubs/data, and
 * every reply is computed from that state and the request. The SMS gateway is replaced by printing
 * each OTP; the payment gateway by a page that answers unpaid unless a test marked the order paid.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=stubs.StubServer -Dexec.classpathScope=test
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String TXN_SUCCESS = "https://shop.example/payment/TxnSuccess";
    public static final String TXN_FAILURE = "https://shop.example/payment/TxnFailure";

    /** One endpoint: gets the request, returns the JSON reply (or a {@link Raw} reply). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A failure reply with the given code and message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this(404, message);
        }
    }

    /** A reply that is not JSON: an image, or a redirect when location is set. */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final String location;

        public Raw(int status, String contentType, byte[] body, String location) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.location = location;
        }
    }

    /** What a route sees of a request. */
    public class Request {
        public final String method;
        public final String endpoint;
        public final Map<String, String> query;
        public final JsonObject body;
        public final Map<String, String> form;
        public final String token;

        Request(String method, String endpoint, Map<String, String> query, JsonObject body,
                Map<String, String> form, String token) {
            this.method = method;
            this.endpoint = endpoint;
            this.query = query;
            this.body = body;
            this.form = form;
            this.token = token;
        }

        /** A value from the JSON body, else from the query; null when absent. */
        public String str(String key) {
            if (body != null && body.has(key) && !body.get(key).isJsonNull()) {
                JsonElement value = body.get(key);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return query.get(key);
        }

        /** Like {@link #str} but refuses the request when the value is missing or blank. */
        public String required(String key) {
            String value = str(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(422, key + " is required");
            }
            return value.trim();
        }

        /** The signed-in user of the ACCESS-TOKEN header; an unknown token is refused with code 400. */
        public JsonObject user() {
            String phone = token == null ? null : tokens.get(token);
            if (phone == null) {
                throw new Refusal(400, "Session expired, please login again");
            }
            return findUser(phone);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> seeds = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> gatewayOrders = new LinkedHashMap<>();
    private final Map<String, Runnable> gatewayOnPaid = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private HttpServer http;
    private int sequence = 1000;

    public StubServer() {
        AuthRoutes.register(this);
        WalletRoutes.register(this);
        BankRoutes.register(this);
        ShopRoutes.register(this);
        ShopOrderRoutes.register(this);
        GroceryRoutes.register(this);
        route("images/*", request -> new Raw(200, "image/png", image(), null));
        reset();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer();
        server.start(port);
        System.out.println("Stub server listening on " + server.baseUrl());
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String endpoint, Route route) {
        routes.put(endpoint, route);
    }

    /** Drops all state and loads the seed files again. */
    public synchronized void reset() {
        seeds.clear();
        tokens.clear();
        otps.clear();
        gatewayOrders.clear();
        gatewayOnPaid.clear();
        sequence = 1000;
    }

    /** The seed file stubs/data/name, loaded once per reset; routes keep their state inside it. */
    public synchronized JsonObject data(String name) {
        JsonObject seed = seeds.get(name);
        if (seed == null) {
            InputStream in = StubServer.class.getResourceAsStream("/" + name);
            if (in == null) {
                throw new IllegalStateException("missing seed file " + name);
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            seeds.put(name, seed);
        }
        return seed;
    }

    /************************************************************************
     * Users, OTPs and tokens
     ***********************************************************************/

    public synchronized JsonObject findUser(String phone) {
        for (JsonElement user : data("users.json").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user who holds the wallet id, or null. */
    public synchronized JsonObject findWallet(String walletId) {
        for (JsonElement user : data("users.json").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("wallet_id").getAsString().equals(walletId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A number that signs in for the first time gets an empty wallet with an id no user holds. */
    synchronized JsonObject findOrCreateUser(String phone) {
        JsonObject user = findUser(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("first_name", "Customer");
            user.addProperty("last_name", "");
            String walletId = "W" + nextId();
            while (findWallet(walletId) != null) {
                walletId = "W" + nextId();
            }
            user.addProperty("wallet_id", walletId);
            user.addProperty("balance", 0.0);
            user.add("transactions", new JsonArray());
            data("users.json").getAsJsonArray("users").add(user);
        }
        return user;
    }

    synchronized String issueOtp(String phone) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(phone, otp);
        System.out.println("OTP for " + phone + ": " + otp);
        return otp;
    }

    /** The OTP last issued to the number (what the SMS would carry), or null. */
    public synchronized String otp(String phone) {
        return otps.get(phone);
    }

    synchronized boolean checkOtp(String phone, String otp) {
        return otp != null && otp.equals(otps.get(phone));
    }

    synchronized String issueToken(String phone) {
        otps.remove(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    /** A fresh token for the number, as a completed sign-in would give. */
    public synchronized String signIn(String phone) {
        findOrCreateUser(phone);
        return issueToken(phone);
    }

    public synchronized int nextId() {
        return ++sequence;
    }

    /************************************************************************
     * Wallet: every change of balance is recorded as a transaction
     ***********************************************************************/

    public synchronized double balance(JsonObject user) {
        return user.get("balance").getAsDouble();
    }

    public synchronized void credit(JsonObject user, double amount, String heading, String description) {
        user.addProperty("balance", round(balance(user) + amount));
        record(user, "credit", amount, heading, description);
    }

    /** Takes the amount from the wallet, or refuses when the balance is short. */
    public synchronized void debit(JsonObject user, double amount, String heading, String description) {
        if (amount > balance(user)) {
            throw new Refusal(402, "Insufficient wallet balance");
        }
        user.addProperty("balance", round(balance(user) - amount));
        record(user, "debit", amount, heading, description);
    }

    private void record(JsonObject user, String type, double amount, String heading, String description) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("heading", heading);
        transaction.addProperty("time", now());
        transaction.addProperty("transaction_type", type);
        transaction.addProperty("amount", money(amount));
        transaction.addProperty("description", description);
        user.getAsJsonArray("transactions").add(transaction);
    }

    /** A positive amount from text, or a refusal. */
    public static double amount(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            if (value > 0) {
                return round(value);
            }
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refusal(422, "Enter a valid amount");
    }

    public static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static String money(double value) {
        return String.format("%.2f", value);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /************************************************************************
     * Payment gateway stand-in
     ***********************************************************************/

    /**
     * Opens a gateway order and returns the form fields the app posts to {@link #gatewayUrl()}.
     * onPaid runs once, when the gateway page is posted for an order that a test marked paid.
     */
    public synchronized JsonObject openGatewayOrder(JsonObject user, double amount, Runnable onPaid) {
        String orderId = "ORD" + nextId();
        JsonObject fields = new JsonObject();
        fields.addProperty("MID", "STUBMERCHANT");
        fields.addProperty("ORDER_ID", orderId);
        fields.addProperty("CUST_ID", user.get("phone").getAsString());
        fields.addProperty("INDUSTRY_TYPE_ID", "Retail");
        fields.addProperty("CHANNEL_ID", "WAP");
        fields.addProperty("TXN_AMOUNT", money(amount));
        fields.addProperty("CALLBACK_URL", baseUrl() + "gateway/callback");
        fields.addProperty("WEBSITE", "DEFAULT");
        fields.addProperty("CHECKSUMHASH", checksum(fields));
        fields.addProperty("paid", false);
        gatewayOrders.put(orderId, fields);
        gatewayOnPaid.put(orderId, onPaid);
        JsonObject copy = fields.deepCopy();
        copy.remove("paid");
        return copy;
    }

    public String gatewayUrl() {
        return baseUrl() + "gateway";
    }

    /** What a test does in place of the customer paying at the gateway. */
    public synchronized void markPaid(String orderId) {
        gatewayOrders.get(orderId).addProperty("paid", true);
    }

    /** The order id of the newest gateway order, or null. */
    public synchronized String lastGatewayOrder() {
        String last = null;
        for (String id : gatewayOrders.keySet()) {
            last = id;
        }
        return last;
    }

    private synchronized Raw gateway(Map<String, String> form) {
        JsonObject order = gatewayOrders.get(form.get("ORDER_ID"));
        boolean paid = order != null
                && order.get("paid").getAsBoolean()
                && order.get("CHECKSUMHASH").getAsString().equals(form.get("CHECKSUMHASH"))
                && order.get("TXN_AMOUNT").getAsString().equals(form.get("TXN_AMOUNT"));
        if (paid) {
            Runnable onPaid = gatewayOnPaid.remove(form.get("ORDER_ID"));
            if (onPaid != null) {
                onPaid.run();
            }
        }
        return new Raw(302, "text/plain", new byte[0], paid ? TXN_SUCCESS : TXN_FAILURE);
    }

    private static String checksum(JsonObject fields) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(fields.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address of a catalogue picture; every name is served the placeholder image. */
    public String imageUrl(String name) {
        return baseUrl() + "images/" + name + ".png";
    }

    private static byte[] image() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/placeholder.png")) {
            return readAll(in);
        }
    }

    /************************************************************************
     * Replies
     ***********************************************************************/

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("code", 200);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static JsonObject failure(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "failure");
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = null;
            Map<String, String> form = new HashMap<>();
            if (contentType != null && contentType.contains("x-www-form-urlencoded")
                    || endpoint.equals("gateway")) {
                form = params(text);
            } else if (!text.trim().isEmpty()) {
                JsonElement parsed = new JsonParser().parse(text);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            }
            Request request = new Request(exchange.getRequestMethod(), endpoint, query, body, form,
                    exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"));
            if (endpoint.equals("gateway")) {
                reply = gateway(form);
            } else {
                Route route = routes.get(endpoint);
                if (route == null && endpoint.contains("/")) {
                    route = routes.get(endpoint.substring(0, endpoint.indexOf('/')) + "/*");
                }
                if (route == null) {
                    reply = new Raw(404, "text/plain", ("No endpoint " + endpoint).getBytes(StandardCharsets.UTF_8), null);
                } else {
                    synchronized (this) {
                        reply = route.handle(request);
                    }
                }
            }
        } catch (Refusal refusal) {
            reply = failure(refusal.code, refusal.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
        Raw out = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8), null);
        exchange.getResponseHeaders().set("Content-Type", out.contentType);
        if (out.location != null) {
            exchange.getResponseHeaders().set("Location", out.location);
        }
        exchange.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> params(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}

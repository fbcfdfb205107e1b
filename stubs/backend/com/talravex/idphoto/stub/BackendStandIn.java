// Stand-in for the app's backend (every path of newnet/ServerApi.java), which can't be had here.
// See README, "Stand-ins". A small server on 127.0.0.1 on the JDK's HTTP server, answering in the
// BaseResponse envelope (success, msg, data) with the JSON names of the app's own classes.
//  - sign-in, a plain stand-in: launch tokens, SMS codes printed on this log, login, nicknames;
//  - billing, a plain stand-in that answers unpaid: plans, add-ons and prices from billing.json,
//    pay pages that hand over to the pay app; it never marks an order paid itself;
//  - photo work, a small working replacement: crop and scale to the asked pixels, background
//    colour, a watermark while unpaid, the print layout sheet, enlarging, saved orders.
package com.talravex.idphoto.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class BackendStandIn {
    /** The header TokenInterceptor sends. */
    static final String TOKEN_HEADER = "token";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 6-inch print sheet at 300 dpi. */
    static final int SHEET_SHORT = 1200;
    static final int SHEET_LONG = 1800;
    static final int SHEET_GAP = 20;
    /** How far (RGB distance) a pixel may be from the border colour and still count as background. */
    static final int BACKGROUND_TOLERANCE = 60;

    static class User {
        final String id;
        final String phone;
        String nickname;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    static class Order {
        final String outTradeNo;
        final User user;
        final JsonObject plan;
        final LocalDateTime createdAt = LocalDateTime.now();

        Order(String outTradeNo, User user, JsonObject plan) {
            this.outTradeNo = outTradeNo;
            this.user = user;
            this.plan = plan;
        }
    }

    /**
     * Trade numbers that count as paid. This stand-in only reads it: billing answers unpaid, and
     * only test code adds to it.
     */
    public final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    /** The last /takePhoto request, without its image data, as the app sent it. */
    private volatile JsonObject lastPhotoRequest;

    private final Gson gson = new Gson();
    private final JsonObject billing;
    private final HttpServer server;
    private final AtomicInteger counter = new AtomicInteger();
    private final Set<String> launchTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> loginTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> savedOrders = new ConcurrentHashMap<>();

    private BackendStandIn(Path billingFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        billing = gson.fromJson(Files.readString(billingFile), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1 with the plans and prices of stubs/backend/billing.json. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(Paths.get("stubs/backend/billing.json"));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject lastPhotoRequest() {
        return lastPhotoRequest;
    }

    /** The last SMS code sent to this phone, as printed on the log. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/pay/")) {
                payPage(exchange, path.substring("/pay/".length()));
                return;
            }
            String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = bodyText.isEmpty() ? new JsonObject() : gson.fromJson(bodyText, JsonObject.class);
            String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            reply(exchange, 200, answer(path, body, token));
        } catch (RuntimeException e) {
            reply(exchange, 500, envelope(false, String.valueOf(e), null));
        }
    }

    private JsonObject answer(String path, JsonObject body, String token) throws IOException {
        User user = token == null ? null : loginTokens.get(token);
        switch (path) {
            case "/launch": {
                String launchToken = UUID.randomUUID().toString();
                launchTokens.add(launchToken);
                JsonObject data = new JsonObject();
                data.addProperty("token", launchToken);
                return envelope(true, "ok", data);
            }
            case "/sms": {
                if (!launchTokens.contains(token)) {
                    return envelope(false, "无效的启动token", null);
                }
                String phone = str(body, "phone");
                String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return envelope(true, "验证码已发送", gson.toJsonTree("sent"));
            }
            case "/login":
                return login(body, token);
            case "/changeNickName": {
                if (user == null) {
                    return envelope(false, "请先登录", null);
                }
                user.nickname = str(body, "nick_name");
                return envelope(true, "修改成功", null);
            }
            case "/getVip": {
                JsonObject data = new JsonObject();
                data.add("vip_list", billing.get("vip_list"));
                return envelope(true, "ok", data);
            }
            case "/get_all_normal_order_discount": {
                JsonObject data = new JsonObject();
                data.add("discount_list", billing.get("discount_list"));
                return envelope(true, "ok", data);
            }
            case "/get_edit_price": {
                BigDecimal sum = BigDecimal.ZERO;
                JsonObject prices = billing.getAsJsonObject("edit_prices");
                for (JsonElement id : body.has("photo_edit_id") ? body.getAsJsonArray("photo_edit_id") : new JsonArray()) {
                    if (prices.has(id.getAsString())) {
                        sum = sum.add(prices.get(id.getAsString()).getAsBigDecimal());
                    }
                }
                return envelope(true, "ok", gson.toJsonTree(sum.toPlainString()));
            }
            case "/get_pay_url":
                return payUrl(body, user);
            case "/get_pay_status": {
                String no = str(body, "out_trade_no");
                if (no == null || !orders.containsKey(no)) {
                    return envelope(false, "订单不存在", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("outTradeNo", no);
                data.addProperty("payStatus", paidOrders.contains(no));
                return envelope(true, "ok", data);
            }
            case "/is_vip_expired": {
                if (user == null) {
                    return envelope(false, "请先登录", null);
                }
                LocalDateTime until = vipUntil(user);
                JsonObject data = new JsonObject();
                data.addProperty("is_vip", until != null);
                data.addProperty("vip_expired_at", until == null ? null : until.format(TIME));
                return envelope(true, "ok", data);
            }
            case "/takePhoto":
                return takePhoto(body, user);
            case "/takeResolutionPhoto": {
                BufferedImage image = decode(str(body, "image_base64"));
                return envelope(true, "ok", gson.toJsonTree(encode(scale(image, image.getWidth() * 2, image.getHeight() * 2))));
            }
            case "/save_order":
                return saveOrder(body, user);
            default:
                return envelope(false, "unknown path " + path, null);
        }
    }

    private JsonObject login(JsonObject body, String token) {
        if (!launchTokens.contains(token)) {
            return envelope(false, "无效的启动token", null);
        }
        String phone = str(body, "phone_number");
        String code = str(body, "code");
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return envelope(false, "验证码错误", null);
        }
        smsCodes.remove(phone);
        User user = usersByPhone.computeIfAbsent(phone, p -> new User("u" + counter.incrementAndGet(), p));
        String loginToken = UUID.randomUUID().toString();
        loginTokens.put(loginToken, user);
        LocalDateTime until = vipUntil(user);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("nick_name", user.nickname);
        info.addProperty("is_vip", until != null);
        info.addProperty("vip_expired_at", (until == null ? LocalDateTime.now() : until).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        JsonObject data = new JsonObject();
        data.addProperty("token", loginToken);
        data.add("user_info", info);
        return envelope(true, "登录成功", data);
    }

    private JsonObject payUrl(JsonObject body, User user) {
        JsonObject plan = null;
        if (body.has("vip_id")) {
            if (user == null) {
                return envelope(false, "请先登录", null);
            }
            for (JsonElement p : billing.getAsJsonArray("vip_list")) {
                if (p.getAsJsonObject().get("id").getAsInt() == body.get("vip_id").getAsInt()) {
                    plan = p.getAsJsonObject();
                }
            }
            if (plan == null) {
                return envelope(false, "套餐不存在", null);
            }
        }
        String no = "T" + System.currentTimeMillis() + counter.incrementAndGet();
        orders.put(no, new Order(no, user, plan));
        String channel = str(body, "pay_channel");
        JsonObject data = new JsonObject();
        data.addProperty("url", url() + "pay/" + no + "?channel=" + channel);
        data.addProperty("out_trade_no", no);
        return envelope(true, "ok", data);
    }

    /** The pay page: it sends the browser on to the pay app of the chosen channel. */
    private void payPage(HttpExchange exchange, String no) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String app = query != null && query.contains("Alipay")
                ? "alipays://platformapi/startapp?orderId=" + no
                : "weixin://wap/pay?prepayid=" + no;
        byte[] page = ("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + app + "\"></head>"
                + "<body><a href=\"" + app + "\">正在打开支付…</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(orders.containsKey(no) ? 200 : 404, page.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(page);
        }
    }

    /** The end of the user's VIP time from the paid plan orders, or null when not VIP. */
    private LocalDateTime vipUntil(User user) {
        LocalDateTime until = null;
        for (Order order : orders.values()) {
            if (order.user == user && order.plan != null && paidOrders.contains(order.outTradeNo)) {
                LocalDateTime end = order.createdAt.plusDays(order.plan.get("days").getAsInt());
                if (until == null || end.isAfter(until)) {
                    until = end;
                }
            }
        }
        return until != null && until.isAfter(LocalDateTime.now()) ? until.withNano(0) : null;
    }

    /** A photo is paid for when its user is VIP or has paid an order. */
    private boolean paid(User user) {
        if (user == null) {
            return false;
        }
        for (Order order : orders.values()) {
            if (order.user == user && paidOrders.contains(order.outTradeNo)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject takePhoto(JsonObject body, User user) throws IOException {
        if (user == null) {
            return envelope(false, "请先登录", null);
        }
        JsonObject logged = body.deepCopy();
        logged.remove("base64");
        logged.remove("image_base64");
        lastPhotoRequest = logged;
        String id = str(body, "id");
        String upload = str(body, "base64") != null ? str(body, "base64") : str(body, "image_base64");
        if (upload != null) {
            id = "p" + counter.incrementAndGet();
            photos.put(id, Base64.getMimeDecoder().decode(upload));
        }
        byte[] original = id == null ? null : photos.get(id);
        if (original == null) {
            return envelope(false, "照片不存在", null);
        }
        BufferedImage photo = cropAndScale(ImageIO.read(new ByteArrayInputStream(original)),
                body.get("pxWidth").getAsInt(), body.get("pxHeight").getAsInt());
        String bgColor = str(body, "bgColor");
        if (bgColor != null && !bgColor.isEmpty()) {
            fillBackground(photo, parseColor(bgColor));
        }
        boolean watermark = !paid(user);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("result_base64", encode(watermark ? watermark(photo) : photo));
        if (body.has("layout") && body.get("layout").getAsInt() == 1) {
            boolean vertical = body.has("layoutVertical") && body.get("layoutVertical").getAsInt() == 1;
            String sheetColor = str(body, "layoutBgColor");
            BufferedImage sheet = sheet(photo, vertical, sheetColor == null ? Color.WHITE : parseColor(sheetColor));
            data.addProperty("layout_base64", encode(watermark ? watermark(sheet) : sheet));
        }
        return envelope(true, "ok", data);
    }

    private JsonObject saveOrder(JsonObject body, User user) {
        if (user == null) {
            return envelope(false, "请先登录", null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("phone_number", user.phone);
        info.addProperty("order_id", "O" + System.currentTimeMillis() + counter.incrementAndGet());
        for (String key : new String[] {"result_base64", "layout_base64", "high_resolution_result_base64", "high_resolution_layout_base64"}) {
            info.addProperty(key, str(body, key));
        }
        info.addProperty("created_at", LocalDateTime.now().format(TIME));
        savedOrders.put(info.get("order_id").getAsString(), info);
        JsonObject data = new JsonObject();
        data.add("photo_order_info", info);
        return envelope(true, "ok", data);
    }

    // ------------------------------------------------------------------ image work

    static BufferedImage cropAndScale(BufferedImage image, int width, int height) {
        double want = (double) width / height;
        int cropW = image.getWidth(), cropH = image.getHeight();
        if ((double) cropW / cropH > want) {
            cropW = (int) Math.round(cropH * want);
        } else {
            cropH = (int) Math.round(cropW / want);
        }
        BufferedImage cropped = image.getSubimage((image.getWidth() - cropW) / 2, (image.getHeight() - cropH) / 2, cropW, cropH);
        return scale(cropped, width, height);
    }

    static BufferedImage scale(BufferedImage image, int width, int height) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        return out;
    }

    /** Paints every pixel that is near the colour of the image's border in the new colour. */
    static void fillBackground(BufferedImage image, Color color) {
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[] {0, h - 1}) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[] {0, w - 1}) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = image.getRGB(x, y);
                int dr = ((p >> 16) & 0xff) - br, dg = ((p >> 8) & 0xff) - bg, db = (p & 0xff) - bb;
                if (dr * dr + dg * dg + db * db <= BACKGROUND_TOLERANCE * BACKGROUND_TOLERANCE) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
        }
    }

    /** A copy with grey diagonal stripes across it. */
    static BufferedImage watermark(BufferedImage image) {
        BufferedImage out = scale(image, image.getWidth(), image.getHeight());
        Graphics2D g = out.createGraphics();
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
        g.setColor(Color.GRAY);
        int step = Math.max(40, Math.min(out.getWidth(), out.getHeight()) / 4);
        g.setStroke(new BasicStroke(step / 6f));
        for (int d = -out.getHeight(); d < out.getWidth(); d += step) {
            g.drawLine(d, out.getHeight(), d + out.getHeight(), 0);
        }
        g.dispose();
        return out;
    }

    /** As many copies as fit on a 6-inch sheet, in rows and columns with a gap around each. */
    static BufferedImage sheet(BufferedImage photo, boolean vertical, Color background) {
        int sw = vertical ? SHEET_SHORT : SHEET_LONG, sh = vertical ? SHEET_LONG : SHEET_SHORT;
        BufferedImage sheet = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = sheet.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, sw, sh);
        int cols = Math.max(1, (sw - SHEET_GAP) / (photo.getWidth() + SHEET_GAP));
        int rows = Math.max(1, (sh - SHEET_GAP) / (photo.getHeight() + SHEET_GAP));
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                g.drawImage(photo, SHEET_GAP + col * (photo.getWidth() + SHEET_GAP), SHEET_GAP + row * (photo.getHeight() + SHEET_GAP), null);
            }
        }
        g.dispose();
        return sheet;
    }

    static Color parseColor(String hex) {
        return new Color(Integer.parseInt(hex.replace("#", ""), 16));
    }

    static BufferedImage decode(String base64) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
    }

    static String encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    // ------------------------------------------------------------------ JSON and HTTP

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private JsonObject envelope(boolean success, String msg, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        response.addProperty("msg", msg);
        if (data != null) {
            response.add("data", data);
        }
        return response;
    }

    private void reply(HttpExchange exchange, int status, JsonObject response) throws IOException {
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}

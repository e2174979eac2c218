// Small stand-in for the app's server, written for this project (not the server's code).
package oilserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * A small stand-in for the app's server (http://m.oilcard.example/...). It serves the app's
 * endpoints from the data file (system property "oil.data", default stubs/server/data.json),
 * computing each answer from the request's form, query and header parameters.
 */
public class OilServer {

    private final HttpServer server;
    private final JSONObject data;

    private OilServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    public static OilServer start(int port) {
        try {
            String path = System.getProperty("oil.data", "stubs/server/data.json");
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            JSONObject data = JSON.parseObject(text, Feature.OrderedField);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final OilServer s = new OilServer(http, data);
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("OilServer could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        OilServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.base());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = readAll(ex.getRequestBody());
        JSONObject answer;
        try {
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(form, p);
            answer = answer(ex.getRequestURI().getPath(), p, ex);
        } catch (IllegalArgumentException e) { // bad number or bad %-encoding
            answer = error("9999");
        }
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toJSONString())
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer for one request, or null for an unknown path. */
    private JSONObject answer(String path, Map<String, String> p, HttpExchange ex) {
        JSONObject map = new JSONObject(true);
        if (path.endsWith("/index/index.dos")) {
            map.put("isShow", data.getBooleanValue("isShow"));
            map.put("banner", data.getJSONArray("banners"));
        } else if (path.endsWith("/index/urgentNotice.dos")) {
            JSONArray all = data.getJSONArray("urgentNotices");
            String limit = ex.getRequestHeaders().getFirst("limit");
            int n = limit == null || limit.isEmpty() ? all.size() : Integer.parseInt(limit.trim());
            if (n < 0) return error("9999");
            map.put("urgentNotice", slice(all, 0, n));
        } else if (path.endsWith("/shop/index.dos") || path.endsWith("/shop/hotList.dos")) {
            JSONArray page = page(data.getJSONArray(path.endsWith("index.dos") ? "shopGoods" : "hotGoods"), p);
            if (page == null) return error("9999");
            map.put("goodslist", page);
        } else if (path.endsWith("/product/getPorductList.dos")) {
            String type = p.get("type");
            if (type == null || type.isEmpty()) return error("9999");
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("packages")) {
                if (type.equals(((JSONObject) o).getString("type"))) list.add(o);
            }
            map.put("list", list);
        } else if (path.endsWith("/activity/list.dos")) {
            JSONArray all = data.getJSONArray("activities");
            JSONArray rows = page(all, p);
            if (rows == null) return error("9999");
            JSONObject page = new JSONObject(true);
            page.put("rows", rows);
            page.put("total", all.size());
            JSONObject result = new JSONObject(true);
            result.put("success", true);
            result.put("page", page);
            return result;
        } else if (path.endsWith("/member/login.dos")) {
            String phone = p.get("phone"), password = p.get("password");
            if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) return error("9999");
            for (Object o : data.getJSONArray("users")) {
                JSONObject u = (JSONObject) o;
                if (phone.equals(u.getString("phone")) && password.equals(u.getString("password"))) {
                    map.put("uid", u.getString("uid"));
                    map.put("phone", u.getString("phone"));
                    return ok(map);
                }
            }
            JSONObject refused = error("1001");
            refused.put("msg", "账号或密码错误");
            return refused;
        } else if (path.endsWith("/member/info.dos") || path.endsWith("/member/fuelCards.dos")
                || path.endsWith("/member/realNameStatus.dos") || path.endsWith("/coupon/list.dos")) {
            JSONObject u = user(p.get("uid"));
            if (u == null) return error("9998");
            if (path.endsWith("/member/info.dos")) {
                map.putAll(u.getJSONObject("info"));
            } else if (path.endsWith("/member/fuelCards.dos")) {
                map.put("myFuelCardList", u.getJSONArray("fuelCards"));
            } else if (path.endsWith("/member/realNameStatus.dos")) {
                map.put("realVerify", String.valueOf(u.getJSONObject("info").getIntValue("realVerify")));
                map.put("tpwdFlag", u.getString("tpwdFlag"));
            } else {
                map.put("list", u.getJSONArray("coupons"));
            }
        } else {
            return null;
        }
        return ok(map);
    }

    /** The user with this uid, or null for an empty or unknown uid. */
    private JSONObject user(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        for (Object o : data.getJSONArray("users")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) return (JSONObject) o;
        }
        return null;
    }

    /** The page asked for by "page" (1-based, default 1) and "rows" (default 10); null if either is below 1. */
    private static JSONArray page(JSONArray all, Map<String, String> p) {
        int page = intParam(p, "page", 1), rows = intParam(p, "rows", 10);
        if (page < 1 || rows < 1) return null;
        return slice(all, (long) (page - 1) * rows, rows);
    }

    private static JSONArray slice(JSONArray all, long from, int count) {
        JSONArray out = new JSONArray();
        for (long i = from; i < all.size() && i < from + count; i++) out.add(all.get((int) i));
        return out;
    }

    private static int intParam(Map<String, String> p, String name, int def) {
        String v = p.get(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    private static JSONObject ok(JSONObject map) {
        JSONObject o = new JSONObject(true);
        o.put("success", true);
        o.put("map", map);
        return o;
    }

    private static JSONObject error(String code) {
        JSONObject o = new JSONObject(true);
        o.put("success", false);
        o.put("errorCode", code);
        return o;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}

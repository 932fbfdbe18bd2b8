package cn.midedor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's server, which can't be had here, on 127.0.0.1 at a free port. Login
 * (/login?...&action=UcLogin&sid=..&param=..) answers 200 with the session id and param it was
 * sent; other paths are refused (404). The pay order (POST /xtgamespay/service/fastProcess/)
 * answers an order made from the trade id and notify URL it was sent, and text that is no order
 * when the trade id is missing.
 */
public class GameServer implements AutoCloseable {
    private final HttpServer server;

    /** The session ids that logins brought, in order. */
    public final List<String> sids = new ArrayList<>();

    private int orders;

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", this::login);
        server.createContext("/xtgamespay/service/fastProcess/", this::order);
        server.start();
    }

    /** The host URL that the engine hands to the login. */
    public String loginUrl() {
        return url() + "/login?game=zjh";
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String sid = query.get("sid");
        synchronized (sids) {
            sids.add(sid);
        }
        answer(exchange, 200, "{\"sid\":\"" + sid + "\",\"param\":\"" + query.get("param") + "\"}");
    }

    private void order(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            Map<String, String> form = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String tradeId = form.get("tradeId");
            if (tradeId == null || tradeId.isEmpty()) {
                answer(exchange, 200, "no tradeId");
                return;
            }
            answer(exchange, 200, "{\"orderId\":\"" + tradeId + "-" + (++orders) + "\",\"notifyUrl\":\""
                    + form.get("notifyUrl") + "\"}");
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq >= 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

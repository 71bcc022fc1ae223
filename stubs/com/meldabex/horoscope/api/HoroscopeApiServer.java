// Stand-in for the app's horoscope API server, which can't be had here: an HTTP server on loopback
// that registers devices and issues their tokens, keeps each device's push token, and serves the
// horoscopes of stubs/horoscopes.json with the period worked out from the category and today's
// date. Start it with a port (0 for a free one) from a test, or from main; Client's base URL is
// pointed at url() through the system property "horoscope.api".
package com.meldabex.horoscope.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HoroscopeApiServer {
    private static final String DATA = "stubs/horoscopes.json";

    /**
     * The registered devices by their token: each the register body, its "device" part holding
     * the push token last sent.
     */
    public final Map<String, Map<String, Map<String, Object>>> devices = new ConcurrentHashMap<>();
    private final ObjectMapper mapper = new ObjectMapper();
    /** The horoscopes by "categoryId/signId". */
    private final Map<String, Map<String, String>> horoscopes;
    private final HttpServer server;

    public HoroscopeApiServer(int port) throws IOException {
        horoscopes = mapper.readValue(new File(DATA), new TypeReference<Map<String, Map<String, String>>>() {});
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1.0/device/gcm/register", this::register);
        server.createContext("/api/v1.0/device/gcm/token-update", this::tokenUpdate);
        server.createContext("/horoscopes/horoscope/", this::horoscope);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, Map<String, Object>> device = mapper.readValue(exchange.getRequestBody(),
                new TypeReference<Map<String, Map<String, Object>>>() {});
        String token = UUID.randomUUID().toString().replace("-", "");
        devices.put(token, device);
        answer(exchange, 200, Collections.singletonMap("token", token));
    }

    private void tokenUpdate(HttpExchange exchange) throws IOException {
        Map<String, Map<String, Object>> device = device(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        if (device == null) {
            answer(exchange, 401, null);
        } else if (query == null || !query.startsWith("gcm_token=")) {
            answer(exchange, 400, null);
        } else {
            device.get("device").put("gcm_token", URLDecoder.decode(query.substring(10), "UTF-8"));
            answer(exchange, 200, null);
        }
    }

    private void horoscope(HttpExchange exchange) throws IOException {
        // "/horoscopes/horoscope/{categoryId}/{signId}"
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> horoscope = path.length == 5 ? horoscopes.get(path[3] + "/" + path[4]) : null;
        if (device(exchange) == null) {
            answer(exchange, 401, null);
        } else if (horoscope == null) {
            answer(exchange, 404, null);
        } else {
            Map<String, Object> body = new HashMap<>(horoscope);
            LocalDate from = LocalDate.now();
            switch (path[3]) {
                case "2": // Weekly
                    from = from.with(DayOfWeek.MONDAY);
                    body.put("date_to", from.plusDays(6).toString());
                    break;
                case "8": // Monthly
                    from = from.withDayOfMonth(1);
                    break;
                case "9": // Annual
                    from = from.withDayOfYear(1);
                    break;
            }
            body.put("date_from", from.toString());
            answer(exchange, 200, body);
        }
    }

    /**
     * The device whose token the request's "Authorization: Token <t>" header names, or null.
     */
    private Map<String, Map<String, Object>> device(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Token ")) {
            return null;
        }
        return devices.get(authorization.substring(6));
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HoroscopeApiServer server = new HoroscopeApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Horoscope API stand-in at " + server.url());
    }
}

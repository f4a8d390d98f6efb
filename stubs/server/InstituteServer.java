// Stand-in for the institute's server; it prints each OTP in place of an SMS.
package server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstituteServer {
    public static final Map<String, String> otps = new ConcurrentHashMap<>();
    static final Map<String, List<String>> classes = Map.of(
            "learnhubtech", List.of("Class 9", "Class 10"), "brightpathacademy", List.of("Class 11", "Class 12"));
    static final ObjectMapper json = new ObjectMapper();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/communication/otp", exchange -> {
            String mobile = String.valueOf(read(exchange).get("mobile"));
            boolean valid = mobile.matches("\\d{10}");
            if (valid) {
                otps.put(mobile, String.format("%06d", (int) (Math.random() * 1000000)));
                System.out.println("OTP for " + mobile + ": " + otps.get(mobile));
            }
            answer(exchange, valid ? 200 : 400, valid, valid ? "OTP sent" : "Invalid mobile", null);
        });
        server.createContext("/communication/varify-otp", exchange -> {
            Map<?, ?> request = read(exchange);
            boolean kept = otps.remove(String.valueOf(request.get("mobile")), request.get("otp"));
            answer(exchange, 200, kept, kept ? "OTP verified" : "Wrong OTP", null);
        });
        server.createContext("/admin/class-data", exchange -> {
            List<String> data = classes.get(String.valueOf(read(exchange).get("uniqueId")));
            answer(exchange, 200, data != null, data != null ? "Classes found" : "Unknown institute", data);
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(8080);
    }

    static Map<?, ?> read(HttpExchange exchange) throws IOException {
        return json.readValue(exchange.getRequestBody(), Map.class);
    }

    static void answer(HttpExchange exchange, int code, boolean ok, String message, Object data) throws IOException {
        byte[] body = json.writeValueAsBytes(json.createObjectNode()
                .put("status", ok ? "success" : "failed").put("message", message).putPOJO("data", data));
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}

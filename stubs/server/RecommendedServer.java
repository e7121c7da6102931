// Stand-in for the recommended-apps server, which can't be had here: it serves the list of a
// package and language from the JSON data file it is given ({"package": {"language": [{"appLink",
// "description"}]}}, an empty list for any other) and counts and prints the views and clicks it
// receives. Paths as the app asks them, under /recommended/.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RecommendedServer {

    /** Views by package, clicks by "package -> clicked link". */
    public final Map<String, Integer> views = new ConcurrentHashMap<>();
    public final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private final HttpServer http;

    /** Starts on this machine's loopback address; port 0 takes a free one. */
    public RecommendedServer(int port, Path dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/recommended/getRecommended/", exchange -> {
            Map<String, String> query = query(exchange);
            JsonObject languages = data.getAsJsonObject(query.getOrDefault("appLinkAndroid", ""));
            JsonElement list = languages == null ? null : languages.get(query.getOrDefault("language", ""));
            reply(exchange, list == null ? "[]" : list.toString());
        });
        http.createContext("/recommended/countView/", exchange -> {
            count(views, query(exchange).get("appLinkAndroid"), "view");
            reply(exchange, "");
        });
        http.createContext("/recommended/countClick/", exchange -> {
            Map<String, String> query = query(exchange);
            count(clicks, query.get("appLinkAndroid") + " -> " + query.get("appLinkRecommended"), "click");
            reply(exchange, "");
        });
        http.start();
    }

    /** The base address the app takes as its recommended.server setting. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/recommended/";
    }

    public void stop() {
        http.stop(0);
    }

    private static void count(Map<String, Integer> counts, String key, String what) {
        System.out.println("recommended server: " + what + " " + key + ", " + counts.merge(key, 1, Integer::sum) + " in all");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java server.RecommendedServer PORT DATA_FILE */
    public static void main(String[] args) throws IOException {
        RecommendedServer server = new RecommendedServer(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("recommended server at " + server.address());
    }
}

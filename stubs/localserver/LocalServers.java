// Stand-in for the web servers the app calls (weather forecast, currency conversion, and through
// stubs/localservers/ directions, place search and nearby places): small local servers on 127.0.0.1
// that answer from their own data files. One HttpServer
// holds them all, so the app's one base-URL setting (network.ServerSettings) points at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalServers {
  private static HttpServer server;

  private LocalServers() {}

  /** Starts the servers once, on the port of the base-URL setting, and returns their base URL. */
  public static synchronized String ensureStarted(String baseUrl) throws IOException {
    if (server == null) {
      Path dir = Paths.get(System.getProperty("gpsmaps.server.data", "stubs/localserver"));
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
      server.createContext("/data/2.5/forecast", new WeatherServer(dir.resolve("weather_stations.csv")));
      server.createContext("/convert", new CurrencyServer(dir.resolve("currency_rates.csv")));
      localservers.RouteServers.register(server);
      localservers.NearbyPlacesServer.register(server);
      server.start();
    }
    return baseUrl;
  }

  public static void main(String[] args) throws IOException {
    System.out.println(ensureStarted(args.length > 0 ? args[0] : "http://127.0.0.1:8977/"));
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> out = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return out;
  }

  /** The data rows of a comma-separated file, without blank and '#' lines. */
  static List<String[]> rows(Path file) throws IOException {
    List<String[]> out = new ArrayList<>();
    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
      if (!line.isBlank() && !line.startsWith("#")) out.add(line.split(","));
    }
    return out;
  }

  static void send(HttpExchange exchange, int code, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}

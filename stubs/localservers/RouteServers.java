// Local stand-ins for the web servers of the route finder (the real ones can't be reached here):
// a Mapbox-style directions server, GET /directions/v5/mapbox/{profile}/{lon,lat;lon,lat}, whose
// route runs straight between the given points with its distance on the sphere and its duration
// at the profile's speed; and a place autocomplete server, GET /v1/geocode/autocomplete?text=,
// answering the places of stubs/localservers/places.csv whose name or address holds the text.
// Both run on 127.0.0.1, on a port chosen at start; point app.network.ApiSettings.baseUrl at it.
package localservers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RouteServers {
  private static final double EARTH_RADIUS = 6371008.8;

  private RouteServers() {}

  /** Starts both servers on one port of 127.0.0.1; the base URL is http://127.0.0.1:PORT/. */
  public static HttpServer start() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    register(server);
    server.start();
    return server;
  }

  public static void register(HttpServer server) {
    server.createContext("/directions/v5/mapbox/", RouteServers::directions);
    server.createContext("/v1/geocode/autocomplete", RouteServers::autocomplete);
  }

  static void directions(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().split("/");
    if (parts.length < 6) { send(ex, 404, error("NotFound")); return; }
    double speed;
    switch (parts[4]) {
      case "driving": case "driving-traffic": speed = 13.9; break;
      case "cycling": speed = 4.2; break;
      case "walking": speed = 1.4; break;
      default: send(ex, 422, error("InvalidInput")); return;
    }
    List<Point> points = new ArrayList<>();
    try {
      for (String pair : URLDecoder.decode(parts[5], "UTF-8").split(";")) {
        String[] ll = pair.split(",");
        points.add(Point.fromLngLat(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
      }
    } catch (RuntimeException e) {
      send(ex, 422, error("InvalidInput")); return;
    }
    if (points.size() < 2) { send(ex, 422, error("InvalidInput")); return; }
    double distance = 0;
    for (int i = 1; i < points.size(); i++) distance += haversine(points.get(i - 1), points.get(i));
    JsonObject leg = new JsonObject();
    leg.addProperty("distance", distance);
    leg.addProperty("duration", distance / speed);
    leg.addProperty("summary", "");
    leg.add("steps", new JsonArray());
    JsonArray legs = new JsonArray();
    legs.add(leg);
    JsonObject route = new JsonObject();
    route.addProperty("distance", distance);
    route.addProperty("duration", distance / speed);
    route.addProperty("geometry", PolylineUtils.encode(points, 6));
    route.addProperty("weight", distance / speed);
    route.addProperty("weight_name", "routability");
    route.add("legs", legs);
    JsonArray routes = new JsonArray();
    routes.add(route);
    JsonArray waypoints = new JsonArray();
    for (Point p : points) {
      JsonObject w = new JsonObject();
      w.addProperty("name", "");
      JsonArray loc = new JsonArray();
      loc.add(p.longitude());
      loc.add(p.latitude());
      w.add("location", loc);
      waypoints.add(w);
    }
    JsonObject body = new JsonObject();
    body.addProperty("code", "Ok");
    body.add("routes", routes);
    body.add("waypoints", waypoints);
    body.addProperty("uuid", "local");
    send(ex, 200, body.toString());
  }

  static void autocomplete(HttpExchange ex) throws IOException {
    String text = null;
    String query = ex.getRequestURI().getRawQuery();
    if (query != null) {
      for (String kv : query.split("&")) {
        if (kv.startsWith("text=")) text = URLDecoder.decode(kv.substring(5), "UTF-8");
      }
    }
    if (text == null || text.trim().isEmpty()) { send(ex, 400, error("text is required")); return; }
    String needle = text.trim().toLowerCase(Locale.ROOT);
    JsonArray features = new JsonArray();
    for (String line : Files.readAllLines(Paths.get("stubs/localservers/places.csv"), StandardCharsets.UTF_8)) {
      String[] f = line.split(";");
      if (f.length < 4 || !(f[0] + " " + f[1]).toLowerCase(Locale.ROOT).contains(needle)) continue;
      double lat = Double.parseDouble(f[2]);
      double lon = Double.parseDouble(f[3]);
      JsonObject props = new JsonObject();
      props.addProperty("name", f[0]);
      props.addProperty("address_line2", f[1]);
      props.addProperty("lat", lat);
      props.addProperty("lon", lon);
      JsonArray coords = new JsonArray();
      coords.add(lon);
      coords.add(lat);
      JsonObject geometry = new JsonObject();
      geometry.addProperty("type", "Point");
      geometry.add("coordinates", coords);
      JsonObject feature = new JsonObject();
      feature.addProperty("type", "Feature");
      feature.add("geometry", geometry);
      feature.add("properties", props);
      feature.add("bbox", new JsonArray());
      features.add(feature);
    }
    JsonObject body = new JsonObject();
    body.addProperty("type", "FeatureCollection");
    body.add("features", features);
    send(ex, 200, body.toString());
  }

  static double haversine(Point a, Point b) {
    double dLat = Math.toRadians(b.latitude() - a.latitude());
    double dLon = Math.toRadians(b.longitude() - a.longitude());
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude()))
        * Math.cos(Math.toRadians(b.latitude())) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
  }

  private static String error(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("code", message);
    o.addProperty("message", message);
    return o.toString();
  }

  private static void send(HttpExchange ex, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
  }
}

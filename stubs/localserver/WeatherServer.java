// Stand-in for the weather web API (5-day / 3-hour forecast by lat/lon, metric): the forecast of
// the nearest place in weather_stations.csv, computed from its seasonal means, daily range, wind and
// wetness for the coming three-hour slots (UTC), with day or night icons by the place's solar time.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class WeatherServer implements HttpHandler {
  private static final int SLOTS = 40;
  private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  private final Path stationsFile;

  WeatherServer(Path stationsFile) {
    this.stationsFile = stationsFile;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> q = LocalServers.query(exchange);
    // Any non-empty appid is accepted here; the real API answers 401 to a key it does not know.
    if (q.getOrDefault("appid", "").isEmpty()) {
      LocalServers.send(exchange, 401, "{\"cod\":401,\"message\":\"Invalid API key\"}");
      return;
    }
    double lat;
    double lon;
    try {
      lat = Double.parseDouble(q.get("lat"));
      lon = Double.parseDouble(q.get("lon"));
    } catch (RuntimeException e) {
      LocalServers.send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
      return;
    }
    if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
      LocalServers.send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
      return;
    }
    // Every value below is computed from the nearest table row, not from a forecast model, so a
    // point far from all rows still gets that row's weather.
    String[] station = null;
    double best = Double.MAX_VALUE;
    for (String[] row : LocalServers.rows(stationsFile)) {
      double d = distanceKm(lat, lon, Double.parseDouble(row[2]), Double.parseDouble(row[3]));
      if (d < best) {
        best = d;
        station = row;
      }
    }
    long now = Instant.now().getEpochSecond();
    StringBuilder list = new StringBuilder();
    for (int i = 0; i < SLOTS; i++) {
      long dt = (now / 10800 + 1 + i) * 10800;
      if (i > 0) list.append(',');
      list.append(slot(station, dt));
    }
    // The city object lacks the id, timezone, sunrise and sunset that the real API sends.
    LocalServers.send(exchange, 200, String.format(Locale.ROOT,
        "{\"cod\":\"200\",\"cnt\":%d,\"list\":[%s],\"city\":{\"name\":%s,\"country\":%s,"
            + "\"coord\":{\"lat\":%s,\"lon\":%s}}}",
        SLOTS, list, LocalServers.quote(station[0]), LocalServers.quote(station[1]), station[2], station[3]));
  }

  private static String slot(String[] s, long dt) {
    double lon = Double.parseDouble(s[3]);
    double january = Double.parseDouble(s[4]);
    double july = Double.parseDouble(s[5]);
    double range = Double.parseDouble(s[6]);
    double wind = Double.parseDouble(s[7]);
    double wetness = Double.parseDouble(s[8]);
    ZonedDateTime utc = Instant.ofEpochSecond(dt).atZone(ZoneOffset.UTC);
    double solarHour = ((utc.getHour() + lon / 15.0) % 24 + 24) % 24;
    double season = (1 - Math.cos(2 * Math.PI * (utc.getDayOfYear() - 15) / 365.0)) / 2;
    double temp = january + (july - january) * season + range / 2 * Math.sin(2 * Math.PI * (solarHour - 9) / 24);
    // A repeatable spread per slot and place, so the sky and wind change along the forecast.
    double spread = Math.abs(Math.sin(dt / 10800.0 * 12.9898 + lon * 78.233) * 43758.5453) % 1;
    double windSpeed = Math.round(wind * (0.6 + 0.8 * spread) * 10) / 10.0;
    String code;
    String main;
    String description;
    if (spread < 1 - wetness) {
      code = spread < (1 - wetness) / 2 ? "01" : "02";
      main = code.equals("01") ? "Clear" : "Clouds";
      description = code.equals("01") ? "clear sky" : "few clouds";
    } else if (spread < 1 - wetness / 2) {
      code = "04";
      main = "Clouds";
      description = "broken clouds";
    } else if (temp < 0) {
      code = "13";
      main = "Snow";
      description = "snow";
    } else {
      code = "10";
      main = "Rain";
      description = "rain";
    }
    String icon = code + (solarHour >= 6 && solarHour < 18 ? "d" : "n");
    // Each slot carries only temp, humidity, one weather entry and wind speed, fewer fields than
    // the real API gives.
    return String.format(Locale.ROOT,
        "{\"dt\":%d,\"dt_txt\":\"%s\",\"main\":{\"temp\":%.1f,\"humidity\":%d},"
            + "\"weather\":[{\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}],\"wind\":{\"speed\":%.1f}}",
        dt, DT_TXT.format(utc), temp, (int) Math.round(40 + 50 * wetness * (0.5 + spread / 2)),
        main, description, icon, windSpeed);
  }

  private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
    double p1 = Math.toRadians(lat1);
    double p2 = Math.toRadians(lat2);
    double dp = p2 - p1;
    double dl = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 12742 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}

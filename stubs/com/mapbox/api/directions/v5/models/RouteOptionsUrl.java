// Stand-in for RouteOptions.fromUrl of mapbox-sdk-directions-models 6.x (only 5.8.0 is served, which lacks it): a
// directions request URL (base/directions/v5/user/profile/lng,lat;lng,lat?query) read back into RouteOptions.
package com.mapbox.api.directions.v5.models;

import com.mapbox.geojson.Point;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RouteOptionsUrl {
  private RouteOptionsUrl() {
  }

  public static RouteOptions fromUrl(URL url) {
    String[] path = url.getPath().split("/");
    if (path.length < 4) {
      throw new IllegalArgumentException("Not a directions request: " + url);
    }
    String coordinates = path[path.length - 1];
    List<Point> points = new ArrayList<>();
    for (String pair : decode(coordinates).split(";")) {
      String[] lngLat = pair.split(",");
      points.add(Point.fromLngLat(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])));
    }
    Map<String, String> query = new HashMap<>();
    if (url.getQuery() != null) {
      for (String param : url.getQuery().split("&")) {
        int eq = param.indexOf('=');
        if (eq > 0) {
          query.put(param.substring(0, eq), decode(param.substring(eq + 1)));
        }
      }
    }
    String base = url.getProtocol() + "://" + url.getAuthority();
    RouteOptions.Builder builder = RouteOptions.builder()
        .baseUrl(base)
        .user(path[path.length - 3])
        .profile(path[path.length - 2])
        .coordinates(points)
        .accessToken(query.containsKey("access_token") ? query.get("access_token") : "")
        .requestUuid(query.containsKey("uuid") ? query.get("uuid") : "")
        .geometries(query.get("geometries"))
        .overview(query.get("overview"))
        .language(query.get("language"))
        .annotations(query.get("annotations"))
        .exclude(query.get("exclude"));
    // Only the options set above and these two are read back from the query; radiuses, bearings,
    // waypoints, voice and banner instructions and the rest are dropped, unlike the library's
    // fromUrl, which restores them.
    if (query.containsKey("alternatives")) {
      builder.alternatives(Boolean.valueOf(query.get("alternatives")));
    }
    if (query.containsKey("steps")) {
      builder.steps(Boolean.valueOf(query.get("steps")));
    }
    return builder.build();
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}

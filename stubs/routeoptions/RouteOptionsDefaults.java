// Stand-in for Mapbox Navigation's RouteOptions defaults (applyDefaultNavigationOptions and
// applyLanguageAndVoiceUnitOptions; not served). The served 5.8.0 builder also needs a base URL, user, token and
// request id: they come from the app's one base-URL setting and its Mapbox key.
package routeoptions;

import android.content.Context;
import app.config.AppConfig;
import app.network.ApiSettings;
import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.models.RouteOptions;
import java.util.Locale;

public final class RouteOptionsDefaults {
  private RouteOptionsDefaults() {}

  public static RouteOptions.Builder applyDefaults(RouteOptions.Builder builder) {
    return builder
        .baseUrl(ApiSettings.INSTANCE.getBaseUrl())
        .user(DirectionsCriteria.PROFILE_DEFAULT_USER)
        .accessToken(AppConfig.INSTANCE.getMapboxApiKey())
        .requestUuid("")
        .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
        .overview(DirectionsCriteria.OVERVIEW_FULL)
        .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
        .steps(true)
        .continueStraight(true)
        .roundaboutExits(true)
        .voiceInstructions(true)
        .bannerInstructions(true);
  }

  public static RouteOptions.Builder applyContext(RouteOptions.Builder builder, Context context) {
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    String country = locale.getCountry();
    boolean imperial = country.equals("US") || country.equals("LR") || country.equals("MM");
    return builder
        .language(locale.getLanguage())
        .voiceUnits(imperial ? DirectionsCriteria.IMPERIAL : DirectionsCriteria.METRIC);
  }
}

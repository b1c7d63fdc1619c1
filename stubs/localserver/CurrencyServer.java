// Stand-in for the currency conversion web API: converts an amount between two currencies with the
// rates table of currency_rates.csv (units per US dollar).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

final class CurrencyServer implements HttpHandler {
  private final Path ratesFile;

  CurrencyServer(Path ratesFile) {
    this.ratesFile = ratesFile;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> q = LocalServers.query(exchange);
    String from = q.getOrDefault("from", "").toUpperCase(Locale.ROOT);
    String to = q.getOrDefault("to", "").toUpperCase(Locale.ROOT);
    Double perUsdFrom = null;
    Double perUsdTo = null;
    for (String[] row : LocalServers.rows(ratesFile)) {
      if (row[0].equals(from)) perUsdFrom = Double.parseDouble(row[1]);
      if (row[0].equals(to)) perUsdTo = Double.parseDouble(row[1]);
    }
    long amount;
    try {
      amount = Long.parseLong(q.getOrDefault("amount", ""));
    } catch (NumberFormatException e) {
      LocalServers.send(exchange, 400, "{\"success\":false,\"error\":\"amount must be a whole number\"}");
      return;
    }
    if (perUsdFrom == null || perUsdTo == null) {
      LocalServers.send(exchange, 400, "{\"success\":false,\"error\":\"unknown currency\"}");
      return;
    }
    // Rates come from the table's per-dollar figures, not live markets: 0.9 for from and 150 for
    // to give 150 / 0.9 ≈ 166.67.
    double rate = perUsdTo / perUsdFrom;
    // historical is always false and date always today, however old the table's rates are.
    String json = String.format(Locale.ROOT,
        "{\"motd\":{\"msg\":\"local rates table\",\"url\":\"%s\"},\"success\":true,"
            + "\"query\":{\"from\":%s,\"to\":%s,\"amount\":%d},\"info\":{\"rate\":%s},"
            + "\"historical\":false,\"date\":\"%s\",\"result\":%s}",
        ratesFile.getFileName(), LocalServers.quote(from), LocalServers.quote(to), amount,
        Double.toString(rate), LocalDate.now(), Double.toString(Math.round(rate * amount * 10000) / 10000.0));
    LocalServers.send(exchange, 200, json);
  }
}

// Stand-in for play-services-base's internal Handler subclass (obfuscated in the served jar).
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class ClientHandler extends Handler {
  public ClientHandler(Looper looper) {
    super(looper);
  }
}

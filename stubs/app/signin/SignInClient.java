// Stand-in for play-services-base's sign-in client interface (obfuscated in the served jar); there is no
// sign-in service here.
package app.signin;

import app.tasks.SignInCallbacks;

public interface SignInClient {
  void startSignIn(SignInCallbacks callbacks);

  void disconnectQuietly();
}

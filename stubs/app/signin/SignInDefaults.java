// Stand-in for play-services-base's sign-in API constants holder (obfuscated in the served jar).
package app.signin;

public final class SignInDefaults {
  public static final SignInClientBuilder BUILDER = new SignInClientBuilder();
}

// Stand-in for play-services-base's sign-in Api.AbstractClientBuilder (obfuscated in the served jar).
package app.signin;

public final class SignInClientBuilder {
}

// Stand-in for play-services-base's sign-in callbacks binder stub base (obfuscated in the served jar).
package app.signinresult;

public abstract class SignInResponseHandler {
}

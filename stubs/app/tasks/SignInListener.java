// Stand-in for GoogleApiManager's internal sign-in result listener type (play-services-base, obfuscated).
package app.tasks;

public interface SignInListener {
}

/*
 * Process-wide flag, a plain var starting false.
 */
package app.helper

/**
 * Set once the splash screen has what it needs to leave: the ads configuration, or the failure to
 * fetch it.
 */
object AppState {
    var isReady = false
}

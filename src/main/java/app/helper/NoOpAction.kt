/*
 * An action that does nothing, used as an ignored failure callback.
 */
package app.helper

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

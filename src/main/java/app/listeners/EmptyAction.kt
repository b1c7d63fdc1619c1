/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package app.listeners

object EmptyAction : () -> Unit {
    override fun invoke() {}
}

/*
 * A shared callback instance that does nothing when invoked.
 */
package app.splash

class NoOpCallback : () -> Unit {

    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}

/*
 * instance is built when Env is first loaded, and its one Store is made with it, so every caller
 * of Env.instance shares that Store.
 */
package env

import storage.Store

/**
 * The process-wide environment: the store that persisted texts go to.
 */
class Env {
    val store = Store()

    companion object {
        @JvmField
        val instance = Env()
    }
}

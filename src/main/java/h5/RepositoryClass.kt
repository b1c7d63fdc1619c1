/*
 * instance is a plain mutable companion field: null until it is assigned, with no locking around
 * it.
 */
package h5

/**
 * The app-wide repository singleton that MyApplication creates once.
 */
class RepositoryClass {
    companion object {
        var instance: RepositoryClass? = null
    }
}

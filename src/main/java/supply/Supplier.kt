/*
 * The value is untyped, so callers cast it, and null is a possible answer.
 */
package supply

/**
 * Supplies a value on request.
 */
interface Supplier {
    fun get(): Any?
}

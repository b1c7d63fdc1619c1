/*
 * Implementations receive the text itself, not a parsed object, and false means the text was not
 * kept.
 */
package persist

/**
 * Saves a JSON text; returns whether it was saved.
 */
interface Persister {
    fun persist(jSONObject: String): Boolean
}

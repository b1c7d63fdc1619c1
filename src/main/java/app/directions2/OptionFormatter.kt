/*
 * Identity transform: each option string is returned unchanged, as the CharSequence that
 * joinToString's transform expects.
 */
package app.directions2

/**
 * Writes each offending "name=value" option as it is, for the list in the turn-by-turn check's message.
 */
object OptionFormatter : (String) -> CharSequence {
    override fun invoke(option: String): CharSequence = option
}

package enums

/**
 * Values of an enum kept as plain ints: the ordinals 1..count, in declaration order.
 */
object EnumValues {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}

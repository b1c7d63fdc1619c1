/*
 * Stores the address text it receives in Common.currentAddress.
 */
package app.helper

object AddressSetter : (String) -> Unit  {
    override fun invoke(fullLine: String) {
        Common.currentAddress=fullLine
    }

}

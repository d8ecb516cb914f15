/*
 * Reads the view model's current pcoCardInformation on every call, ignoring the input.
 */
package app.account

class ReadStateField(val state: AccountViewModel) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? = state.pcoCardInformation
}

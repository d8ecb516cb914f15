/*
 * Ignores its Unit input and returns the result of loading the actions' source.
 */
package app.pharmacy.refill

class ReloadAction(private val actions: StoreActions) : (kotlin.Unit) -> Any {
    override fun invoke(input: kotlin.Unit): Any {
        return actions.source.load()
    }
}

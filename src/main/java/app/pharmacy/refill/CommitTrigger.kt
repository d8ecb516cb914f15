/*
 * Returns the result of viewModel.userSession.refresh() whatever Boolean arrives; the argument is
 * only type-checked, so null or a non-Boolean throws.
 */
package app.pharmacy.refill

class CommitTrigger(
    val viewModel: RefillConfirmationViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as Boolean
        return viewModel.userSession.refresh()
    }
}

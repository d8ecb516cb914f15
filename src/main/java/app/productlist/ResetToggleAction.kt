/*
 * Sets the repository toggle to false, whatever Boolean comes in.
 */
package app.productlist

class ResetToggleAction(val dependencies: PaymentController) : Function1<Boolean, Any?> {
    override fun invoke(it: Boolean) = dependencies.repository.setToggle(false)
}

package app.productlist

import io.reactivex.functions.Predicate

/** Passes the results with no delivery mode set: none was chosen, or the cart refused it. */
object NextStepResultFilter : Predicate<NextStepResult> {
    override fun test(result: NextStepResult) = result.deliveryMode == null
}

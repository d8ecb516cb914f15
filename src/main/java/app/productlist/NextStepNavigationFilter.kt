package app.productlist

import io.reactivex.functions.Predicate

/** Passes the results whose delivery mode the cart took. */
object NextStepNavigationFilter : Predicate<NextStepResult> {
    override fun test(result: NextStepResult) = result.deliveryMode != null
}

/*
 * Adapts a two-argument function to an RxJava BiFunction and casts its result to the review card
 * state; any other result type fails the cast.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewCard
import io.reactivex.functions.BiFunction

class ReviewCardZipAdapter(private val function: (Any?, Any?) -> Any?) : BiFunction<Any, Any, SDMReviewCard.State> {
    override fun apply(t1: Any, t2: Any): SDMReviewCard.State {
        return function(t1, t2) as SDMReviewCard.State
    }
}

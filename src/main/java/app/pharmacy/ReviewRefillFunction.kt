/*
 * Unpacks a date-of-birth and card pair and returns the refill-review call for the captured
 * request, subscribed on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptRequest

class ReviewRefillFunction(
    private val repository: UserRepository,
    private val request: ReviewRefillSptRequest
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val (dob, card) = p1 as Pair<String, String>
        return repository.networkService.reviewRefillSpt(request, dob, card)
            .subscribeOn(repository.repoScheduler)
    }
}

/*
 * Unpacks a date-of-birth and card pair and returns the repository's patch call for the captured
 * name and operation, subscribed on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.PatchOperation

class PatchFunction(
    private val repository: UserRepository,
    private val name: String,
    private val operation: PatchOperation<Any>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val (dob, card) = p1 as Pair<String, String>
        return repository.networkService.patch(name, operation, dob, card)
            .subscribeOn(repository.repoScheduler)
    }
}

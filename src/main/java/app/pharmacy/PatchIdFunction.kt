/*
 * Unpacks a date-of-birth and card pair and fetches store details for the captured identifier on
 * the repository scheduler.
 */
package app.pharmacy


class PatchIdFunction(
    private val repository: UserRepository,
    private val identifier: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val (dob, card) = p1 as Pair<String, String>
        return repository.networkService.getStoreDetails(identifier, dob, card)
            .subscribeOn(repository.repoScheduler)
    }
}

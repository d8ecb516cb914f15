/*
 * Empties the recent-search list, saves it, then returns what the search repository loads
 * afterwards.
 */
package app.productlist

class ClearAndReturnList(private val owner: SearchViewModel) : Function1<Unit, List<String>> {
    override fun invoke(it: Unit) =
        with(owner.searchRepository) {
            getRecent().apply {
                clear()
                save(this)
            }
            load()
        }
}

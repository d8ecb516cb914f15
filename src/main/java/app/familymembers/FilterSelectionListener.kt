/*
 * Pushes a string-and-flag filter state into the MyPrescriptionsAdapter's toggleEvents subject
 * each time it is called.
 */
package app.familymembers

internal class FilterSelectionListener(
    private val adapter: MyPrescriptionsAdapter,
) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(filterState: Pair<String, Boolean>) {
        adapter.toggleEvents.subject.accept(filterState)
    }
}

package app.familymembers

internal class DateSelectionHandler(
    private val adapter: PickupItemAdapter,
) : Function1<Pair<Any?, String?>, Unit> {
    /**
     * Pushes the pair unchanged into the adapter's selection subject, nulls included.
     */
    override fun invoke(date: Pair<Any?, String?>) {
        adapter.selectionSubject.onNext(date)
    }
}

/*
 * Emits Unit on the MyPrescriptionsAdapter's refreshClicks each time it is invoked.
 */
package app.familymembers

internal class RefreshTrigger(
    private val adapter: MyPrescriptionsAdapter,
) : Function0<Unit> {
    override fun invoke() {
        adapter.refreshClicks.emit(Unit)
    }
}

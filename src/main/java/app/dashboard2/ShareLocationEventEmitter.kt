package app.dashboard2

/**
 * Emits [Unit] on the owner's [DashboardAdapter.brandsRelay].
 */
class ShareLocationEventEmitter(
    private val owner: DashboardAdapter,
) : Function0<Unit> {
    override fun invoke() {
        // Each call pushes one Unit event, and no arguments are read.
        owner.brandsRelay.emit(Unit)
    }
}

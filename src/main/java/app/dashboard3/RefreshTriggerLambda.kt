package app.dashboard3

/** `{ it → featureFlags.isEnabled }` — the incoming value is ignored. */
internal class RefreshTriggerLambda(
    private val viewModel: DashboardViewModel
) : Function1<Boolean, Boolean> {
    /**
     * The result depends only on featureFlags.isEnabled, which is read fresh on each call.
     */
    override fun invoke(it: Boolean): Boolean = viewModel.featureFlags.isEnabled
}

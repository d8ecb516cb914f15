package app.dashboard3

class PushPermissionStatusReader(private val viewModel: PushPermissionViewModel) : Function1<Boolean, Any?> {

    /**
     * Ignores allow, so every accepted event starts a fresh status fetch.
     */
    override fun invoke(allow: Boolean): Any? {
        return viewModel.permissionChecker.fetchStatus()
    }

}

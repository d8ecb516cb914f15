package app.dashboard3

/** Decides whether to show the push notification prompt: neither denied nor already enabled. */
class PushPromptDecision(private val viewModel: DashboardViewModel) : (Boolean) -> Boolean {
    override fun invoke(isSignedIn: Boolean): Boolean {
        // Absent keys count as false; the prompt shows unless either flag is stored true.
        // isSignedIn is ignored.
        return viewModel.permissionManager.sharedPreferences
            .takeIf { "hasDeniedForPushNotification" in it }
            ?.getBoolean("hasDeniedForPushNotification", false) !=
            true &&
            viewModel.pushNotificationService.session.sharedPreferences
                .takeIf { "enablePushNotification" in it }
                ?.getBoolean("enablePushNotification", false) != true
    }
}

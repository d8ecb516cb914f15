package account.menu

/**
 * Where the pharmacy user's fetch stands: [Busy] while it runs, [Idle] once it has come back, and
 * [EMPTY] with no fetch behind it (at the start, after a failure, or with the feature off).
 */
sealed class MenuState {
    object Busy : MenuState()
    object Idle : MenuState()
    object EMPTY : MenuState()
}

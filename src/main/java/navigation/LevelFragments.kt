package navigation

import account.MainContentFragment
import account.menu.AccessLevel
import app.actions.AnalyticsData

/** Asks for the credential level on the screen, as app.ui.helpers.addLevelFragment does. */
fun MainContentFragment.addLevelFragment(accessLevel: AccessLevel, analyticsData: AnalyticsData?) =
    app.ui.helpers.addLevelFragment(this, accessLevel, analyticsData)

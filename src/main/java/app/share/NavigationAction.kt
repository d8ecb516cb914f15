package app.share

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation through one action of the navigation graph, with no arguments.
 */
data class NavigationAction(val action: Int) : NavDirections {

    override val actionId: Int
        get() = action

    override val arguments: Bundle
        get() = Bundle()
}

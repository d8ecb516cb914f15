package nestednav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Posted to a view: opens [destinationId] with [arguments] from [fragment]'s navigation, after the current frame.
 * [launchSingleTop] other than 0 keeps a destination that is already on top from opening twice.
 */
class ModuleAppSupplier(
    private val fragment: Fragment,
    private val destinationId: Int,
    private val launchSingleTop: Int,
    private val arguments: Bundle
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val controller = NavHostFragment.findNavController(fragment)
        if (launchSingleTop != 0 && controller.currentDestination?.id == destinationId) return
        controller.navigate(destinationId, arguments)
    }
}

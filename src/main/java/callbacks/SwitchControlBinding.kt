package callbacks

import com.selverel.mfemakeupkit.MFEMakeupEngine

/**
 * Told by the make-up engine that its resources are loaded. The try-on screen needs nothing from
 * it: shades are applied as the user picks them.
 */
class SwitchControlBinding : MFEMakeupEngine.MFEMakeupEngineResourcesLoadedCallback {
    override fun onResourcesLoaded() = Unit
}

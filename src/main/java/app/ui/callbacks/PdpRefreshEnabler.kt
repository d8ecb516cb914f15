/*
 * Callback that disables the primary button while refreshing is true and enables it when
 * refreshing is false.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

internal class PdpRefreshEnabler(private val binding: ProfileScreenBinding) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        binding.primaryButton.isEnabled = !refreshing
    }
}

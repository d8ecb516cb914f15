package com.allelin.ldmediasuite.htmlads

internal class AdControllerInvoker(val loader: LDAdLoader) : Function0<Unit> {
    override fun invoke() {
        // Read once so execute() and recover() act on the same repository instance.
        val controller = loader.adRepository
        try {
            controller.loadAd()
        } catch (e: Exception) {
            // Fall back when the primary action fails
            controller.resetState()
        }
    }
}

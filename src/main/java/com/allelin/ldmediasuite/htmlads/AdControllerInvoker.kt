package com.allelin.ldmediasuite.htmlads

import kotlin.jvm.functions.Function0

internal class AdControllerInvoker(val loader: LDAdLoader) : Function0<Unit> {
    override fun invoke() {
        // Read once so execute() and recover() act on the same repository instance.
        val controller = loader.adRepository
        try {
            controller.execute()
        } catch (e: Exception) {
            // Fall back when the primary action fails
            controller.recover()
        }
    }
}

/*
 * Runs the loader repository's execute step; if it throws an Exception, calls recover on that
 * repository instead.
 */
package com.allelin.ldmediasuite.htmlads

import kotlin.jvm.functions.Function0

internal class UrlHandledSchemes(val loader: LDAdLoader) : Function0<Unit> {

    override fun invoke() {
        try {
            loader.adRepository.execute()
        } catch (e: Exception) {
            // Fall back when the primary action fails
            loader.adRepository.recover()
        }
    }
}

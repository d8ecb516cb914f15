/*
 * Calls the callback with the quantity string when the enclosing DisposableEffect is disposed,
 * reading the State's current value at that moment.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class AddAndSubtractStepperDisposable(
    private val onButtonContract: (String) -> Unit,
    private val quantityString: State<String>,
) : DisposableEffectResult {
    override fun dispose() {
        onButtonContract(quantityString.value)
    }
}

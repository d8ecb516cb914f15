package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * AnimatedContent slot that shows the inner text field for each quantity value.
 */
class CartQuantityContent(
    private val innerTextField: @Composable () -> Unit,
) : @Composable AnimatedContentScope.(TextFieldValue) -> Unit {
    /**
     * Neither argument is used. Every animated slot renders the same innerTextField.
     */
    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: TextFieldValue,
    ) = innerTextField()
}

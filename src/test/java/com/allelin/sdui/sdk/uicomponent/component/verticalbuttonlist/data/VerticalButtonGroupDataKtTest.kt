package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The button group's state from the server's buttons. */
class VerticalButtonGroupDataKtTest {

    /** A button of a variant that this version doesn't know is left out; the others keep their variant and label. */
    @Test
    fun aButtonOfAnUnknownVariantIsLeftOut() {
        val buttons = listOf(ButtonData("Shop the flyer", "secondary", null), ButtonData("See more", "LINK", null)).mapToLdButtonUiState()
        assertEquals(listOf("Shop the flyer" to LdButtonUiState.ButtonVariant.SECONDARY), buttons.map { it.ldButtonUiState.text to it.ldButtonUiState.variant })
    }
}

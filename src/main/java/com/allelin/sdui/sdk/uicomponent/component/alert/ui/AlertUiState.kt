/*
 * Holds the display state of one alert and turns its alert type into theme colors for the surface,
 * border and icon. The three color getters are composable because they read LdThemeV2 during
 * composition, so they can only be called from composable code. Each getter is an exhaustive when
 * over AlertData.AlertType, so adding a type will not compile until all three getters have a
 * branch for it.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Only alertType is required, since every color below depends on it; the text, action and icon
 * fields default to null and the close button is off unless set.
 */
data class AlertUiState(
    val alertType: AlertData.AlertType,
    val title: String? = null,
    val body: String? = null,
    val cta: CallToAction? = null,
    val details: String? = null,
    val icon: String? = null,
    val hasCloseButton: Boolean = false
) : UiState {
    @Composable
    fun getBackgroundColor() =
        when (alertType) {
            AlertData.AlertType.INFO -> LdThemeV2.color.surfaceInfo
            AlertData.AlertType.WARNING -> LdThemeV2.color.surfaceWarning
            AlertData.AlertType.ERROR -> LdThemeV2.color.surfaceError
            AlertData.AlertType.SUCCESS -> LdThemeV2.color.surfaceSuccess
            // RAISED has no colors of its own and uses the warning surface, border and icon, so a
            // raised alert and a warning alert look the same.
            AlertData.AlertType.RAISED -> LdThemeV2.color.surfaceWarning
            // HIDDEN uses the default tokens rather than a status color.
            AlertData.AlertType.HIDDEN -> LdThemeV2.color.surfaceDefault
        }

    @Composable
    fun getBorderColor() =
        when (alertType) {
            AlertData.AlertType.INFO -> LdThemeV2.color.borderInfo
            AlertData.AlertType.WARNING -> LdThemeV2.color.borderWarning
            AlertData.AlertType.ERROR -> LdThemeV2.color.borderError
            AlertData.AlertType.SUCCESS -> LdThemeV2.color.borderSuccess
            AlertData.AlertType.RAISED -> LdThemeV2.color.borderWarning
            AlertData.AlertType.HIDDEN -> LdThemeV2.color.borderDefault
        }

    @Composable
    fun getIconColor() =
        when (alertType) {
            AlertData.AlertType.INFO -> LdThemeV2.color.iconInfo
            AlertData.AlertType.WARNING -> LdThemeV2.color.iconWarning
            AlertData.AlertType.ERROR -> LdThemeV2.color.iconError
            AlertData.AlertType.SUCCESS -> LdThemeV2.color.iconSuccess
            AlertData.AlertType.RAISED -> LdThemeV2.color.iconWarning
            AlertData.AlertType.HIDDEN -> LdThemeV2.color.iconDefault
        }
}

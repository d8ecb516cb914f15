/*
 * Builds the content of the filter apply button from the filter UI state: a loading animation
 * while loading, or a text label while displaying. The label comes from the state's
 * applyButtonText if present, then from a formatted result count, then from a generic done string.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LoadingAnimation
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import java.text.NumberFormat
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

/**
 * Returns content for a RowScope, such as a button's content slot. Any loading state other than
 * LOADING and DISPLAY renders nothing.
 */
@Composable
private fun applyButton(
    uiState: FilterUiState,
    typography: LdTypographyThemeV2,
    loadingColor: Long,
): @Composable RowScope.() -> Unit {
    // Button content depends on the loading state
    return {
        when (uiState.loadingState) {
            FilterUiState.FilterLoadingState.LOADING ->
                Box(contentAlignment = Alignment.Center) {
                    // An empty Text in the button style gives the Box the height of one line of
                    // button text. This keeps the button the same size while the animation shows.
                    Text(
                        text = "",
                        style = typography.buttonText,
                    )

                    LoadingAnimation(color = Color(loadingColor))
                }

            FilterUiState.FilterLoadingState.DISPLAY -> {
                // Converts the composition's locale to a java.util.Locale so the count is
                // formatted with that locale's digit grouping, for example 12,345 in English.
                val locale = Locale.forLanguageTag(ComposeLocale.current.toLanguageTag())
                // A null or blank applyButtonText falls through to the count. When totalResults is
                // also null, the done string is used.
                val text = uiState.applyButtonText.takeIf { it.isNotNullOrBlank() }
                    ?: uiState.totalResults?.toInt()?.let { total ->
                        stringResource(
                            id = R.string.apply_filter_format,
                            NumberFormat.getNumberInstance(locale).run {
                                // Counts above 10000 are capped: 12345 gives "10,000+" in an
                                // English locale, while exactly 10000 gives "10,000".
                                val formattedTotalResults = if (total > 10000) {
                                    format(10000) + "+"
                                } else {
                                    format(total)
                                }

                                formattedTotalResults
                            }
                        )
                    }
                        ?: stringResource(R.string.done_button)
                Text(
                    text = text,
                    style = typography.buttonText,
                )
            }
            else -> Unit
        }
    }
}

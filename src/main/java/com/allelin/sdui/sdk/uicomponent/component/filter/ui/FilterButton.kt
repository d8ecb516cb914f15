/*
 * Draws a half-width filter button whose tap either resets filters and opens the filter sheet
 * through a handler, or emits an intent to expand the sheet. The composable collects the state
 * flow for `isComponent` and the active-filter dot, but reads the label straight from the flow's
 * current value. Theme tokens from LdThemeV2 supply all colours, spacing, radii and text styles.
 * The label falls back to a string resource, and a small dot appears while filters are active.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterGroup
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterItem
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.QuickFilter
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement

/**
 * The `uiState` flow is both collected here and passed on to `showBottomSheet`, so the sheet sees
 * the same state this button reads.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterButtonUi(
    modifier: Modifier = Modifier,
    uiState: StateFlow<FilterUiState>,
    filterSortHandler: FilterSortHandler? = null,
    onIntent: (intent: UiIntent) -> Unit,
    ) {
    val state = uiState.collectAsState().value
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    val configuration = LocalConfiguration.current
    // Width follows the device configuration, so it is recomputed whenever the configuration
    // changes, such as on rotation.
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    // Half the screen width, less the surrounding spacing
    val width =
        (screenWidthDp.dp / 2.0f) - (spacing.elementLarge / 2.0f + spacing.elementLarge)

    val context = LocalContext.current

    // Turning off minimum interactive enforcement stops Material from padding the button out to
    // the minimum touch-target size, so it keeps the computed width and its natural height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = {
                if (state.isComponent) {
                    // The reset intent is sent before the sheet is requested, so the sheet opens
                    // after the reset has been dispatched; with a null handler only the reset
                    // happens and no sheet appears.
                    onIntent(Intent.ResetFiltersIntent(true))
                    filterSortHandler?.showBottomSheet(context, SheetDisplayState.FILTER, uiState, onIntent)
                } else {
                    // Outside component mode, nothing is reset here; the receiver of the intent is
                    // expected to expand the sheet in its filter mode.
                    onIntent(Intent.ToggleExpandBottomSheetIntent(true, SheetDisplayState.FILTER))
                }
            },
            modifier = modifier.width(width),
            shape = radius.filtersBorderRadiusDefault,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color.interactiveBackgroundDefault,
                contentColor = color.textDefault,
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_helios_filters),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spacingSp03)
                        .size(sizing.iconsizem),
                    tint = color.iconDefault
                )
                val filtersLabel = uiState.value.filtersLabel
                // A null or blank label falls back to the default filters string, so an empty
                // string from the state never shows as an empty button.
                Text(
                    text = (if (filtersLabel.isNotNullOrBlank()) filtersLabel else null)
                        ?: stringResource(R.string.filters_label),
                    color = color.textDefault,
                    style = typography.filtersLabelDefault,
                )

                // The dot is sized with a spacing token rather than a sizing token and is clipped
                // by the dot radius.
                if (state.isFilterActive()) {
                    Box(
                        modifier = Modifier
                            .padding(start = spacing.spacingSp02)
                            .size(spacing.spacingSp03)
                            .clip(radius.dotRadius)
                            .background(color.interactiveSelected)
                    )
                }
            }
        }
    }
}

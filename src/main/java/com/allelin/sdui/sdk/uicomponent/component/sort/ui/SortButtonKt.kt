/*
 * Draws the sort button for a server-driven sort component. SortButton passes a SortViewModel's
 * state flow and intent callback to SortButtonUi. SortButtonUi collects the SortUiState and draws
 * an icon and a label, with the button sized to about half the screen width. When
 * state.isComponent is true, a click asks a FilterSortHandler to show the sort bottom sheet;
 * otherwise it sends an intent to expand the bottom sheet in sort mode.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.component.sort.data.mapToSortUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.viewmodel.SortViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun SortButton(viewModel: SortViewModel) {
    // A new FilterSortHandler is passed so that component-mode clicks can open the sheet, and the
    // view model's onIntent receives every other intent.
    SortButtonUi(
        uiState = viewModel.uiStateFlow,
        handler = FilterSortHandler(),
        onIntent = viewModel::onIntent
    )
}

@Composable
@Preview
fun SortButtonPreview() {
    ThemeV2 {
        // No handler is given, so a click in component mode does nothing in this preview.
        SortButtonUi(
            uiState = MutableStateFlow(sortData.mapToSortUiState()),
            onIntent = {}
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SortButtonUi(
    modifier: Modifier = Modifier,
    uiState: StateFlow<SortUiState>,
    handler: FilterSortHandler? = null,
    onIntent: (UiIntent) -> Unit
) {
    // This snapshot is collected again on each emission, and the click lambda reads isComponent
    // from it.
    val state = uiState.collectAsState().value

    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The width is half the screen minus one and a half elementLarge gaps: a 400dp screen with
    // 16dp spacing gives 200 - (8 + 16) = 176dp.
    val width = (screenWidth / 2) - (spacing.elementLarge / 2 + spacing.elementLarge)

    val context = LocalContext.current

    // no minimum touch target padding, so the button keeps its computed width
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = {
                if (state.isComponent) {
                    // The handler gets the flow itself and onIntent rather than the snapshot, and
                    // a null handler makes this branch a no-op.
                    handler?.showBottomSheet(context, SheetDisplayState.SORT, uiState, onIntent)
                } else {
                    // Otherwise only an intent is sent, asking to expand the bottom sheet in the
                    // SORT display state.
                    onIntent(
                        Intent.ToggleExpandBottomSheetIntent(
                            isExpanded = true,
                            displayState = SheetDisplayState.SORT,
                        )
                    )
                }
            },
            modifier = modifier.width(
                width
            ),
            elevation = null,
            shape = radius.filtersBorderRadiusDefault,
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colors.interactiveBackgroundDefault,
                contentColor = colors.textDefault,
            )
        ) {
            // The icon has a null content description because the text beside it carries the
            // label.
            Icon(
                painter = painterResource(R.drawable.ic_helios_sort),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = spacing.spacingSp03)
                    .size(sizing.iconsizem),
                tint = colors.iconDefault,
            )
            // The label reads the flow's current value, not the collected state, and falls back to
            // the localized default when sortsLabel is null or blank.
            Text(
                text = uiState.value.sortsLabel.takeIf { it.isNotNullOrBlank() }
                    ?: stringResource(R.string.sort_by_label),
                color = colors.textDefault,
                style = typography.filtersLabelDefault,
            )
        }
    }
}

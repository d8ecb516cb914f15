/*
 * Renders the body of a sort bottom sheet in Compose: a header row with a title and a close
 * button, one radio row per sort option, and an elevated footer with a done button. The composable
 * reads everything from SortUiState and only reports user actions as intents through onIntent. It
 * never changes the selection itself, so the checked radio follows whatever state the caller
 * passes back in. The top-level helpers build a fixed five-item sort list and a SortData value
 * from it.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.Sort
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.sort.data.SortData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * JvmName makes the getter visible to Java callers as sortDataValue. The value is built once, when
 * the file's properties are initialised, from getMockSorts.
 */
@get:JvmName("sortDataValue")
internal val sortData = SortData(
    sorts = getMockSorts(),
    sortsLabel = "Sort by, (sortsLabel)"
)

@Composable
fun SortBottomSheetPreview() {
    ThemeV2 {
    }
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement, used for the close
 * button, is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SortContentUi(
    modifier: Modifier = Modifier,
    uiState: SortUiState,
    filterSortHandler: FilterSortHandler? = null,
    onIntent: (UiIntent) -> Unit,
) {

    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography

    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(
                    start = spacing.elementLarge,
                    top = spacing.elementLarge,
                    end = spacing.elementLarge,
                    bottom = spacing.spacingSp04
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to the sort_by_label string resource whenever isNotNullOrBlank rejects
            // sortsLabel, so a null or blank label from the server still yields a title. The
            // heading semantics let screen readers jump to it.
            Text(
                text = uiState.sortsLabel.takeIf { it.isNotNullOrBlank() }
                    ?: stringResource(R.string.sort_by_label),
                modifier = modifier
                    .testTag(TestTag.BROWSE_BOTTOM_SHEET_TITLE)
                    .semantics { heading() },
                color = color.textAccent1,
                style = typography.title3Regular
            )

            // Lets the close button keep its icon size instead of the minimum touch target
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The dismiss intent is sent before the sheet is asked to close. When
                // filterSortHandler is null, only the intent goes out, and closing the sheet is
                // left to whoever handles that intent.
                IconButton(
                    modifier = modifier
                        .testTag(TestTag.BROWSE_BOTTOM_SHEET_CLOSE),
                    onClick = {
                        onIntent(Intent.SortDismissPressedIntent)
                        filterSortHandler?.closeBottomSheet()
                    },
                ) {
                    Icon(
                        modifier = Modifier.size(sizing.iconsizexl),
                        painter = painterResource(R.drawable.ic_helios_close),
                        contentDescription = stringResource(R.string.close_content_description),
                        tint = color.backgroundDark
                    )
                }
            }
        }

        // Rows appear in list order. An empty sortItems list leaves only the header and the done
        // button.
        uiState.sortItems.forEach {
            Row(
                modifier = Modifier
                    .testTag(TestTag.BROWSE_SORT_OPTION)
                    .semantics(mergeDescendants = false) {
                        contentDescription = it.name
                        toggleableState = if (it.selected) ToggleableState.On else ToggleableState.Off
                        role = Role.RadioButton
                    }
                    .clickable {
                        // Only the option's code is sent. The new selection appears only after the
                        // receiver updates uiState and this composable recomposes.
                        onIntent(Intent.ToggleSortSelectIntent(it.code))
                    }
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing.elementLarge,
                        vertical = spacing.spacingSp04
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick = null makes the radio display-only, so the row's clickable is the
                // single tap target and one tap sends exactly one intent.
                RadioButton(
                    selected = it.selected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = color.interactiveSelected,
                        unselectedColor = color.interactiveDefault,
                        disabledColor = color.interactiveDisabled,
                    )
                )
                // clearAndSetSemantics with an empty block removes this text from the
                // accessibility tree, leaving the row's contentDescription as the only spoken
                // label.
                Text(
                    text = it.name,
                    modifier = modifier
                        .clearAndSetSemantics { }
                        .padding(start = spacing.spacingSp03)
                        .fillMaxWidth(),
                    color = color.textDefault,
                    style = typography.formLabelText
                )
            }
        }

        // The elevated Surface visually separates the done button from the option list above it.
        Surface(
            modifier = Modifier
                .padding(top = spacing.spacingSp07)
                .fillMaxWidth(),
            shape = radius.borderRadiusBr00,
            color = color.backgroundDefault,
            elevation = elevation.elevation08dp
        ) {
            // Uses the same fallback rule as the title: a null or blank applyButtonText is
            // replaced by the done_button string resource.
            LdButton(
                modifier = Modifier
                    .padding(spacing.elementLarge)
                    .fillMaxWidth(),
                uiState = LdButtonUiState(
                    text = uiState.applyButtonText.takeIf { it.isNotNullOrBlank() }
                        ?: stringResource(R.string.done_button),
                    variant = LdButtonUiState.ButtonVariant.PRIMARY,
                ),
                onClick = {
                    onIntent(Intent.SortDonePressedIntent)
                    filterSortHandler?.closeBottomSheet()
                }
            )
        }
    }
}

fun getSort1(): Sort {
    return Sort("recommended", "Relevance", false)
}

fun getSort2(): Sort {
    return Sort("price-asc", "Price (Low to High)", false)
}

fun getSort3(): Sort {
    return Sort("price-desc", "Price (High to Low)", true)
}

fun getSort4(): Sort {
    return Sort("name-asc", "A-Z (alphabetical)", false)
}

fun getSort5(): Sort {
    return Sort("newest-desc", "Newest to Oldest Products", false)
}

/**
 * The order of this list is the order the rows appear. Among the five helpers, only getSort3
 * passes true as its third argument.
 */
fun getMockSorts(): List<Sort> {
    return listOf(
        getSort1(),
        getSort2(),
        getSort3(),
        getSort4(),
        getSort5()
    )
}

/**
 * Returns the single shared sortData instance on every call rather than building a new SortData.
 */
fun getSortData(): SortData {
    return sortData
}

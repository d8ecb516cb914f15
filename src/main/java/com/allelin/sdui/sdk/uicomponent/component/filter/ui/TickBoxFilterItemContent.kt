/*
 * Adds one lazy-list row for each titled option of a tick-box filter group, with a
 * TickBoxFilterCheck and a label inside a full-width row. Tapping the row sends an
 * OnTickBoxFilterClick intent that carries both the group and the option, and the group's
 * isEnabled is passed to the click handler. The row keeps no state of its own, so the selection it
 * shows always comes from the incoming option's isSelected, and it changes only when a new state
 * arrives.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

internal fun LazyListScope.TickBoxFilterItemContent(
    items: List<FilterItemUiState>,
    uiState: TickBoxFilterUiState,
    onIntent: (FilterIntent) -> (Unit),
    spacing: LdSpacingThemeV2,
    color: LdColorThemeV2,
    typography: LdTypographyThemeV2,
) {
    items(items) { itemContentValue ->
        // Items without a title are not shown
        if (itemContentValue.title.isNotEmpty()) {
            // The merged semantics make a screen reader treat the whole row as one toggle that
            // mirrors isSelected. Padding is applied after clickable, so the padded margin is
            // tappable too.
            val filterItemModifier = with(TestTag) { Modifier.testTag(TestTag.BROWSE_FILTER_TICK_BOX) }
                .semantics(mergeDescendants = true) {
                    toggleableState = ToggleableState(itemContentValue.isSelected)
                }
                .clickable(uiState.isEnabled) {
                    onIntent(
                        FilterIntent.OnTickBoxFilterClick(uiState, itemContentValue),
                    )
                }
                .fillMaxWidth()
                .padding(vertical = spacing.elementMedium, horizontal = spacing.elementLarge)

            Row(
                filterItemModifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Turning off minimum touch-target enforcement stops the Material check from being
                // enlarged to the minimum interactive size, because the surrounding row already
                // handles the click.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    TickBoxFilterCheck(uiState, color, itemContentValue)
                }

                Text(
                    text = itemContentValue.title,
                    modifier = Modifier
                        .semantics { }
                        .padding(start = spacing.spacingSp03),
                    color = color.backgroundDark,
                    style = typography.formLabelText,
                )
            }
        }
    }
}

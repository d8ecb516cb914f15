/*
 * Builds the selection control shown beside a tick box filter option. The group's multiSelect flag
 * chooses between a checkbox and a radio button, the group supplies the enabled state and the
 * option supplies the selected state.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2

/**
 * Selection control for tick box filter item: checkbox when multi-select, radio button otherwise
 */
@Composable
private fun tickBoxFilterCheckbox(
    uiState: TickBoxFilterUiState,
    color: LdColorThemeV2,
    filter: FilterItemUiState
): @Composable () -> Unit {
    return {
        if (uiState.multiSelect) {
            // onCheckedChange is null and the semantics are cleared with an empty block. As a
            // result the checkbox handles no clicks and adds no accessibility node of its own.
            Checkbox(
                checked = filter.isSelected,
                onCheckedChange = null,
                enabled = uiState.isEnabled,
                modifier = Modifier
                    .clearAndSetSemantics(TickBoxFilterCheckClearSemantics)
                    .padding(start = 0.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = color.interactiveBackgroundSelected,
                    uncheckedColor = color.iconDefault
                )
            )
        } else {
            // onClick is null, so the radio button only displays the selection. Unlike the
            // checkbox, its semantics are not cleared, and it also gets an explicit disabled
            // colour.
            RadioButton(
                selected = filter.isSelected,
                onClick = null,
                enabled = uiState.isEnabled,
                colors = RadioButtonDefaults.colors(
                    selectedColor = color.interactiveSelected,
                    unselectedColor = color.interactiveDefault,
                    disabledColor = color.interactiveDisabled
                )
            )
        }
    }
}

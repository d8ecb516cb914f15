/*
 * Builds a semantics block that announces a filter option by its title, with the checkbox role and
 * a toggle state that is on when the option is selected.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Sets content description, toggle state and checkbox role for a filter item
 */
private fun tickBoxFilterItemSemantics(
    filter: FilterItemUiState
): (SemanticsPropertyReceiver) -> Unit {
    return { semantics ->
        semantics.contentDescription = filter.title
        // Only On or Off is ever set here; the indeterminate state is not used.
        semantics.toggleableState = if (filter.isSelected) ToggleableState.On else ToggleableState.Off
        semantics.role = Role.Checkbox
    }
}

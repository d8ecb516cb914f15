/*
 * Builds the click callback for one tick box option. It sends a toggle intent that pairs the
 * group's categoryId as filterId with the option's categoryId as optionId.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

private fun tickBoxFilterToggleAction(
    onIntent: (UiIntent) -> Unit,
    uiState: TickBoxFilterUiState,
    filter: FilterItemUiState
): () -> Unit {
    return {
        onIntent(
            Intent.ToggleTickBoxFilterIntent(
                filterId = uiState.categoryId,
                optionId = filter.categoryId
            )
        )
    }
}

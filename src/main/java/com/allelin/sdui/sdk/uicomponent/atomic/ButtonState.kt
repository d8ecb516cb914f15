package com.allelin.sdui.sdk.uicomponent.atomic

/**
 * A closed set of three singleton states, so a when over it is exhaustive without an else branch.
 */
sealed class ButtonState {
    data object NotAdded : ButtonState()

    data object AddedToList : ButtonState()

    data object Loading : ButtonState()
}

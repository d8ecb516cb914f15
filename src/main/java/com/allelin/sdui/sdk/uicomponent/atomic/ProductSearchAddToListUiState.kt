package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults

/**
 * State holder class for the product search add-to-list button.
 * @param currentState currentState of the button.
 * @param previous previous state of the button. When current state is [ButtonState.Loading], we need to check what was the previous state of the button
 * to determine back ground color values of the button.
 */
data class ProductSearchAddToListUiState(
    val currentState: ButtonState = ButtonState.NotAdded,
    val previous: ButtonState = ButtonState.NotAdded,
    val addToListIcon: String? = null,
    val addedToListIcon: String? = null,
    val loadingIcon: String? = null,
) {

    companion object {
        const val ANIMATION_DURATION_LOADING = 1500
    }

    /**
     * This function returns different colors of Button for default and pressed state depending on the given state of the button:
     * 1. NotAdded
     * 2. AddedToList
     * 3. Loading
     *
     * @param isPressed Indicates whether the button is pressed.
     * @param state The state of the button to resolve the colors for.
     *
     * @return A [ButtonColors] containing the container color to apply.
     */
    @Composable
    fun getButtonColors(
        isPressed: Boolean = false,
        state: ButtonState,
    ): ButtonColors = when (state) {
        // Colors come from the state argument, not currentState, so a caller can ask for the
        // colors of any state.
        ButtonState.NotAdded -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                LdThemeV2.color.atlBackgroundPressed
            } else {
                LdThemeV2.color.atlBackgroundDefault
            },
        )

        ButtonState.AddedToList -> ButtonDefaults.buttonColors(
            containerColor = if (isPressed) {
                LdThemeV2.color.atlBackgroundAddedPressed
            } else {
                LdThemeV2.color.atlBackgroundAdded
            },
        )

        // isPressed is ignored while loading, so pressing a loading button never changes its
        // container color.
        ButtonState.Loading -> {
            // While loading, the button keeps the unpressed colors of its previous state, or the
            // NotAdded colors when that state was also Loading.
            getButtonColors(
                isPressed = false,
                state = if (previous == ButtonState.Loading) ButtonState.NotAdded else previous,
            )
        }
    }

    /**
     * Unlike getButtonColors, this reads currentState rather than taking a state argument.
     */
    @Composable
    fun getTextColor(
        isPressed: Boolean,
    ) = when (currentState) {
        ButtonState.NotAdded -> if (isPressed) {
            LdThemeV2.color.atlOnPressed
        } else {
            LdThemeV2.color.atlOnDefault
        }

        ButtonState.AddedToList -> if (isPressed) {
            LdThemeV2.color.atlOnAddedPressed
        } else {
            LdThemeV2.color.atlOnAdded
        }

        // isPressed is ignored while loading. Any previous state other than AddedToList, including
        // NotAdded, gives the default text color.
        ButtonState.Loading -> if (previous != ButtonState.AddedToList) {
            LdThemeV2.color.atlOnDefault
        } else {
            LdThemeV2.color.atlOnAdded
        }
    }

    @Composable
    fun getIconColor(
        isPressed: Boolean,
    ) = when (currentState) {
        ButtonState.NotAdded -> if (isPressed) {
            LdThemeV2.color.atlOnPressed
        } else {
            LdThemeV2.color.atlOnDefault
        }

        ButtonState.AddedToList -> if (isPressed) {
            LdThemeV2.color.atlOnAddedPressed
        } else {
            LdThemeV2.color.atlOnAdded
        }

        // This follows the same rule as getTextColor: while loading, only whether previous is
        // AddedToList decides the color.
        ButtonState.Loading -> when {
            previous != ButtonState.AddedToList -> {
                LdThemeV2.color.atlOnDefault
            }
            else -> {
                LdThemeV2.color.atlOnAdded
            }
        }
    }

    /**
     * Unlike the colors, the loading icon does not depend on previous.
     */
    val icon: Int
        @Composable get() = when (currentState) {
            ButtonState.NotAdded -> {
                R.drawable.atl_addlisticon
            }
            ButtonState.AddedToList -> {
                R.drawable.atl_withinlisticon
            }
            ButtonState.Loading -> R.drawable.atl_loadinglisticon
        }
}

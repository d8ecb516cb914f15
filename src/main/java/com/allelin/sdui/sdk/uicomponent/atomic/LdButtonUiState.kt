package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.getIconPainter

/**
 * Represents the UI state of the LdButton component.
 *
 * @property text Optional button label.
 * @property isUpperCase Determines whether the button label should be displayed in uppercase. Default is false.
 * @property variant Specifies the visual style variant of the button.
 * @property leftIcon Optional icon displayed on the left side of the button.
 * @property rightIcon Optional icon displayed on the right side of the button.
 * @property enabled Indicates whether the button is interactable.
 * @property isLoading Indicates whether the button is in a loading state.
 */
data class LdButtonUiState(
    val text: String? = null,
    val isUpperCase: Boolean = false,
    val variant: ButtonVariant = ButtonVariant.PRIMARY,
    val leftIcon: Any? = null,
    val rightIcon: Any? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false
) {
    enum class ButtonVariant {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    /**
     * Declared in the body, so these states are not part of equals, hashCode or copy(). A copied
     * state starts again at LOADING.
     */
    val leftIconLoaded = mutableStateOf(ImageLoadingState.LOADING)
    val rightIconLoaded = mutableStateOf(ImageLoadingState.LOADING)

    enum class IconPlacement { LEFT, RIGHT }

    /**
     * Returns the appropriate border for the button based on its variant and state (pressed or enabled).
     */
    @Composable
    fun getBorder(isPressed: Boolean): BorderStroke? {
        val colors = LdThemeV2.color
        val borderWidth = LdThemeV2.borderWidth
        return when (variant) {
            ButtonVariant.PRIMARY -> when {
                // The pressed colour applies only while enabled; a disabled button gets the
                // disabled border even when pressed.
                enabled && isPressed ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionPrimaryPressed
                    )

                enabled ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionPrimary
                    )

                else ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionPrimaryDisabled
                    )
            }

            ButtonVariant.SECONDARY -> when {
                // Same rule as the primary branch: pressed only counts while enabled.
                enabled && isPressed ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionSecondaryPressed
                    )

                enabled ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionSecondary
                    )

                else ->
                    BorderStroke(
                        borderWidth.buttonBorderWidth,
                        colors.borderActionSecondaryDisabled
                    )
            }

            // Tertiary buttons draw no border in any state.
            ButtonVariant.TERTIARY -> null
        }
    }

    /**
     * Provides the correct color scheme based on button variant and enabled/pressed state.
     */
    @Composable
    fun getButtonColors(isPressed: Boolean): ButtonColors {
        val colors = LdThemeV2.color
        val bgColor: Color
        val contentColor: Color
        val disabledBgColor: Color
        val disabledContentColor: Color

        when (variant) {
            ButtonVariant.PRIMARY -> {
                // Pressed is checked without looking at enabled; the disabled pair below is what
                // Material uses when the button is not enabled.
                bgColor =
                    if (isPressed) colors.actionPrimaryPressed else colors.actionPrimaryDefault

                contentColor =
                    if (isPressed) colors.textOnActionPrimaryPressed else colors.textOnActionPrimary

                disabledBgColor = colors.actionPrimaryDisabled
                disabledContentColor = colors.textOnActionPrimaryDisabled
            }

            ButtonVariant.SECONDARY -> {
                bgColor =
                    if (isPressed) colors.actionSecondaryPressed else colors.actionSecondaryDefault

                contentColor =
                    if (isPressed) colors.textOnActionSecondaryPressed else colors.textOnActionSecondary

                disabledBgColor = colors.actionSecondaryDisabled
                disabledContentColor = colors.textOnActionSecondaryDisabled
            }

            ButtonVariant.TERTIARY -> {
                bgColor =
                    if (isPressed) colors.actionTertiaryPressed else colors.actionTertiaryDefault

                contentColor =
                    if (isPressed) colors.textOnActionTertiaryPressed else colors.textOnActionTertiary

                disabledBgColor = colors.actionTertiaryDisabled
                disabledContentColor = colors.textOnActionTertiaryDisabled
            }
        }

        // Positional order is background, content, disabled background, disabled content; swapping
        // lines silently swaps colours.
        return ButtonDefaults.buttonColors(
            bgColor,
            contentColor,
            disabledBgColor,
            disabledContentColor
        )
    }

    @Composable
    fun getElevation(): ButtonElevation {
        val elevation = LdThemeV2.elevation
        // Default, pressed, disabled, hovered and focused elevations are all zero, so the button
        // stays flat and casts no shadow in every state.
        return ButtonDefaults.elevation(
            elevation.elevation00dp,
            elevation.elevation00dp,
            elevation.elevation00dp,
            elevation.elevation00dp,
            elevation.elevation00dp,
        )
    }

    /**
     * Converts the appropriate icon source into a [Painter], based on [placement].
     */
    @Composable
    fun getIcon(placement: IconPlacement?): Painter? {
        // Icon sources are untyped; getIconPainter decides how each kind is turned into a painter.
        val source: Any? = when (placement) {
            IconPlacement.LEFT -> leftIcon
            IconPlacement.RIGHT -> rightIcon
            null -> null
        }

        // A null placement falls back to the left icon's loading state while passing a null
        // source.
        val isLoaded =
            if (placement == IconPlacement.RIGHT) rightIconLoaded else leftIconLoaded

        return getIconPainter(source, isLoaded)
    }
}

/*
 * Shows page content under a modal bottom sheet that a Boolean flag opens and closes, and reports
 * the sheet's visibility back as intents. One effect drives the sheet from isExpandSheet. A second
 * effect watches isVisible, which also changes when the user dismisses the sheet, and turns each
 * change into an intent that depends on sheetDisplayState.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * LD bottom sheet wrapping content in a modal bottom sheet,
 * with preset corner radius and background,
 * expanding/hiding on [isExpandSheet] and reporting visibility changes through [onIntent]
 */
@Composable
fun LdBottomSheetUi(
    isExpandSheet: Boolean,
    onIntent: (UiIntent) -> Unit,
    sheetDisplayState: SheetDisplayState,
    sheetContent: @Composable () -> Unit,
    pageContent: @Composable () -> Unit,
) {

    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )
    // Restarts on each change of the flag, and a new value cancels a show or hide animation that
    // is still running.
    LaunchedEffect(isExpandSheet) {
        when (isExpandSheet) {
            true -> {
                // show() opens to Expanded when there is no half-expanded state, else to HalfExpanded.
                sheetState.show()
            }
            else -> sheetState.hide()
        }
    }

    // Also runs once on first composition, while the sheet is still hidden.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetDisplayState != SheetDisplayState.DEFAULT) {
            // A SORT sheet that becomes hidden sends only the sort-dismiss intent.
            if (!sheetState.isVisible && sheetDisplayState == SheetDisplayState.SORT) {
                onIntent(Intent.SortDismissPressedIntent)
            } else {
                // Example: a FILTER sheet that is shown sends (true, FILTER, false), and a FILTER
                // sheet that is hidden sends (false, DEFAULT, true).
                onIntent(
                    Intent.ToggleExpandBottomSheetIntent(
                        sheetState.isVisible,
                        if (sheetState.isVisible) sheetDisplayState else SheetDisplayState.DEFAULT,
                        !sheetState.isVisible
                    )
                )
            }
        }
    }

    // Only the top corners get the larger radius.
    ModalBottomSheetLayout(
        sheetContent = {
            sheetContent()
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = spacing.spacingSp03, topEnd = spacing.spacingSp03,
            bottomEnd = spacing.spacingSp00, bottomStart = spacing.spacingSp00
        ),
        sheetBackgroundColor = colors.backgroundDefault
    ) {
        pageContent()
    }
}

package com.allelin.sdui.sdk.uicomponent.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.molecule.bottomsheettoolbar.ui.BottomSheetToolbar
import com.allelin.shoppersdrugmart.R

/**
 * One expanded flag is shared by every sheet this handler opens, so closeBottomSheet dismisses all
 * of them at once.
 */
class BottomSheetHandler {
    private val isBottomSheetExpanded = mutableStateOf(false)

    fun showBottomSheet(
        context: Context,
        sheetHeightPercent: Float = SCREEN_PERCENT_HEIGHT,
        /**
         * If true, displays a top app bar to the bottom sheet which provides close bottom sheet functionality.
         * If False, hides the top app bar display.
         */
        displayTopAppBar: Boolean = true,
        // Defines if the bottom sheet content is draggable.
        isDraggable: MutableState<Boolean> = mutableStateOf(true),
        /**
         * String value is displays as is.
         * For Langauage strings, please make sure to format so it can be displayed as a String.
         */
        title: Any? = null,
        content: @Composable () -> Unit
    ) {
        // Set before the dialog is built so its LaunchedEffect starts from true and does not
        // dismiss the new sheet straight away.
        isBottomSheetExpanded.value = true
        displayBottomSheetDialog(
            context,
            displayTopAppBar,
            sheetHeightPercent,
            isDraggable,
            title,
            content
        )
    }

    private fun displayBottomSheetDialog(
        context: Context,
        displayTopAppBar: Boolean = true,
        sheetHeightPercent: Float = SCREEN_PERCENT_HEIGHT,
        isDraggable: MutableState<Boolean>,
        title: Any? = null,
        content: @Composable () -> Unit
    ) {
        val bottomSheetDialog = object : BottomSheetDialog(context) {
            @SuppressLint("RestrictedApi")
            override fun setContentView(view: View) {
                super.setContentView(view)

                // 1. Get container view
                val field = BottomSheetDialog::class.java.getDeclaredField("container")
                // container is a private field of BottomSheetDialog. If the library renames it,
                // getDeclaredField throws when the content view is set.
                field.isAccessible = true

                // ComposeView needs lifecycle and saved-state owners on its view tree, and a
                // dialog window has none of its own. If the Context is not such an owner, null is
                // set.
                val container = field[this] as View
                // 2. Set Tree Registry owners
                container.setViewTreeLifecycleOwner(context as? LifecycleOwner)
                container.setViewTreeSavedStateRegistryOwner(context as? SavedStateRegistryOwner)
            }
        }
        // Uses the dialog's themed context, not the caller's.
        val view = ComposeView(bottomSheetDialog.context)

        view.setContent {
            val configuration = LocalConfiguration.current
            // This fetches the screen height in density-independent pixels (dp).
            // For instance, on a device with a height of 750dp, the sheet heightPercentage will be set to 637.5dp.
            val sheetHeight = configuration.screenHeightDp * sheetHeightPercent
            // Set if the bottom sheet should be draggable or not. This provide a mechanism to control the state.
            bottomSheetDialog.behavior.isDraggable = isDraggable.value

            // Dismisses the bottom sheet dialog when the lifecycle owner gets paused.
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the owner, so a new owner registers a fresh observer. The old observer is
            // removed when the owner changes or the composition leaves.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        bottomSheetDialog.dismiss()
                    }
                }

                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // Restarts whenever the shared flag changes. Only a change to false dismisses.
            LaunchedEffect(isBottomSheetExpanded.value) {
                if (!isBottomSheetExpanded.value) {
                    bottomSheetDialog.dismiss()
                }
            }
            val themeColor = LdThemeV2.color
            val spacing = LdThemeV2.spacing

            // Round the top corners when the sheet does not take the full screen height
            var shapeModifier: Modifier = Modifier
            // WRAP_CONTENT_HEIGHT (-1) is below 1, so wrapped sheets also get rounded corners.
            if (sheetHeightPercent < 1.0f) {
                shapeModifier = shapeModifier.clip(
                    RoundedCornerShape(
                        topStart = spacing.spacingSp03,
                        topEnd = spacing.spacingSp03,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
            }

            val currentModifier = shapeModifier
                .background(color = themeColor.backgroundDefault, shape = RectangleShape)
                .let {
                    // This is an exact float compare with -1.0f. Any other value is used as a
                    // fraction, e.g. 0.5 on an 800dp screen gives 400dp.
                    if (sheetHeightPercent == WRAP_CONTENT_HEIGHT) {
                        it.wrapContentHeight()
                    } else {
                        it.height(sheetHeight.dp)
                    }
                }

            Column(modifier = currentModifier) {
                if (displayTopAppBar) BottomSheetToolbar(title) { closeBottomSheet() }
                content()
            }
        }

        // This runs the override above, attaching the owners before show composes the view.
        bottomSheetDialog.setContentView(view)
        // The native sheet is made transparent so only the clipped Compose background shows,
        // keeping the rounded corners visible. Collapse is skipped so the sheet opens expanded and
        // hides instead of stopping at peek height.
        bottomSheetDialog.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as View
            bottomSheet.setBackgroundColor(Color.Transparent.toArgb())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        } // Set the listener
        bottomSheetDialog.show() // Show the Compose view
    }

    fun closeBottomSheet() {
        isBottomSheetExpanded.value = false
    }
}
private const val SCREEN_PERCENT_HEIGHT = 0.85f
/**
 * Sentinel for sheetHeightPercent meaning size to content rather than a screen fraction.
 */
const val WRAP_CONTENT_HEIGHT = -1.0f

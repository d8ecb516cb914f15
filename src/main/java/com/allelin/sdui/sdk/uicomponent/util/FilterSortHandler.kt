/*
 * Shows a Material bottom-sheet dialog whose Compose content is the filter or sort UI, picked by
 * SheetDisplayState and fed from a StateFlow of UiState. The content also forwards intents through
 * onIntent. showBottomSheet sets the shared expanded flag to true, then builds and shows the
 * dialog. closeBottomSheet sets that flag to false, and an effect inside the dialog reacts by
 * dismissing it. The handler passes itself to FilterContentUi and SortContentUi so they can call
 * closeBottomSheet. The dialog also dismisses when its lifecycle owner pauses, and a sort sheet
 * sends SortDismissPressedIntent whenever it is dismissed.
 */
package com.allelin.sdui.sdk.uicomponent.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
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
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterContentUi
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortContentUi
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.shoppersdrugmart.R
import kotlinx.coroutines.flow.StateFlow

class FilterSortHandler {

    /**
     * Compose snapshot state shared by every dialog this instance shows; the LaunchedEffect keyed
     * on it restarts whenever it changes.
     */
    private val isBottomSheetExpanded = mutableStateOf(false)

    @Composable
    private fun BottomSheetContent(
        bottomSheetDisplayState: SheetDisplayState,
        uiStateFlow: StateFlow<UiState>,
        onIntent: (UiIntent) -> Unit
    ) {
        // The casts assume the flow holds a FilterUiState for FILTER and a SortUiState for SORT;
        // any other state type throws ClassCastException during composition.
        when (bottomSheetDisplayState) {
            SheetDisplayState.FILTER -> {
                val uiState = uiStateFlow.collectAsState().value as FilterUiState
                FilterContentUi(
                    uiState = uiState,
                    filterSortHandler = this,
                    onIntent = onIntent
                )
            }

            SheetDisplayState.SORT -> {
                val uiState = uiStateFlow.collectAsState().value as SortUiState
                SortContentUi(
                    uiState = uiState,
                    filterSortHandler = this,
                    onIntent = onIntent
                )
            }

            // DEFAULT composes an empty Box, while any other value composes nothing at all.
            SheetDisplayState.DEFAULT -> Box(Modifier)
            else -> {
                // no UI
            }
        }
    }

    private fun displayBottomSheetDialog(
        context: Context,
        displayState: SheetDisplayState,
        uiStateFlow: StateFlow<UiState>,
        onIntent: (UiIntent) -> Unit
    ) {
        // The override runs after super.setContentView has built the layout, then reads
        // BottomSheetDialog's private "container" field by reflection. If the context does not
        // unwrap to an Activity, no owners are set. The as? casts pass null when the activity
        // lacks either interface.
        val bottomSheetDialog: BottomSheetDialog =
            object : BottomSheetDialog(context) {
                override fun setContentView(view: View) {
                    super.setContentView(view)

                    // Give the dialog's container the host activity's view-tree owners so Compose can find them
                    val containerField =
                        BottomSheetDialog::class.java.getDeclaredField("container")
                            .apply { isAccessible = true }
                    val hostActivity = extractActivity(context)

                    (containerField[this] as View).also {
                        if (hostActivity != null) {
                            it.setViewTreeLifecycleOwner(hostActivity as? LifecycleOwner)
                            it.setViewTreeSavedStateRegistryOwner(hostActivity as? SavedStateRegistryOwner)
                        }
                    }
                }
            }
        // The content composes only after this view is attached through setContentView, which is
        // what makes the owner setup above apply to it.
        val composeView = ComposeView(bottomSheetDialog.context).apply {
            setContent {
                // The theme type is resolved from Koin inside the composition rather than when the
                // dialog is built.
                ThemeV2(HeliosConfiguration.koin.get<LdThemeV2.ThemeType>()) {
                    // Auto-dismiss bottom sheet when the app is in the background
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // Keyed on the owner, so a different owner replaces the observer, and
                    // onDispose unregisters it so the lifecycle stops holding this dialog.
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

                    // On the first run the flag is true, so nothing happens. When closeBottomSheet
                    // flips it to false, the key changes, the effect reruns and the dialog is
                    // dismissed. Dismissal by pause or drag leaves the flag true.
                    LaunchedEffect(isBottomSheetExpanded.value) {
                        if (!isBottomSheetExpanded.value) {
                            bottomSheetDialog.dismiss()
                        }
                    }

                    val color = LdThemeV2.color
                    val spacing = LdThemeV2.spacing
                    // Padding is applied before the background, so the start and top spacing area
                    // sits outside the painted background.
                    Column(
                        modifier = Modifier
                            .padding(
                                PaddingValues(
                                    start = spacing.spacingSp03,
                                    top = spacing.spacingSp03,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                            )
                            .background(
                                color = color.backgroundDefault,
                                shape = RectangleShape
                            )
                    ) {
                        BottomSheetContent(displayState, uiStateFlow, onIntent)
                    }
                }
            }
        }
        // This call triggers the setContentView override, so the owners are attached before show()
        // at the end.
        bottomSheetDialog.setContentView(composeView)
        // On show, the sheet is forced to the expanded state and skipCollapsed is set, so it opens
        // fully and dragging it down dismisses it instead of stopping at a collapsed height.
        bottomSheetDialog.setOnShowListener { di ->
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as View
            // Clears the sheet container's own background so only the Column's background is
            // drawn.
            bottomSheet.setBackgroundColor(Color.Transparent.value.toInt())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        // This listener fires for every dismissal path: closeBottomSheet, pause, drag or back.
        // Only sort sheets report it.
        bottomSheetDialog.setOnDismissListener { _ ->
            if (displayState == SheetDisplayState.SORT) {
                onIntent(Intent.SortDismissPressedIntent)
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Setting the flag to true before building the dialog matters. If it stayed false from an
     * earlier close, the new dialog's LaunchedEffect would dismiss it at once.
     */
    fun showBottomSheet(
        context: Context,
        displayState: SheetDisplayState,
        uiStateFlow: StateFlow<UiState>,
        onIntent: (UiIntent) -> Unit
    ) {
        isBottomSheetExpanded.value = true

        displayBottomSheetDialog(context, displayState, uiStateFlow, onIntent)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity; returns
     * null when the chain ends at anything else.
     */
    private fun extractActivity(context: Context?): Activity? =
        when (context) {
            is Activity -> context
            is ContextWrapper -> extractActivity(context.baseContext)
            else -> null
        }

    /**
     * Dismissal is not immediate: it happens when the dialog's LaunchedEffect observes the change.
     * If no dialog is composed, only the flag changes.
     */
    fun closeBottomSheet() {
        isBottomSheetExpanded.value = false
    }
}

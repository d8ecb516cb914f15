package com.allelin.sdui.sdk.uicomponent.component.browsel2.intents

import android.app.Activity
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import java.lang.ref.WeakReference

/**
 * What the user does on the browse L2 page: its filter and sort sheets, its navigation chips and
 * the search suggestions.
 */
sealed interface Intent : UiIntent {
    /** Ticks or unticks item [categoryId] of the filter group [aisleCode]. */
    data class ToggleTickBoxFilterIntent(val aisleCode: String, val categoryId: String) : Intent

    data class ToggleSwitchFilterIntent(val categoryId: String) : Intent

    data class ToggleExpandFilterIntent(val categoryId: String) : Intent

    data class ToggleExpandBottomSheetIntent(
        val isExpanded: Boolean,
        val displayState: SheetDisplayState = SheetDisplayState.DEFAULT,
        val dismissChanges: Boolean = false,
    ) : Intent

    data object ClearAllIntent : Intent

    /** The filter sheet opens ([isExpanded]: its filters are kept to go back to) or closes (they are put back). */
    data class ResetFiltersIntent(val isExpanded: Boolean) : Intent

    data object ApplyFilters : Intent

    data class ToggleSortSelectIntent(val selectedCode: String) : Intent

    data object SortDonePressedIntent : Intent

    data object SortDismissPressedIntent : Intent

    data class UpdateSearchTextIntent(val searchText: String) : Intent

    /** A chip's measured height, so that every chip can take the tallest one's. */
    data class ChipHeightIntent(val height: Dp) : Intent

    /** A navigation chip was clicked: [ctaUrl] is opened from [activity]. */
    class NavigationChipClickedIntent(
        val ctaUrl: String,
        activity: WeakReference<Activity>?,
        val index: Int = 0,
    ) : Intent {
        val activityWeakReference: WeakReference<Activity> = activity ?: WeakReference(null)
    }

    /** A search suggestion chip was clicked: [link] searches for [searchQuery]. */
    class SearchSuggestionChipClickedIntent(
        val link: String,
        val searchQuery: String?,
        activity: WeakReference<Activity>?,
    ) : Intent {
        val activityWeakReference: WeakReference<Activity?> = WeakReference(activity?.get())
    }
}

/*
 * Defines the shared key-value store that components write to and read from. It exposes the
 * current map along with a StateFlow of its snapshots, and lists the well-known keys that
 * components share.
 */
package com.allelin.sdui.sdk.uicomponent.core

import kotlinx.coroutines.flow.StateFlow

/**
 * A state container shared across all views.
 */
interface ComponentContext {
    val dataStore: Map<String, Any>

    /**
     * Observers collect this flow to react to saves and clears, rather than polling dataStore.
     */
    val repoData: StateFlow<Map<String, Any>>

    fun save(key: String, data: Any?)

    fun clearDataStore()

    companion object {
        // all keys
        const val SORT_KEY = "sorts"
        const val FILTER_KEY = "apply_filters"
        const val UPDATE_FILTER_KEY = "update_filters"
        const val LOAD_AS_SELECTED_KEY = "loadAsSelected"
        const val GLOBAL_PREFERENCES_TOGGLE = "globalPreferencesToggle"
        const val GRID_DATA = "gridData"
        const val PAGE_NAVIGATOR_KEY = "pageNavigator"
        const val VARIANT_CODE_KEY = "variantCode"
    }
}

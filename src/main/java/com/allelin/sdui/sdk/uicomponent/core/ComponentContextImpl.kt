/*
 * Keeps a concurrent map of component data and publishes an immutable copy to a StateFlow after
 * each change, so collectors receive snapshots instead of the live map.
 */
package com.allelin.sdui.sdk.uicomponent.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.ConcurrentHashMap

/**
 * A state container shared across all views.
 */
class ComponentContextImpl : ComponentContext {
    override val dataStore: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val _repoData = MutableStateFlow(dataStore.toMap())
    override val repoData: StateFlow<Map<String, Any>> = _repoData.asStateFlow()

    override fun clearDataStore() {
        dataStore.clear()
        _repoData.update { dataStore.toMap() }
    }

    override fun save(key: String, data: Any?) {
        // A null value is ignored: nothing is stored, no existing entry is removed and nothing is
        // published.
        data?.let {
            dataStore[key] = it
            // StateFlow drops values equal to its current one, so re-saving an identical value
            // emits nothing new.
            _repoData.update { dataStore.toMap() }
        }
    }
}

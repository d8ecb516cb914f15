package com.allelin.sdui.sdk.common.featureflags.domain

import com.allelin.sdui.sdk.common.featureflags.domain.model.FlagData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class FeatureFlagRepository(
    private val flagStorageService: IFeatureFlagDataSource,
    private val remoteFlagService: IFeatureFlagService,
) {
    /**
     * Collects the remote flag flow of every given key, saves each value under its key
     * and returns the collected values as a flow of a single list.
     */
    suspend fun fetchAllFlags(keys: List<FlagKey>): Flow<List<FlagData>> {
        // Each key's flow is collected to completion before the next key starts, so values are
        // listed in key order. Every emitted value is kept, not only the latest. An empty key list
        // yields one empty list.
        val result = mutableListOf<FlagData>()
        keys.forEach { key ->
            remoteFlagService.getFlagAsFlow(key).collect {
                // Saved before being added, so a failing save leaves the value out of the list and
                // stops the whole fetch.
                saveFlag(key = key, data = it)
                result.add(it)
            }
        }

        // Emits the already collected list once; no remote work happens when this flow is
        // collected.
        return flowOf(result)
    }

    /**
     * @param key key of the feature flag
     * @param isDebug if true the flag is read from the local storage instead of the remote service
     * Returns single FlagData, taking the first value of the remote flow using "first()"
     */
    suspend fun getFlag(
        key: FlagKey,
        isDebug: Boolean
    ): FlagData {
        if (isDebug) {
            return flagStorageService.getFlag(key)
        }
        // first() cancels the remote flow after one value and throws NoSuchElementException if it
        // completes empty.
        return remoteFlagService.getFlagAsFlow(key).first()
    }

    /**
     * @param key key of the feature flag
     * @param isDebug if true the flag is read from the local storage instead of the remote service
     * Returns Flow of FlagData which can be collected to update the flag value giving better reactive approach
     */
    fun getFlagAsFlow(key: FlagKey, isDebug: Boolean): Flow<FlagData> {
        if (isDebug) {
            return flagStorageService.getFlagAsFlow(key)
        } else {
            // channelFlow lets this non-suspending function call the suspending service, deferring
            // the remote call until collection.
            return channelFlow {
                remoteFlagService.getFlagAsFlow(key).collect {
                    send(it)
                }
            }
        }
    }

    /**
     * @param key key of the feature flag
     * @param isDebug if true the flag is read from the local storage instead of the remote service
     * Returns Boolean as Simple state of flag as "true / false"
     */
    suspend fun isFeatureEnable(key: FlagKey, isDebug: Boolean): Boolean {
        return getFlag(key = key, isDebug = isDebug).active
    }

    suspend fun saveFlag(key: FlagKey, data: FlagData) {
        flagStorageService.saveFlag(key = key, flag = data)
    }

    fun clearFlags(keys: List<FlagKey>) {
        flagStorageService.clearDebugFlags(keys = keys)
    }
}

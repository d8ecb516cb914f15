/*
 * Flag storage contract covering one-shot and flowing reads, saving, and clearing by key list.
 */
package com.allelin.sdui.sdk.common.featureflags.domain

import com.allelin.sdui.sdk.common.featureflags.domain.model.FlagData
import kotlinx.coroutines.flow.Flow

interface IFeatureFlagDataSource {

    fun getFlag(key: FlagKey): FlagData

    fun getFlagAsFlow(key: FlagKey): Flow<FlagData>

    /**
     * The repository's saveFlag ignores the returned flow.
     */
    suspend fun saveFlag(key: FlagKey, flag: FlagData): Flow<FlagData>

    fun clearDebugFlags(keys: List<FlagKey>)
}

/*
 * Remote flag contract: a suspending lookup returns a key's flag flow, and initialization takes an
 * array of keys.
 */
package com.allelin.sdui.sdk.common.featureflags.domain

import com.allelin.sdui.sdk.common.featureflags.domain.model.FlagData
import kotlinx.coroutines.flow.Flow

interface IFeatureFlagService {

    suspend fun getFlagAsFlow(key: FlagKey): Flow<FlagData>

    fun initializeRemoteService(keyList: Array<FlagKey>)
}

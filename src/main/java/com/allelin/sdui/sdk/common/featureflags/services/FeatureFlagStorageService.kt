/*
 * Stores feature flags in LdPreferences under each FlagKey's key string. Reads pass a fresh
 * BaseFlag as the default and cast the result to FlagData. Writes go through putObject.
 */
package com.allelin.sdui.sdk.common.featureflags.services

import kotlinx.coroutines.runBlocking
import com.allelin.sdui.sdk.common.featureflags.domain.FlagKey
import com.allelin.sdui.sdk.common.featureflags.domain.IFeatureFlagDataSource
import com.allelin.sdui.sdk.common.featureflags.domain.model.BaseFlag
import com.allelin.sdui.sdk.common.featureflags.domain.model.FlagData
import com.allelin.sdui.sdk.common.preferences.LdPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureFlagStorageService(private val preference: LdPreferences) : IFeatureFlagDataSource {
	
	// Blocks the caller until the stored flag has been read.
	override fun getFlag(key: FlagKey): FlagData =
		runBlocking { preference.getSerializable(key.key, BaseFlag()) as FlagData }
	
	override fun getFlagAsFlow(key: FlagKey): Flow<FlagData> {
		return preference.getSerializableAsFlow(key.key, BaseFlag()).map { it as FlagData }
	}
	
	/**
	 * Returns the flow built by getFlagAsFlow for the key, not the saved object itself.
	 */
	override suspend fun saveFlag(key: FlagKey, flag: FlagData): Flow<FlagData> {
		preference.putObject(key.key, flag)
		return getFlagAsFlow(key)
	}
	
	/**
	 * Each key is removed in its own runBlocking call, in list order, and the calling thread is
	 * blocked until every removal has finished.
	 */
	override fun clearDebugFlags(keys: List<FlagKey>) {
		keys.forEach {
			runBlocking {
				preference.remove(it.key)
			}
		}
	}
}

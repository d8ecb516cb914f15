/*
 * Creates one process-wide LdPreferences backed by a Preferences DataStore and returns it on every
 * later request. build does the setup only once, under a lock. Later calls return the first
 * instance and ignore their arguments. getPreferences only reads the stored field, so calling it
 * before build throws UninitializedPropertyAccessException.
 */
package com.allelin.sdui.sdk.common.preferences

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.allelin.sdui.sdk.common.preferences.internal.DataStorePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LdPreferencesBuilder {
    private const val PREFERENCES_SUFFIX = "_preferences"

    @Volatile
    private lateinit var ldPreferences: LdPreferences

    @Synchronized
    fun build(
        context: Context,
        name: String? = null,
        sharedPreferencesList: List<String> = emptyList()
    ): LdPreferences {
        // The check and the assignment both happen under @Synchronized, so two concurrent first
        // calls cannot open two DataStores on the same file.
        if (!this::ldPreferences.isInitialized) {
            // With SupervisorJob, one failed child coroutine does not cancel the scope that the
            // DataStore runs in.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val appContext = context.applicationContext

            // Each listed SharedPreferences file is copied into the DataStore when the DataStore
            // is first read.
            val migrations = sharedPreferencesList.map { sharedPreferencesName ->
                SharedPreferencesMigration(
                    appContext,
                    sharedPreferencesName
                )
            }

            val dataStore = PreferenceDataStoreFactory.create(
                scope = scope,
                migrations = migrations,
                produceFile = {
                    appContext.preferencesDataStoreFile(
                        name ?: "${appContext.packageName}$PREFERENCES_SUFFIX"
                    )
                }
            )
            ldPreferences = DataStorePreferences(dataStore)
        }
        return ldPreferences
    }

    /**
     * Gets an instance of [LdPreferences]
     * Access through this method after having built an instance
     * with [LdPreferencesBuilder.build], that instance will be returned.
     */
    fun getPreferences(): LdPreferences = ldPreferences
}

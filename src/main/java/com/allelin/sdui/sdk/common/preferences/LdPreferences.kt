/*
 * Declares a key-value preference store in which each typed read comes in two forms: a suspending
 * one-shot lookup and a Flow that emits the stored value. Every getter takes an optional default
 * that is null unless given, so a missing key can yield null. All writes go through the single
 * generic putObject. contains, remove and clearAll check whether keys are present and delete them.
 */
package com.allelin.sdui.sdk.common.preferences

import kotlinx.coroutines.flow.Flow
import java.io.Serializable

interface LdPreferences {
    suspend fun getBoolean(key: String, defaultValue: Boolean? = null): Boolean?
    fun getBooleanAsFlow(key: String, defaultValue: Boolean? = null): Flow<Boolean?>

    suspend fun getDouble(key: String, defaultValue: Double? = null): Double?
    fun getDoubleAsFlow(key: String, defaultValue: Double? = null): Flow<Double?>

    suspend fun getFloat(key: String, defaultValue: Float? = null): Float?
    fun getFloatAsFlow(key: String, defaultValue: Float? = null): Flow<Float?>

    suspend fun getInt(key: String, defaultValue: Int? = null): Int?
    fun getIntAsFlow(key: String, defaultValue: Int? = null): Flow<Int?>

    suspend fun getList(key: String, defaultValue: List<Serializable>? = null): List<Serializable>?
    fun getListAsFlow(key: String, defaultValue: List<Serializable>? = null): Flow<List<Serializable>?>

    suspend fun getLong(key: String, defaultValue: Long? = null): Long?
    fun getLongAsFlow(key: String, defaultValue: Long? = null): Flow<Long?>

    suspend fun getSerializable(key: String, defaultValue: Serializable? = null): Serializable?
    fun getSerializableAsFlow(key: String, defaultValue: Serializable? = null): Flow<Serializable?>

    suspend fun getString(key: String, defaultValue: String? = null): String?
    fun getStringAsFlow(key: String, defaultValue: String? = null): Flow<String?>

    /**
     * One generic write serves every value type, and the implementation decides which types it
     * accepts.
     */
    suspend fun <T> putObject(key: String, value: T?)

    suspend fun contains(key: String): Boolean
    /**
     * Unlike contains, this flow emits a nullable Boolean.
     */
    fun containsAsFlow(key: String): Flow<Boolean?>

    suspend fun remove(key: String)
    suspend fun clearAll()
}

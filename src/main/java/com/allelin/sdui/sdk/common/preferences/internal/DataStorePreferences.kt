/*
 * Persists key-value settings in a Jetpack DataStore of Preferences, implementing LdPreferences.
 * Booleans, strings, ints, longs, floats and doubles go under keys of their own type, while lists
 * and other Serializable values are written as Moshi JSON strings with their class name kept under
 * a companion "<key>_class" key. Each suspend getter returns the first emission of the flow its
 * AsFlow partner builds, and the scalar readers share getObjectFlowInternal, which picks the key
 * type from a Class. Writes go through putObjectInternal, which picks the key type from the
 * value's runtime type, so a value must be read with the type it was written as.
 */
package com.allelin.sdui.sdk.common.preferences.internal

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonDataException
import com.allelin.sdui.sdk.common.preferences.LdPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The Moshi instance builds the adapters used for both JSON writes and reads, so one passed in
 * with custom adapters serves both paths.
 */
internal class DataStorePreferences(
    internal val preferences: DataStore<Preferences>,
    internal val moshi: Moshi = Moshi.Builder().build()
) : LdPreferences {

    /**
     * Clearing drops every entry, companion class keys included, in a single edit transaction.
     */
    override suspend fun clearAll() {
        preferences.edit { it.clear() }
    }

    /**
     * Suspends only until the store's current snapshot is available, then answers from it.
     */
    override suspend fun contains(key: String): Boolean =
        containsAsFlow(key)
            .first()

    /**
     * The flow emits again on each DataStore update, so collectors see the answer change as keys
     * are written or removed.
     */
    override fun containsAsFlow(key: String): Flow<Boolean> {
        val preferenceKey = stringPreferencesKey(key)
        return preferences.data.map { it.contains(preferenceKey) }
    }

    /**
     * Boolean::class.java is the primitive boolean class, which getObjectFlowInternal matches
     * against java.lang.Boolean.TYPE to pick a boolean key.
     */
    override suspend fun getBoolean(key: String, defaultValue: Boolean?): Boolean? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Boolean::class.java
        ).first()

    override fun getBooleanAsFlow(key: String, defaultValue: Boolean?): Flow<Boolean?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Boolean::class.java
        )

    override suspend fun getDouble(key: String, defaultValue: Double?): Double? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Double::class.java
        ).first()

    override fun getDoubleAsFlow(key: String, defaultValue: Double?): Flow<Double?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Double::class.java
        )

    override suspend fun getFloat(key: String, defaultValue: Float?): Float? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Float::class.java
        ).first()

    override fun getFloatAsFlow(key: String, defaultValue: Float?): Flow<Float?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Float::class.java
        )

    override suspend fun getInt(key: String, defaultValue: Int?): Int? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Int::class.java
        ).first()

    override fun getIntAsFlow(key: String, defaultValue: Int?): Flow<Int?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Int::class.java
        )

    /**
     * Shares the decoding, and its fallbacks to defaultValue, with getListAsFlow.
     */
    override suspend fun getList(key: String, defaultValue: List<Serializable>?): List<Serializable>? =
        getListAsFlow(key = key, defaultValue = defaultValue)
            .first()

    /**
     * Lists are stored as a JSON string, so the lookup always uses a string key whatever the
     * element type.
     */
    override fun getListAsFlow(key: String, defaultValue: List<Serializable>?): Flow<List<Serializable>?> {
        val preferenceKey = stringPreferencesKey(key)
        return preferences.data.map { prefs ->
            val jsonString = prefs[preferenceKey] ?: return@map defaultValue
            // The element class name is stored under a companion key next to the JSON
            val classType = stringPreferencesKey("${key}$CLASS_SUFFIX")
            // The class name is read from a separate snapshot of the store rather than from prefs,
            // using an empty name when the companion key is absent.
            val listClassName = preferences.data.first()[classType].orEmpty()
            // A missing or unloadable class name makes Class.forName throw ClassNotFoundException,
            // which lands in the catch below and yields defaultValue.
            return@map try {
                val listType = Types.newParameterizedType(
                    List::class.java,
                    Class.forName(listClassName)
                )
                // The parameterized type lets Moshi decode each element as the stored class. For
                // example, "user" = ["a","b"] with "user_class" = "java.lang.String" decodes to a
                // list of two strings.
                val adapter = moshi.adapter<List<Serializable>?>(listType)
                adapter.fromJson(jsonString) ?: defaultValue
            } catch (e: JsonDataException) {
                // Malformed or mismatched JSON is logged with the exception class as tag, and the
                // caller gets defaultValue.
                Log.e(e.javaClass.name, e.toString())
                defaultValue
            } catch (e: ClassNotFoundException) {
                Log.e(e.javaClass.name, e.toString())
                defaultValue
            }
        }
    }

    override suspend fun getLong(key: String, defaultValue: Long?): Long? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Long::class.java
        ).first()

    override fun getLongAsFlow(key: String, defaultValue: Long?): Flow<Long?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Long::class.java
        )

    /**
     * Serializable::class.java matches none of the primitive branches, so this read takes the JSON
     * path with the class recorded at write time.
     */
    override suspend fun getSerializable(key: String, defaultValue: Serializable?): Serializable? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Serializable::class.java
        ).first()

    override fun getSerializableAsFlow(key: String, defaultValue: Serializable?): Flow<Serializable?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = Serializable::class.java
        )

    override suspend fun getString(key: String, defaultValue: String?): String? =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = String::class.java
        ).first()

    override fun getStringAsFlow(key: String, defaultValue: String?): Flow<String?> =
        getObjectFlowInternal(
            key = key,
            defaultValue = defaultValue,
            type = String::class.java
        )

    /**
     * Maps the requested Class to a typed preference key and emits the stored value, or
     * defaultValue when absent. For example, getInt("count", 5) with nothing stored looks up
     * intPreferencesKey("count"), finds null and emits 5.
     */
    private fun <T> getObjectFlowInternal(
        key: String,
        defaultValue: T?,
        type: Class<T>
    ): Flow<T?> {
        // Types other than primitives and String are stored as JSON and must be deserialized
        val preferenceKeyPair = when (type) {
            // Kotlin primitive classes such as Int::class.java equal these TYPE constants, which
            // is why the primitive getters land in these branches.
            java.lang.Boolean.TYPE -> Pair(booleanPreferencesKey(key), false)
            String::class.java -> Pair(stringPreferencesKey(key), false)
            Integer.TYPE -> Pair(intPreferencesKey(key), false)
            java.lang.Long.TYPE -> Pair(longPreferencesKey(key), false)
            java.lang.Float.TYPE -> Pair(floatPreferencesKey(key), false)
            java.lang.Double.TYPE -> Pair(doublePreferencesKey(key), false)
            else -> Pair(stringPreferencesKey(key), true)
        }
        val isSerializable = preferenceKeyPair.second
        // The cast erases the key's value type so one lookup serves every branch, and the result
        // is cast back to T on emission.
        val preferenceKey = preferenceKeyPair.first as Preferences.Key<*>
        // The mapping reruns on each DataStore emission.
        return preferences.data.map { prefs ->
            val value = prefs[preferenceKey]
            if (isSerializable) {
                // When the value is present the lambda returns from map through return@map, so
                // control reaches defaultValue below only when nothing is stored.
                value?.let { jsonString ->
                    val classType = stringPreferencesKey("${key}$CLASS_SUFFIX")
                    // The class name is kept under "<key>_class"; a name that cannot be loaded
                    // logs and yields defaultValue, as do JsonDataException failures while parsing.
                    val objectClassName = preferences.data.first()[classType].orEmpty()
                    return@map try {
                        // Moshi builds the adapter from the class recorded at write time, not from
                        // the requested type, so the result is whatever that class decodes to.
                        val adapter = moshi.adapter(Class.forName(objectClassName))
                        @Suppress("UNCHECKED_CAST")
                        (adapter.fromJson(jsonString as String) ?: defaultValue) as T?
                    } catch (e: JsonDataException) {
                        Log.e(e.javaClass.name, e.toString())
                        defaultValue
                    } catch (e: ClassNotFoundException) {
                        Log.e(e.javaClass.name, e.toString())
                        defaultValue
                    }
                }
                // Reached only when no JSON string is stored under the key.
                defaultValue
            } else {
                // A primitive stored under the key's type is returned as is; absence falls back to
                // defaultValue.
                @Suppress("UNCHECKED_CAST")
                (value ?: defaultValue) as T?
            }
        }
    }

    /**
     * A null value matches no branch in the when and writes nothing, as does an empty key.
     */
    private suspend fun <T> putObjectInternal(key: String, value: T?) {
        if (key.isEmpty()) return
        // Branch order matters: String, boxed numbers and many List implementations are also
        // Serializable, so they must be tested before the Serializable branch to keep their typed
        // keys.
        when (value) {
            is Boolean -> {
                val booleanKey = booleanPreferencesKey(key)
                preferences.edit { it[booleanKey] = value }
            }
            is String -> {
                val stringKey = stringPreferencesKey(key)
                preferences.edit { it[stringKey] = value }
            }
            is Int -> {
                val intKey = intPreferencesKey(key)
                preferences.edit { it[intKey] = value }
            }
            is Long -> {
                val longKey = longPreferencesKey(key)
                preferences.edit { it[longKey] = value }
            }
            is Float -> {
                val floatKey = floatPreferencesKey(key)
                preferences.edit { it[floatKey] = value }
            }
            is Double -> {
                val doubleKey = doublePreferencesKey(key)
                preferences.edit { it[doubleKey] = value }
            }
            is List<*> -> {
                // The list's element type is taken from its first item; empty lists are not stored
                value.firstOrNull()?.let { listItem ->
                    val jsonStringKey = stringPreferencesKey(key)
                    val classType = stringPreferencesKey("${key}$CLASS_SUFFIX")
                    // Only the first item's class is recorded, so reading back assumes every
                    // element has that class. For example, listOf("a","b") records
                    // java.lang.String.
                    val itemType = listItem::class.java
                    val listType = Types.newParameterizedType(List::class.java, itemType)
                    val adapter = moshi.adapter<List<*>?>(listType)
                    // The JSON and its class name are written in one edit so a reader never sees
                    // one without the other.
                    preferences.edit {
                        it[jsonStringKey] = adapter.toJson(value)
                        it[classType] = itemType.name
                    }
                }
            }
            is Serializable -> {
                // Serializable values share the list layout: JSON under the key and the concrete
                // class name under the companion key.
                val jsonStringKey = stringPreferencesKey(key)
                val classType = stringPreferencesKey("${key}$CLASS_SUFFIX")
                val valueClass = value::class.java
                // The adapter comes from the runtime class, so the class name stored beside it is
                // the one used again when reading.
                val adapter = moshi.adapter<T>(value::class.java)
                preferences.edit {
                    it[jsonStringKey] = adapter.toJson(value)
                    it[classType] = valueClass.name
                }
            }
        }
    }

    /**
     * All public writes go through putObjectInternal's type dispatch.
     */
    override suspend fun <T> putObject(key: String, value: T?) {
        putObjectInternal(key, value)
    }

    /**
     * Only the entry under the string key of this name is removed in this edit; the companion
     * "<key>_class" entry is not touched here.
     */
    override suspend fun remove(key: String) {
        val stringKey = stringPreferencesKey(key)
        preferences.edit { it.remove(stringKey) }
    }

    companion object {
        /**
         * Appended to a key to form the companion key that holds the JSON value's class name, e.g.
         * "user" becomes "user_class".
         */
        const val CLASS_SUFFIX = "_class"
    }
}

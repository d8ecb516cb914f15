/*
 * Reads and writes ConfigMaintenanceResponse as a JSON object with four boolean keys. fromJson
 * matches each key to an index, parses its value with one shared boolean adapter and records which
 * fields were supplied in a bit mask. Unknown keys are skipped, and a repeated key overwrites the
 * earlier value. After the object closes, the mask chooses between the primary constructor and a
 * cached defaults constructor. toJson writes all four keys in declaration order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigMaintenanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigMaintenanceResponse>() {
    /**
     * selectName returns indices 0 to 3 in this order, or -1 for any key not listed.
     */
    private val options = JsonReader.Options.of("appDowntime", "shopDowntime",
        "pharmacyDowntime", "appClosureForBFCM")

    /**
     * A single primitive-boolean adapter is reused for all four fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "appDowntime"
    )

    /**
     * Caches the reflective constructor lookup so later calls with missing fields reuse it;
     * volatile so the stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigMaintenanceResponse>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ConfigMaintenanceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigMaintenanceResponse {
        // Placeholders only; a field whose bit stays set gets its declared default instead of this
        // value.
        var appDowntime: Boolean? = false
        var shopDowntime: Boolean? = false
        var pharmacyDowntime: Boolean? = false
        var appClosureForBFCM: Boolean? = false
        // Each field read clears its bit; -16 means all four were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with an error instead of being treated as missing.
                    appDowntime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appDowntime",
                        "appDowntime", reader)
                    // Clearing bit 0 records appDowntime as supplied; bits 1, 2 and 3 below do the
                    // same for the other fields.
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    shopDowntime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopDowntime",
                        "shopDowntime", reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    pharmacyDowntime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacyDowntime",
                        "pharmacyDowntime", reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    appClosureForBFCM = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appClosureForBFCM",
                        "appClosureForBFCM", reader)
                    mask0 = mask0 and (8).inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only shopDowntime gives mask0 = -1 and ~2 = -3, so this test fails
        // and the defaults path runs.
        if (mask0 == -16) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            return ConfigMaintenanceResponse(
                appDowntime!!,
                shopDowntime!!,
                pharmacyDowntime!!,
                appClosureForBFCM!!
            )
        }
        // Missing fields: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ConfigMaintenanceResponse> = constructorRef ?:
        ConfigMaintenanceResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // For mask0 = -3, bits 0, 2 and 3 are still set, so the constructor replaces those passed
        // false values with declared defaults. Bit 1 is clear, so the parsed shopDowntime is kept;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(
            appDowntime,
            shopDowntime,
            pharmacyDowntime,
            appClosureForBFCM,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigMaintenanceResponse?) {
        // Writing null throws here; callers that need a null value must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appDowntime")
        booleanAdapter.toJson(writer, value_.appDowntime)
        writer.name("shopDowntime")
        booleanAdapter.toJson(writer, value_.shopDowntime)
        writer.name("pharmacyDowntime")
        booleanAdapter.toJson(writer, value_.pharmacyDowntime)
        writer.name("appClosureForBFCM")
        booleanAdapter.toJson(writer, value_.appClosureForBFCM)
        writer.endObject()
    }
}

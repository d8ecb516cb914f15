/*
 * Reads and writes Theme as a JSON object. fromJson collects the three keys and records in a
 * bitmask which of the defaulted parameters the JSON supplied. When both version and env appear,
 * it calls the normal constructor. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, which is found once by reflection and cached in constructorRef. name is required
 * and must not be null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "env")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")
    @Volatile
    private var constructorRef: Constructor<Theme>? = null

    override fun fromJson(reader: JsonReader): Theme? {
        var name: String? = null
        var version: String? = null
        var env: String? = null
        // Every bit starts set, and a set bit tells the default-argument constructor to use that
        // parameter's default. name has no default, so it never touches the mask.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) to mark version as supplied, even when its JSON value
                    // is null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    env = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask == -7) {
            Theme(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    version = version,
                    env = env
            )
        } else {
            // The parameter types mirror the synthetic constructor: three strings, the int mask
            // and the marker. Concurrent first calls may each do the lookup before one result is
            // stored.
            val localConstructor: Constructor<Theme> = constructorRef ?:
            Theme::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask selects which defaults apply, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    version,
                    env,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all three names in declaration order, including fields whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: Theme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("env")
        nullableStringAdapter.toJson(writer, value_.env)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Theme)") }
}

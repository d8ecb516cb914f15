/*
 * Converts DsModel to and from a JSON object with keys profileName, profileVersion and engine,
 * sharing one nullable string adapter. Reading records in a bit mask which keys appeared, skips
 * unknown keys, and builds the object directly when all three appeared, or otherwise through a
 * cached reflective constructor that applies defaults. Writing emits all three keys in declaration
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DsModel>() {
    /**
     * The option order gives the indexes 0, 1 and 2 used by the when branches and by the mask
     * bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("profileName", "profileVersion", "engine")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "profileName",
        )

    @Volatile
    private var constructorRef: Constructor<DsModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DsModel)"

    override fun fromJson(reader: JsonReader): DsModel? {
        var profileName: String? = null
        var profileVersion: String? = null
        var engine: String? = null
        // Each property read clears its bit; bits still set pick the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted and still clears the bit, so it counts as
                    // present.
                    profileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    profileVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    engine = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so every key was read. Example: only engine
        // present gives mask -5, leaving bits 0 and 1 set, and the constructor then uses null
        // defaults for profileName and profileVersion.
        return if (mask == -8) {
            DsModel(profileName, profileVersion, engine)
        } else {
            val constructorRef =
                this.constructorRef
                    ?: DsModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that distinguishes this constructor.
            constructorRef.newInstance(
                profileName,
                profileVersion,
                engine,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DsModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("profileName")
        nullableStringAdapter.toJson(writer, value.profileName)

        writer.name("profileVersion")
        nullableStringAdapter.toJson(writer, value.profileVersion)

        writer.name("engine")
        nullableStringAdapter.toJson(writer, value.engine)
        writer.endObject()
    }
}

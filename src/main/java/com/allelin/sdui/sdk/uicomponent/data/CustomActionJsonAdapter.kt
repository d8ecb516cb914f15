/*
 * Converts CustomAction to and from a JSON object with keys name and data. Reading collects each
 * present value into a local and tracks in a bit mask which ones appeared; when both did, the
 * public constructor is called, otherwise a reflectively found constructor fills the missing ones
 * from the class defaults. Unknown keys are skipped, and an explicit JSON null for either key
 * fails instead of falling back to a default.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CustomActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomAction>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Suppress("UNCHECKED_CAST")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "data",
        ) as JsonAdapter<Map<String, Any>>

    /**
     * Cached defaults constructor; volatile so a lookup done on one thread is visible to others,
     * though two threads may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<CustomAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomAction)"

    override fun fromJson(reader: JsonReader): CustomAction? {
        var name: String? = null
        var data: Map<String, Any>? = null
        // Each property read clears its bit; bits still set pick the constructor defaults.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here because both properties are non-null; only an
                    // absent key may use the default.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = mapOfStringAnyAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were read, so the non-null
        // assertions below hold.
        if (mask == 0xFFFFFFFC.toInt()) {
            return CustomAction(name = name!!, data = data!!)
        } else {
            // Example: JSON {"name":"x"} leaves mask at -2 with bit 1 still set, so the
            // constructor receives null for data and substitutes emptyMap().
            val constructorRef =
                this.constructorRef
                    ?: CustomAction::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructorRef = it }
            return constructorRef.newInstance(
                name,
                data,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomAction?,
    ) {
        // Null values must be handled by a nullSafe wrapper; this adapter itself rejects them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}

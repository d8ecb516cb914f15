/*
 * Reads and writes Geometry as a JSON object with a single location key, passing the value to a
 * nullable LocationCords adapter obtained from Moshi. fromJson records in a bit mask whether
 * location appeared. It then calls either the plain constructor or a defaults constructor found by
 * reflection and cached in constructorRef.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeometryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Geometry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val nullableLocationCordsAdapter: JsonAdapter<LocationCords?> = moshi.adapter<LocationCords?>(
        LocationCords::class.java,
        emptySet(),
        "location",
    )

    @Volatile
    private var constructorRef: Constructor<Geometry>? = null

    override fun fromJson(reader: JsonReader): Geometry {
        var location: LocationCords? = null
        // Every bit starts set; clearing bit 0 marks that location was read, even when the JSON
        // value is an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationCordsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffffe, with bit 0 cleared, means location was present; e.g. for an empty
        // object the mask stays -1 and the defaults constructor supplies location's default.
        return if (mask0 == 0xfffffffe.toInt()) {
            Geometry(
                location = location,
            )
        } else {
            // The constructor is looked up once and kept in the volatile field for later calls.
            val localConstructor = constructorRef ?:
                Geometry::class.java.getDeclaredConstructor(LocationCords::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                location,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        nullableLocationCordsAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("Geometry").append(')')
    }
}

/*
 * Converts LocationCords to and from JSON with one Double adapter shared by lat and lng. fromJson
 * collects both values by name, skips unknown keys, and fails when either is null or absent;
 * toJson writes lat and then lng.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [LocationCords].
 *
 * This adapter handles the conversion of [LocationCords] objects to and from JSON using Moshi.
 * Both properties are required; a missing or null value fails the read.
 */
class LocationCordsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationCords>() {
    private val options =
        JsonReader.Options.of(
            "lat",
            "lng",
        )
    /**
     * Shared by both fields, although it was created with the lat label.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): LocationCords {
        // The locals are nullable so that a key never read can be told apart from a value that was
        // read.
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked here, after the whole object has been consumed; a repeated key keeps
        // its last value.
        return LocationCords(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LocationCords?,
    ) {
        // Writing a null value throws; callers must use nullSafe to allow nulls.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LocationCords)"
}

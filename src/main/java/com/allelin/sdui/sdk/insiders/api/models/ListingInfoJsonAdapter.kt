/*
 * Converts ListingInfo to and from JSON with Moshi, handing each property to a nested adapter that
 * is built once in the constructor. fromJson reads the four known names, skips any others, and
 * records in a bit mask which optional properties appeared. If all of them appeared, it calls the
 * primary constructor; otherwise it looks up the synthetic defaults constructor by reflection,
 * caches it, and passes it the mask. toJson always writes all four names in a fixed order, and
 * pagination is the only property the read requires.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ListingInfo].
 *
 * This adapter handles conversion of [ListingInfo] objects to and from JSON using Moshi.
 */
class ListingInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingInfo>() {
    /**
     * Caches the reflective constructor lookup; volatile makes a value stored by one thread
     * visible to the others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListingInfo>? = null

    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "pagination",
            "filters",
            "sort",
            "includeFiltersInResponse",
        )

    /**
     * Declared non-null, so a JSON null for pagination is rejected in fromJson rather than stored.
     */
    private val paginationRequestAdapter: JsonAdapter<PaginationRequest> = moshi.adapter(PaginationRequest::class.java, emptySet(), "pagination")
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java),
            ),
            emptySet(),
            "filters",
        )
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "sort",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "includeFiltersInResponse",
        )

    override fun fromJson(reader: JsonReader): ListingInfo {
        var pagination: PaginationRequest? = null
        var filters: Map<String, List<String>>? = null
        var sort: Map<String, String>? = null
        var includeFiltersInResponse: Boolean? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, while a missing key is caught only after the loop
                // by missingProperty.
                0 -> pagination = paginationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                1 -> {
                    // Unlike pagination, an explicit null is accepted and still clears the bit, so
                    // the null replaces the default instead of falling back to it.
                    filters = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    sort = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    includeFiltersInResponse = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown names must be skipped together with their values, or the reader
                    // would stay positioned on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present, so no defaults are needed.
        if (mask == -15) {
            // For example, -1 and not 2 gives -3, then and not 4 gives -7, then and not 8 gives
            // -15; bit 0 is never cleared because pagination has no default.
            return ListingInfo(
                pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                filters = filters,
                sort = sort,
                includeFiltersInResponse = includeFiltersInResponse,
            )
        }

        // Otherwise go through the synthetic constructor that fills in the default values.
        val constructor: Constructor<ListingInfo> =
            this.constructorRef
                ?: ListingInfo::class.java
                    .getDeclaredConstructor(
                        PaginationRequest::class.java,
                        Map::class.java,
                        Map::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Bits still set in the mask pick the defaults; with only sort missing, the mask is -1 and
        // not 2 and not 8, which is -11, leaving bit 2 set. The trailing null fills the marker
        // parameter.
        return constructor.newInstance(
            pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            filters,
            sort,
            includeFiltersInResponse,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ListingInfo?,
    ) {
        // A null value is rejected; callers who need to write nulls must wrap the adapter with
        // nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pagination")
        paginationRequestAdapter.toJson(writer, value_.pagination)
        writer.name("filters")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.filters)
        writer.name("sort")
        nullableMapOfStringStringAdapter.toJson(writer, value_.sort)
        writer.name("includeFiltersInResponse")
        nullableBooleanAdapter.toJson(writer, value_.includeFiltersInResponse)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ListingInfo)"
}

/*
 * Reads and writes FilterData as a JSON object with Moshi, passing the lists, strings and count to
 * nested adapters obtained once at construction. fromJson records in a bit mask which of the five
 * keys appeared. When all five did, it calls the primary constructor; otherwise it calls the
 * Kotlin default-argument constructor through cached reflection, so missing fields take their
 * declared defaults. toJson emits the five keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterGroup
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.QuickFilter
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class FilterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterData>() {

    /**
     * Key order fixes the indexes selectName returns, and the when branches in fromJson match them
     * one for one, so reordering here means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filterGroups",
        "quickFilters",
        "filtersLabel",
        "applyButtonText",
        "totalResults",
    )

    private val listOfFilterGroupAdapter: JsonAdapter<List<FilterGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FilterGroup::class.java),
        emptySet(),
        "filterGroups"
    )

    private val listOfQuickFilterAdapter: JsonAdapter<List<QuickFilter>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, QuickFilter::class.java),
        emptySet(),
        "quickFilters"
    )

    /**
     * One adapter serves both string fields, filtersLabel and applyButtonText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "filtersLabel",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "totalResults"
    )

    /**
     * Synthetic default-argument constructor, looked up for the first partial object and then
     * reused; volatile so a lookup made on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FilterData>? = null

    override fun fromJson(reader: JsonReader): FilterData {
        var filterGroups: List<FilterGroup>? = null
        var quickFilters: List<QuickFilter>? = null
        var filtersLabel: String? = null
        var applyButtonLabel: String? = null
        var totalResults: Int? = null

        var bitSetMask: Int

        reader.beginObject()
        // Every bit starts set, meaning use the default; each field read clears its own bit, 0x1
        // through 0x10 in key order.
        bitSetMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterGroups = listOfFilterGroupAdapter.fromJson(reader)

                    // An explicit JSON null for either list throws, unlike the three nullable
                    // fields below, which accept null.
                    if (filterGroups == null) {
                        throw Util.unexpectedNull("filterGroups", "filterGroups", reader)
                    }

                    bitSetMask = bitSetMask and 0x1.inv()
                }
                1 -> {
                    quickFilters = listOfQuickFilterAdapter.fromJson(reader)

                    if (quickFilters == null) {
                        throw Util.unexpectedNull("quickFilters", "quickFilters", reader)
                    }

                    bitSetMask = bitSetMask and 0x2.inv()
                }
                2 -> {
                    filtersLabel = nullableStringAdapter.fromJson(reader)
                    bitSetMask = bitSetMask and 0x4.inv()
                }
                3 -> {
                    applyButtonLabel = nullableStringAdapter.fromJson(reader)
                    bitSetMask = bitSetMask and 0x8.inv()
                }
                4 -> {
                    totalResults = nullableIntAdapter.fromJson(reader)
                    bitSetMask = bitSetMask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // -0x20 has every bit set except the low five, so this holds only when all five keys were
        // read, and no reflection is needed.
        if (bitSetMask == -0x20) {
            return FilterData(
                filterGroups as List<FilterGroup>,
                quickFilters as List<QuickFilter>,
                filtersLabel,
                applyButtonLabel,
                totalResults,
            )
        } else {
            // The parameter types must match the synthetic constructor: the five properties, then
            // the int mask and the marker.
            val localConstructor = constructorRef ?: FilterData::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    constructorRef = it
                }

            // Set mask bits tell the constructor which arguments to replace with defaults. For
            // example, JSON with only filterGroups and totalResults gives mask 0xFFFFFFEE (-18),
            // so quickFilters becomes empty and both labels become null.
            return localConstructor.newInstance(
                filterGroups,
                quickFilters,
                filtersLabel,
                applyButtonLabel,
                totalResults,
                bitSetMask,
                null
            )
        }
    }

    /**
     * Writes the keys in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: FilterData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("filterGroups")
        listOfFilterGroupAdapter.toJson(writer, value_.filterGroups)

        writer.name("quickFilters")
        listOfQuickFilterAdapter.toJson(writer, value_.quickFilters)

        writer.name("filtersLabel")
        nullableStringAdapter.toJson(writer, value_.filtersLabel)

        writer.name("applyButtonText")
        nullableStringAdapter.toJson(writer, value_.applyButtonText)

        writer.name("totalResults")
        nullableIntAdapter.toJson(writer, value_.totalResults)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterData").append(')')
    }
}

/*
 * Converts Breadcrumb objects to and from JSON with Moshi. The constructor fetches a String
 * adapter and a SearchStateDTO adapter once, and both directions reuse them for every property of
 * the matching type. Reading matches each key against a fixed name table and collects values in
 * locals before building the object. Writing emits all ten keys in table order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BreadcrumbJsonAdapter(moshi: Moshi) : JsonAdapter<Breadcrumb>() {
    /**
     * Name table for selectName. Each name's position is the index that the when branches in
     * fromJson test, so reordering entries here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode",
        "facetCode", "facetName", "facetValueCode", "facetValueName", "linkClass", "name",
        "removeSearchStateDTO", "truncateSearchStateDTO", "url")
    /**
     * Shared by all eight String properties, even though it was requested under the categoryCode
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "categoryCode")
    /**
     * Shared by both SearchStateDTO properties, the remove state and the truncate state.
     */
    private val nullableSearchStateDTOAdapter: JsonAdapter<SearchStateDTO?> =
        moshi.adapter(SearchStateDTO::class.java, emptySet(), "removeSearchStateDTO")

    /**
     * A key absent from the JSON leaves its property null, and a repeated key keeps its last
     * value. For example, {"name":"A","other":1} yields a Breadcrumb whose name is A and whose
     * other nine properties are null, while other is skipped.
     */
    override fun fromJson(reader: JsonReader): Breadcrumb {
        var categoryCode: String? = null
        var facetCode: String? = null
        var facetName: String? = null
        var facetValueCode: String? = null
        var facetValueName: String? = null
        var linkClass: String? = null
        var name: String? = null
        var removeSearchStateDTO: SearchStateDTO? = null
        var truncateSearchStateDTO: SearchStateDTO? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> categoryCode = nullableStringAdapter.fromJson(reader)
                1 -> facetCode = nullableStringAdapter.fromJson(reader)
                2 -> facetName = nullableStringAdapter.fromJson(reader)
                3 -> facetValueCode = nullableStringAdapter.fromJson(reader)
                4 -> facetValueName = nullableStringAdapter.fromJson(reader)
                5 -> linkClass = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> removeSearchStateDTO = nullableSearchStateDTOAdapter.fromJson(reader)
                8 -> truncateSearchStateDTO = nullableSearchStateDTOAdapter.fromJson(reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // as the next token and misalign the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Breadcrumb(
            categoryCode = categoryCode,
            facetCode = facetCode,
            facetName = facetName,
            facetValueCode = facetValueCode,
            facetValueName = facetValueName,
            linkClass = linkClass,
            name = name,
            removeSearchStateDTO = removeSearchStateDTO,
            truncateSearchStateDTO = truncateSearchStateDTO,
            url = url
        )
    }

    /**
     * Writes every property, null or not, under the same names and in the same order as options.
     * Whether a null property's key appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Breadcrumb?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("facetCode")
        nullableStringAdapter.toJson(writer, value_.facetCode)
        writer.name("facetName")
        nullableStringAdapter.toJson(writer, value_.facetName)
        writer.name("facetValueCode")
        nullableStringAdapter.toJson(writer, value_.facetValueCode)
        writer.name("facetValueName")
        nullableStringAdapter.toJson(writer, value_.facetValueName)
        writer.name("linkClass")
        nullableStringAdapter.toJson(writer, value_.linkClass)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("removeSearchStateDTO")
        nullableSearchStateDTOAdapter.toJson(writer, value_.removeSearchStateDTO)
        writer.name("truncateSearchStateDTO")
        nullableSearchStateDTOAdapter.toJson(writer, value_.truncateSearchStateDTO)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Breadcrumb").append(')')
    }
}

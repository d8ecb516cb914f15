/*
 * Converts CategoryDto to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * one object, matches each key against a fixed name table, and passes the value to a string or
 * ImageDTO adapter; toJson writes the nine keys in that same order. Both delegate adapters come
 * from the Moshi instance once, at construction, and are reused by every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDto>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; a new property needs a name here, a local, a branch, a constructor
     * argument and a toJson pair.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analyticName",
        "catalogId",
        "catalogVersion",
        "code",
        "description",
        "featured",
        "image",
        "name",
        "url",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "analyticName")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
        moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): CategoryDto? {
        reader.beginObject()
        // No property is required, so a key absent from the JSON just leaves its local at null.
        var analyticName: String? = null
        var catalogId: String? = null
        var catalogVersion: String? = null
        var code: String? = null
        var description: String? = null
        var featured: String? = null
        var image: ImageDTO? = null
        var name: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, so the later value wins.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> analyticName = nullableStringAdapter.fromJson(reader)
                1 -> catalogId = nullableStringAdapter.fromJson(reader)
                2 -> catalogVersion = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> featured = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableImageDTOAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CategoryDto(analyticName, catalogId, catalogVersion, code, description, featured, image, name, url)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryDto?) {
        // A null CategoryDto is rejected here instead of being written as JSON null; nullable
        // slots must go through the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the delegates, and the writer's own settings decide
        // whether such keys show up in the output.
        writer.beginObject()
        writer.name("analyticName")
        nullableStringAdapter.toJson(writer, value_.analyticName)
        writer.name("catalogId")
        nullableStringAdapter.toJson(writer, value_.catalogId)
        writer.name("catalogVersion")
        nullableStringAdapter.toJson(writer, value_.catalogVersion)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("featured")
        nullableStringAdapter.toJson(writer, value_.featured)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 is the exact text length: 21 for the prefix with its opening
        // parenthesis, 11 for CategoryDto, 1 for the closing parenthesis.
        return buildString(33) { append("GeneratedJsonAdapter(CategoryDto)") }
    }
}

/*
 * Reads and writes CategoryNavigationData as a JSON object with a nullable headline and a required
 * navigation. fromJson collects both keys into locals and tracks only headline in mask, since
 * headline is the one property with a default; navigation has no bit and is checked for presence
 * directly. When headline was absent, the default-argument constructor is found by reflection,
 * cached in constructorRef, and used so headline takes its declared default of null.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

internal class CategoryNavigationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryNavigationData>() {

    /**
     * Field names to be matched with the json being parsed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "navigation")

    /** Adapters for the fields. */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")
    /**
     * Typed non-null, so a JSON null for navigation fails in fromJson instead of being stored.
     */
    private val navigationAdapter: JsonAdapter<Navigation> =
        moshi.adapter(Navigation::class.java, emptySet(), "navigation")
    @Volatile
    private var constructorRef: Constructor<CategoryNavigationData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryNavigationData)"

    override fun fromJson(reader: JsonReader): CategoryNavigationData {
        var localHeadline: String? = null
        var localNavigation: Navigation? = null
        // Only bit 0x1 is ever cleared, by the headline key; a document holding just navigation
        // leaves mask at -1, which selects the reflective branch.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // headline
                    localHeadline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // No mask bit for navigation: if the key never appears, missingProperty is thrown
                // when the object is built, whichever branch runs.
                1 -> {
                    // navigation
                    localNavigation = navigationAdapter.fromJson(reader)
                    if (localNavigation == null) {
                        throw unexpectedNull("navigation", "navigation", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The headline was present, so no defaults are needed.
        return if (mask == 0x1.inv()) {
            CategoryNavigationData(
                headline = localHeadline,
                navigation = localNavigation ?: throw missingProperty("navigation", "navigation", reader),
            )
        } else {
            // The parameters are headline, navigation, the int mask and the marker; the lookup
            // happens on the first decode without a headline and is reused afterwards.
            val constructorRef = this.constructorRef ?: CategoryNavigationData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Navigation::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
            constructorRef.newInstance(
                localHeadline,
                localNavigation ?: throw missingProperty("navigation", "navigation", reader),
                mask,
                null
            )
        }
    }

    /**
     * Always writes both keys; a null headline goes to the string adapter, and the writer's
     * serializeNulls setting decides whether it appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryNavigationData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("navigation")
        navigationAdapter.toJson(writer, value_.navigation)
        writer.endObject()
    }
}

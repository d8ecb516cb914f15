/*
 * Reads and writes NavigationIcon as a JSON object with the keys url and altText through Moshi.
 * fromJson matches key names against a prebuilt options table, hands each value to one shared
 * nullable String adapter, and records in a bit mask which keys appeared. If both keys appeared it
 * calls the primary constructor. Otherwise it calls the constructor that takes the mask and a
 * default marker, so absent keys get the class defaults; that constructor is looked up once by
 * reflection and cached. toJson rejects a null object and writes both names in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigationIcon>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "altText")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    @Volatile
    private var constructorRef: Constructor<NavigationIcon>? = null

    override fun toString(): String =
        buildString(
            capacity = 36,
        ) {
            this.append("GeneratedJsonAdapter(").append("NavigationIcon").append(')')
        }

    override fun fromJson(reader: JsonReader): NavigationIcon {
        reader.beginObject()
        // The mask starts as all ones. Reading url clears bit 0 and reading altText clears bit 1.
        var bitIndex = -1
        var urlLocal: String? = null
        var altTextLocal: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    urlLocal = nullableStringAdapter.fromJson(reader)
                    bitIndex = bitIndex and 0x1.inv()
                }

                1 -> {
                    altTextLocal = nullableStringAdapter.fromJson(reader)
                    bitIndex = bitIndex and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is all ones with the two low bits cleared, so it matches only when both keys
        // were read. With only url present the mask is 0xFFFFFFFE (-2), so the else branch runs.
        return if (bitIndex == 0xFFFFFFFC.toInt()) {
            NavigationIcon(
                url = urlLocal,
                altText = altTextLocal,
            )
        } else {
            // The field is @Volatile, so a constructor found on one thread is visible to the
            // others and the reflective lookup normally happens once.
            val constructorLocal = this.constructorRef
                ?: NavigationIcon::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            constructorLocal.newInstance(
                urlLocal,
                altTextLocal,
                bitIndex,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavigationIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}

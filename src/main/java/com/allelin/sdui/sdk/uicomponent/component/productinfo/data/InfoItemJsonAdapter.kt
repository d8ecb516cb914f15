/*
 * Reads and writes InfoItem JSON objects, where only "headline" is required and the other three
 * keys fall back to the data class defaults when absent. fromJson records in a bitmask which
 * optional keys appeared. It then uses the plain constructor when all of them were seen, and
 * otherwise a reflectively found default-arguments constructor that fills in the missing ones.
 * toJson writes all four names in declaration order, passing nulls to the nullable adapter.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<InfoItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("headlineIconUrl", "headline", "markdownText", "nutritionFacts")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "headlineIconUrl")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "headline")
    private val nullableNutritionFactsDataAdapter: JsonAdapter<NutritionFactsData?> =
        moshi.adapter<NutritionFactsData?>(NutritionFactsData::class.java, emptySet(), "nutritionFacts")

    /**
     * Holds the constructor after the first reflective lookup so later parses that omit optional
     * keys reuse it; volatile so a value stored by one thread is visible to others.
     */
    @Volatile private var constructorRef: Constructor<InfoItem>? = null

    override fun fromJson(reader: JsonReader): InfoItem {
        // Starts with every bit set. Bit 0x1, 0x4 or 0x8 is cleared when headlineIconUrl,
        // markdownText or nutritionFacts appears, even with a JSON null value, and bit 0x2 for
        // headline is never cleared.
        var localMask = -1
        var headlineIconUrl1: String? = null
        var headline1: String? = null
        var markdownText1: String? = null
        var nutritionFacts1: NutritionFactsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headlineIconUrl1 = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    headline1 = stringAdapter.fromJson(reader)
                    headline1 ?: throw Util.unexpectedNull("headline", "headline", reader)
                }
                2 -> {
                    markdownText1 = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    nutritionFacts1 = nullableNutritionFactsDataAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present, so the primary constructor can be used directly.
        if (localMask == -14) {
            // Example: with all three optional keys present the mask is -1 minus 1, 4 and 8, which
            // is -14; a missing headline is reported only here, after the whole object was read.
            val headline: String = headline1 ?: throw Util.missingProperty("headline", "headline", reader)

            return InfoItem(
                headlineIconUrl = headlineIconUrl1,
                headline = headline,
                markdownText = markdownText1,
                nutritionFacts = nutritionFacts1,
            )
        } else {
            // The extra Int and marker parameters form the constructor Kotlin provides for default
            // arguments, where each set bit makes it use the default for that position. Example:
            // giving only headline and markdownText leaves the mask at -5, so headlineIconUrl and
            // nutritionFacts get their defaults.
            val localConstructor: Constructor<InfoItem> = this.constructorRef ?: InfoItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, NutritionFactsData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                headlineIconUrl1,//0
                headline1 ?: throw Util.missingProperty("headline", "headline", reader),//1
                markdownText1,//2
                nutritionFacts1,//3
                localMask,//4
                null,//5
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InfoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headlineIconUrl")
        nullableStringAdapter.toJson(writer, value_.headlineIconUrl)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("markdownText")
        nullableStringAdapter.toJson(writer, value_.markdownText)
        writer.name("nutritionFacts")
        nullableNutritionFactsDataAdapter.toJson(writer, value_.nutritionFacts)
        writer.endObject()
    }

    /**
     * The capacity matches the built text: 21 + 8 + 1 = 30 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("InfoItem").append(')')
    }
}

/*
 * Converts AdRequestDataV2 to and from JSON with Moshi. fromJson walks the object key by key,
 * matches each name to an index in options and reads its value with a shared per-type adapter.
 * Unknown keys are skipped. Only the pcon key is tracked in the bit mask mask0, and that mask
 * decides whether the object is built with the plain constructor or with the reflected defaults
 * constructor cached in constructorRef. toJson writes all ten properties in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AdRequestDataV2JsonAdapter(moshi: Moshi) : JsonAdapter<AdRequestDataV2>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "adUnitType", "adSizesMobile", "adSizesTablet", "refreshTimer",
        "lazyLoadingTriggerThreshold", "position", "searchTerm", "lazyLoad", "pcon"
    )
    /**
     * This single nullable String adapter serves title, adUnitType, position, searchTerm and pcon.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "adSizesMobile",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "refreshTimer")
    /**
     * Used for a primitive boolean, so lazyLoad has no nullable path; fromJson also rejects a null
     * result explicitly.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "lazyLoad")

    @Volatile
    private var constructorRef: Constructor<AdRequestDataV2>? = null
    override fun fromJson(reader: JsonReader): AdRequestDataV2 {
        reader.beginObject()
        var title: String? = null
        var adUnitType: String? = null
        var adSizesMobile: List<String>? = null
        var adSizesTablet: List<String>? = null
        var refreshTimer: Int? = null
        var lazyLoadingTriggerThreshold: Int? = null
        var position: String? = null
        var searchTerm: String? = null
        var lazyLoad: Boolean? = null
        var pcon: String? = null
        // A set bit i asks the defaults constructor to use the declared default for parameter i;
        // starting at -1 sets every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and the branch for -1 discards both
            // that name and its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = nullableStringAdapter.fromJson(reader)

                1 -> adUnitType = nullableStringAdapter.fromJson(reader)

                2 -> adSizesMobile = nullableListOfStringAdapter.fromJson(reader)

                3 -> adSizesTablet = nullableListOfStringAdapter.fromJson(reader)

                4 -> refreshTimer = nullableIntAdapter.fromJson(reader)

                5 -> lazyLoadingTriggerThreshold = nullableIntAdapter.fromJson(reader)

                6 -> position = nullableStringAdapter.fromJson(reader)

                7 -> searchTerm = nullableStringAdapter.fromJson(reader)

                8 -> {
                    lazyLoad = booleanAdapter.fromJson(reader)
                    // A JSON null for lazyLoad fails at once with an error that names the property
                    // and the reader path.
                    if (lazyLoad == null) throw Util.unexpectedNull("lazyLoad", "lazyLoad", reader)
                }

                9 -> {
                    pcon = nullableStringAdapter.fromJson(reader)
                    // -513 is ~512, so this clears only bit 9 (pcon): -1 and -513 gives -513.
                    mask0 = mask0 and -513
                }
            }
        }
        reader.endObject()
        // The mask equals -513 only when the pcon key appeared, and then every argument is known,
        // so the plain constructor is enough.
        return if (mask0 == -513) {
            AdRequestDataV2(
                title, adUnitType, adSizesMobile, adSizesTablet, refreshTimer,
                lazyLoadingTriggerThreshold, position, searchTerm,
                lazyLoad ?: throw Util.missingProperty("lazyLoad", "lazyLoad", reader), pcon,
            )
        } else {
            // Absent defaulted properties: use the synthetic constructor that applies defaults by mask
            var localConstructor = constructorRef

            if (localConstructor == null) {
                // Parameter types follow the property order, then the Int mask and the Util.DEFAULT_CONSTRUCTOR_MARKER
                // marker. Changing the data class constructor means changing this list too.
                localConstructor = AdRequestDataV2::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The cached constructor is reused by later calls, so getDeclaredConstructor runs
                // at most once per adapter unless threads race.
                constructorRef = localConstructor
            }
            // The mask picks which arguments take their defaults, and the trailing null fills the
            // Util.DEFAULT_CONSTRUCTOR_MARKER slot. A missing lazyLoad throws before construction in both branches.
            localConstructor.newInstance(
                title, adUnitType, adSizesMobile, adSizesTablet,
                refreshTimer, lazyLoadingTriggerThreshold,
                position, searchTerm,
                lazyLoad ?: throw Util.missingProperty("lazyLoad", "lazyLoad", reader), pcon,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, and callers use nullSafe() to allow it. Each property is written even
     * when null; the writer's serializeNulls setting decides whether null entries show up in the
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: AdRequestDataV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("adUnitType")
        nullableStringAdapter.toJson(writer, value_.adUnitType)
        writer.name("adSizesMobile")
        nullableListOfStringAdapter.toJson(writer, value_.adSizesMobile)
        writer.name("adSizesTablet")
        nullableListOfStringAdapter.toJson(writer, value_.adSizesTablet)
        writer.name("refreshTimer")
        nullableIntAdapter.toJson(writer, value_.refreshTimer)
        writer.name("lazyLoadingTriggerThreshold")
        nullableIntAdapter.toJson(writer, value_.lazyLoadingTriggerThreshold)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("searchTerm")
        nullableStringAdapter.toJson(writer, value_.searchTerm)
        writer.name("lazyLoad")
        // lazyLoad is a non-null Boolean, so it always writes true or false.
        booleanAdapter.toJson(writer, value_.lazyLoad)
        writer.name("pcon")
        nullableStringAdapter.toJson(writer, value_.pcon)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(AdRequestDataV2)") }
    }
}

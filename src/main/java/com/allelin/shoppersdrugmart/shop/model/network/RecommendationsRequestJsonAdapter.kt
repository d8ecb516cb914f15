/*
 * Reads and writes RecommendationsRequest as a JSON object with Moshi, mapping nine keys to
 * constructor arguments. fromJson walks the object once and stores each recognised value in a
 * local. It also clears one bit of an int mask for each optional field it reads, and the mask then
 * decides whether the primary constructor can be called directly or the Kotlin defaults
 * constructor must be looked up by reflection and cached. toJson writes the same nine keys in a
 * fixed order, so a written object reads back through the same option indices.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class RecommendationsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsRequest>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order; "usePCID" is the JSON key even though the property is usePcId.
     */
    private val options = JsonReader.Options.of(
        "lang",
        "profileName",
        "apiKey",
        "usePCID",
        "storeId",
        "upcs",
        "maxResults",
        "categoryId",
        "promotionType"
    )

    /**
     * One nullable String adapter serves lang, profileName, storeId, categoryId and promotionType;
     * the last argument only names the property in error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "lang"
    )

    /**
     * Non-null adapter for apiKey; fromJson throws if the JSON gives an explicit null for it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "apiKey"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "usePcId"
    )

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "upcs"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "maxResults"
    )

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile so a value set by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendationsRequest>? = null

    override fun fromJson(reader: JsonReader): RecommendationsRequest {
        var lang: String? = null
        var profileName: String? = null
        var apiKey: String? = null
        var usePcId: Boolean? = null
        var storeId: String? = null
        var upcs: List<String>? = null
        var maxResults: Int? = null
        var categoryId: String? = null
        var promotionType: String? = null
        // All bits start set, and each optional key found clears its bit, so a bit still set tells
        // the defaults constructor to use that parameter's default. Bit 0x4 belongs to apiKey and
        // is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    profileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    // A present but null apiKey fails here; an absent one fails later with
                    // missingProperty.
                    if (apiKey == null) {
                        throw Util.unexpectedNull(
                            "apiKey",
                            "apiKey",
                            reader
                        )
                    }
                }
                3 -> {
                    usePcId = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its default.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    storeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    upcs = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    maxResults = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    promotionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -508 is -1 with the eight optional bits (1+2+8+16+32+64+128+256 = 507) cleared, meaning
        // every optional key appeared. If only "upcs" is missing, mask is -508 with 0x20 set
        // again, which is -476, and the reflective branch runs.
        if (mask == -508) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RecommendationsRequest(
                lang = lang,
                profileName = profileName,
                apiKey = apiKey ?: throw Util.missingProperty(
                    "apiKey",
                    "apiKey",
                    reader
                ),
                usePcId = usePcId,
                storeId = storeId,
                upcs = upcs,
                maxResults = maxResults,
                categoryId = categoryId,
                promotionType = promotionType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecommendationsRequest> =
                this.constructorRef ?: RecommendationsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument list mirrors the lookup above: nine values, then the mask, then null
            // for the trailing DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                lang,
                profileName,
                apiKey ?: throw Util.missingProperty(
                    "apiKey",
                    "apiKey",
                    reader
                ),
                usePcId,
                storeId,
                upcs,
                maxResults,
                categoryId,
                promotionType,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every key is written even when its value is null; whether null pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendationsRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("profileName")
        nullableStringAdapter.toJson(writer, value_.profileName)
        writer.name("apiKey")
        stringAdapter.toJson(writer, value_.apiKey)
        // Written as "usePCID" to match the key that options reads back.
        writer.name("usePCID")
        nullableBooleanAdapter.toJson(writer, value_.usePcId)
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("upcs")
        nullableListOfStringAdapter.toJson(writer, value_.upcs)
        writer.name("maxResults")
        nullableIntAdapter.toJson(writer, value_.maxResults)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value_.promotionType)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the length of "GeneratedJsonAdapter(RecommendationsRequest)": 21 + 22
     * + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecommendationsRequest").append(')')
    }
}

/*
 * Converts InsiderRequestBody to and from JSON with Moshi. Its field adapters are looked up from
 * the Moshi instance once, at construction, and reused on every call. fromJson reads keys by name
 * into nullable locals and then builds the object, throwing if a non-null field held JSON null or
 * never appeared. toJson writes all nine fields under the same key names, in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsiderRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsiderRequestBody>() {
    /**
     * The index selectName returns for a key is its position in this list, and the when branches
     * in fromJson match on those indexes. For example, "pagination" is index 5. Reordering or
     * inserting names without renumbering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang", "cartId", "pcId", "storeId", "offerType", "pagination", "banner",
        "pickupType", "promotionalProductsOnly")

    /**
     * One adapter serves the three nullable strings: lang, pcId and offerType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lang")

    /**
     * One adapter serves the four required strings: cartId, storeId, banner and pickupType. A null
     * it returns is rejected at each use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartId")

    private val paginationRequestAdapter: JsonAdapter<PaginationRequest> =
        moshi.adapter(PaginationRequest::class.java, emptySet(), "pagination")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read and written for
     * promotionalProductsOnly.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "promotionalProductsOnly")

    /**
     * Returns a fixed label naming the adapter and its target type, with no field values.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InsiderRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderRequestBody {
        // Every local starts as null so that, after the loop, a required field still null shows
        // its key never appeared.
        var lang: String? = null
        var cartId: String? = null
        var pcId: String? = null
        var storeId: String? = null
        var offerType: String? = null
        var pagination: PaginationRequest? = null
        var banner: String? = null
        var pickupType: String? = null
        var promotionalProductsOnly: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index from options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is kept for nullable fields. If a key appears twice, the
                // later value overwrites the earlier one.
                0 -> lang = nullableStringAdapter.fromJson(reader)
                // A required key that is present with a null value throws unexpectedNull here,
                // which differs from the missingProperty error for a key that is absent.
                1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
                    reader)
                2 -> pcId = nullableStringAdapter.fromJson(reader)
                3 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                    "storeId", reader)
                4 -> offerType = nullableStringAdapter.fromJson(reader)
                5 -> pagination = paginationRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pagination", "pagination", reader)
                6 -> banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
                    reader)
                7 -> pickupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupType",
                    "pickupType", reader)
                8 -> promotionalProductsOnly = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still null here were never in the object. For example, {"cartId":"c1"}
        // passes the loop but throws missingProperty for storeId. An absent nullable field simply
        // stays null.
        return InsiderRequestBody(
            lang = lang,
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            pcId = pcId,
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            offerType = offerType,
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
            pickupType = pickupType ?: throw Util.missingProperty("pickupType", "pickupType", reader),
            promotionalProductsOnly = promotionalProductsOnly
        )
    }

    /**
     * A null top-level value is refused outright. Callers that need to write null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InsiderRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed on as-is, so whether a null lang, pcId, offerType or
        // promotionalProductsOnly shows up in the output depends on the writer's null handling.
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("pcId")
        nullableStringAdapter.toJson(writer, value_.pcId)
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("offerType")
        nullableStringAdapter.toJson(writer, value_.offerType)
        writer.name("pagination")
        paginationRequestAdapter.toJson(writer, value_.pagination)
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)
        writer.name("pickupType")
        stringAdapter.toJson(writer, value_.pickupType)
        writer.name("promotionalProductsOnly")
        nullableBooleanAdapter.toJson(writer, value_.promotionalProductsOnly)
        writer.endObject()
    }
}

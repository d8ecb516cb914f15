/*
 * Converts promotion JSON objects to and from PromotionDto with Moshi. On construction it asks the
 * given Moshi for one delegate adapter per value type and keeps each in a field, and several keys
 * share the string, boolean and string-list delegates. fromJson walks the object once, stores each
 * recognised value in a local, and builds PromotionDto at the end. toJson writes the sixteen keys
 * back in a fixed order. Every property is nullable, so no key is required on read.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDto>() {

    /**
     * The position of each name here is the index that selectName returns, so the 0 to 15 branches
     * in fromJson must keep this exact order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "couldFireMessages",
        "description",
        "enabled",
        "endDate",
        "firedMessages",
        "giftOutOfStock",
        "imageUrl",
        "priority",
        "productBanner",
        "promoLabel",
        "promotionGroup",
        "promotionType",
        "restrictions",
        "startDate",
        "title"
    )

    /**
     * The last argument only labels lookup failures; this one String delegate serves all nine
     * string keys.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "code")

    /**
     * Built from a parameterized List<String> type, so Moshi returns a collection adapter for JSON
     * arrays of strings; both couldFireMessages and firedMessages use it.
     */
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), 
        "couldFireMessages")

    /**
     * javaObjectType selects java.lang.Boolean rather than the primitive, so a JSON null reads as
     * Kotlin null; the Int delegate below uses the same approach.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "priority")

    private val nullableImageDTOAdapter = moshi.adapter<ImageDTO?>(
        ImageDTO::class.java, emptySet(), "productBanner")

    private val nullableListOfNullablePromotionRestrictionDtoAdapter =
            moshi.adapter<List<PromotionRestrictionDto>?>(Types.newParameterizedType(List::class.java, PromotionRestrictionDto::class.java), emptySet(), 
            "restrictions")

    /**
     * Each key reaches its local through its options index. A key that appears twice keeps the
     * last value, and an absent key leaves null, so reading {} yields a PromotionDto with all
     * sixteen properties null.
     */
    override fun fromJson(reader: JsonReader): PromotionDto {
        var code: String? = null
        var couldFireMessages: List<String>? = null
        var description: String? = null
        var enabled: Boolean? = null
        var endDate: String? = null
        var firedMessages: List<String>? = null
        var giftOutOfStock: Boolean? = null
        var imageUrl: String? = null
        var priority: Int? = null
        var productBanner: ImageDTO? = null
        var promoLabel: String? = null
        var promotionGroup: String? = null
        var promotionType: String? = null
        var restrictions: List<PromotionRestrictionDto>? = null
        var startDate: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> couldFireMessages = nullableListOfNullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> enabled = nullableBooleanAdapter.fromJson(reader)
                4 -> endDate = nullableStringAdapter.fromJson(reader)
                5 -> firedMessages = nullableListOfNullableStringAdapter.fromJson(reader)
                6 -> giftOutOfStock = nullableBooleanAdapter.fromJson(reader)
                7 -> imageUrl = nullableStringAdapter.fromJson(reader)
                8 -> priority = nullableIntAdapter.fromJson(reader)
                9 -> productBanner = nullableImageDTOAdapter.fromJson(reader)
                10 -> promoLabel = nullableStringAdapter.fromJson(reader)
                11 -> promotionGroup = nullableStringAdapter.fromJson(reader)
                12 -> promotionType = nullableStringAdapter.fromJson(reader)
                13 -> restrictions = nullableListOfNullablePromotionRestrictionDtoAdapter.fromJson(reader)
                14 -> startDate = nullableStringAdapter.fromJson(reader)
                15 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped above
                    // and its whole value, nested objects included, is skipped here before the
                    // loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        // This holds once hasNext reports no more names, because the reader then sits at the
        // closing brace.
        reader.endObject()
        return PromotionDto(
            code = code,
            couldFireMessages = couldFireMessages,
            description = description,
            enabled = enabled,
            endDate = endDate,
            firedMessages = firedMessages,
            giftOutOfStock = giftOutOfStock,
            imageUrl = imageUrl,
            priority = priority,
            productBanner = productBanner,
            promoLabel = promoLabel,
            promotionGroup = promotionGroup,
            promotionType = promotionType,
            restrictions = restrictions,
            startDate = startDate,
            title = title
        )
    }

    /**
     * Writes every key in the options order and passes nulls to the delegates; whether a null
     * property keeps its key in the output depends on the writer's serializeNulls setting. A null
     * PromotionDto itself throws, so callers that need nulls must use a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("couldFireMessages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.couldFireMessages)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("firedMessages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.firedMessages)
        writer.name("giftOutOfStock")
        nullableBooleanAdapter.toJson(writer, value_.giftOutOfStock)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("productBanner")
        nullableImageDTOAdapter.toJson(writer, value_.productBanner)
        writer.name("promoLabel")
        nullableStringAdapter.toJson(writer, value_.promoLabel)
        writer.name("promotionGroup")
        nullableStringAdapter.toJson(writer, value_.promotionGroup)
        writer.name("promotionType")
        nullableStringAdapter.toJson(writer, value_.promotionType)
        writer.name("restrictions")
        nullableListOfNullablePromotionRestrictionDtoAdapter.toJson(writer, value_.restrictions)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Capacity 34 is the 21 characters of the first piece plus the 13 of the second, so the
     * builder never resizes.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("PromotionDto)") }
}

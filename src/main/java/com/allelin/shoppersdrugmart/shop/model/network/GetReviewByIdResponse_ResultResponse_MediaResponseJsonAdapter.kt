/*
 * Converts a review's media entry between JSON and its Kotlin model through Moshi, covering
 * fifteen snake_case keys. Four adapters are fetched once at construction, and each one serves
 * every property of its type, so one Int adapter handles four fields. fromJson stores values by
 * the index selectName returns, skips unknown keys, and builds the model only after the whole
 * object has been read. Only "id" is required. toJson writes all fifteen keys in the same order as
 * the options list.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetReviewByIdResponse_ResultResponse_MediaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReviewByIdResponse.ResultResponse.MediaResponse>() {
    /**
     * The position of each name here is the branch number in fromJson, so inserting or reordering
     * a name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "review_id", "headline", "rating", "nickname", "created_date", "disclosure_code", "source", "profile_picture_uri", "profile_url", "uri", "helpful_votes", "not_helpful_votes", "type", "caption")

    /**
     * This is a non-null adapter and is used only for "id", the one required property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * This single adapter reads and writes review_id, rating, helpful_votes and not_helpful_votes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "reviewId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "headline")

    /**
     * created_date is read as a Long, so values above 2147483647 parse where an Int adapter would
     * fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdDate")

    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("GetReviewByIdResponse.ResultResponse.MediaResponse)")
    }

    public override fun fromJson(reader: JsonReader): GetReviewByIdResponse.ResultResponse.MediaResponse {
        var id: String? = null
        var reviewId: Int? = null
        var headline: String? = null
        var rating: Int? = null
        var nickname: String? = null
        var createdDate: Long? = null
        var disclosureCode: String? = null
        var source: String? = null
        var profilePictureUri: String? = null
        var profileUrl: String? = null
        var uri: String? = null
        var helpfulVotes: Int? = null
        var notHelpfulVotes: Int? = null
        var type: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "id" is the only key whose JSON null is rejected, and it throws before the rest
                // of the object is read.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // For nullable keys, an explicit JSON null and a missing key both leave the local
                // as null, so the model cannot tell the two apart.
                1 -> reviewId = this.nullableIntAdapter.fromJson(reader)
                2 -> headline = this.nullableStringAdapter.fromJson(reader)
                3 -> rating = this.nullableIntAdapter.fromJson(reader)
                4 -> nickname = this.nullableStringAdapter.fromJson(reader)
                5 -> createdDate = this.nullableLongAdapter.fromJson(reader)
                6 -> disclosureCode = this.nullableStringAdapter.fromJson(reader)
                7 -> source = this.nullableStringAdapter.fromJson(reader)
                8 -> profilePictureUri = this.nullableStringAdapter.fromJson(reader)
                9 -> profileUrl = this.nullableStringAdapter.fromJson(reader)
                10 -> uri = this.nullableStringAdapter.fromJson(reader)
                11 -> helpfulVotes = this.nullableIntAdapter.fromJson(reader)
                12 -> notHelpfulVotes = this.nullableIntAdapter.fromJson(reader)
                13 -> type = this.nullableStringAdapter.fromJson(reader)
                14 -> caption = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id is checked here, so {"id":"m1","rating":5} gives rating 5 and null for every
        // other field, while {"rating":5} throws missingProperty.
        return GetReviewByIdResponse.ResultResponse.MediaResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                reviewId = reviewId,
                headline = headline,
                rating = rating,
                nickname = nickname,
                createdDate = createdDate,
                disclosureCode = disclosureCode,
                source = source,
                profilePictureUri = profilePictureUri,
                profileUrl = profileUrl,
                uri = uri,
                helpfulVotes = helpfulVotes,
                notHelpfulVotes = notHelpfulVotes,
                type = type,
                caption = caption
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetReviewByIdResponse.ResultResponse.MediaResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null properties are passed to the writer as nulls. With serializeNulls off, the
        // JsonWriter drops both the name and the value, so those keys are left out of the output.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("review_id")
        this.nullableIntAdapter.toJson(writer, value_.reviewId)
        writer.name("headline")
        this.nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("created_date")
        this.nullableLongAdapter.toJson(writer, value_.createdDate)
        writer.name("disclosure_code")
        this.nullableStringAdapter.toJson(writer, value_.disclosureCode)
        writer.name("source")
        this.nullableStringAdapter.toJson(writer, value_.source)
        writer.name("profile_picture_uri")
        this.nullableStringAdapter.toJson(writer, value_.profilePictureUri)
        writer.name("profile_url")
        this.nullableStringAdapter.toJson(writer, value_.profileUrl)
        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("helpful_votes")
        this.nullableIntAdapter.toJson(writer, value_.helpfulVotes)
        writer.name("not_helpful_votes")
        this.nullableIntAdapter.toJson(writer, value_.notHelpfulVotes)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}

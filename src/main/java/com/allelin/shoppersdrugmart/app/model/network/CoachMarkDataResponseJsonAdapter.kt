/*
 * Reads and writes a CoachMarkDataResponse as a JSON object whose four members are all optional.
 * Each member is delegated to a Moshi adapter for its nullable type. An absent member and an
 * explicit JSON null both leave the field null, and unknown names are skipped. Writing always
 * emits all four names in a fixed order and passes null values straight to the member adapters.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CoachMarkDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachMarkDataResponse>() {
    /**
     * Position in this list is the index that selectName returns, and it must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coachMarksHideDate",
        "screenName",
        "coachMarkId",
        "content",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "coachMarksHideDate")

    private val nullableScreenNameAdapter: JsonAdapter<ScreenName?> =
        moshi.adapter(ScreenName::class.java, emptySet(), "screenName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "coachMarkId")

    private val nullableCoachMarkContentResponseAdapter: JsonAdapter<CoachMarkContentResponse?> =
        moshi.adapter(CoachMarkContentResponse::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(CoachMarkDataResponse)"

    override fun fromJson(reader: JsonReader): CoachMarkDataResponse {
        var coachMarksHideDate: Long? = null
        var screenName: ScreenName? = null
        var coachMarkId: Int? = null
        var content: CoachMarkContentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"coachMarkId":null} simply stores null; a
                // repeated name keeps the last value read.
                0 -> coachMarksHideDate = nullableLongAdapter.fromJson(reader)
                1 -> screenName = nullableScreenNameAdapter.fromJson(reader)
                2 -> coachMarkId = nullableIntAdapter.fromJson(reader)
                3 -> content = nullableCoachMarkContentResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen stays at its initial null, so an empty object {} yields an instance
        // with every field null.
        return CoachMarkDataResponse(
            coachMarksHideDate = coachMarksHideDate,
            screenName = screenName,
            coachMarkId = coachMarkId,
            content = content,
        )
    }

    /**
     * Only the top-level value must be non-null; null fields are still written through their
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CoachMarkDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("coachMarksHideDate")
        nullableLongAdapter.toJson(writer, value_.coachMarksHideDate)

        writer.name("screenName")
        nullableScreenNameAdapter.toJson(writer, value_.screenName)

        writer.name("coachMarkId")
        nullableIntAdapter.toJson(writer, value_.coachMarkId)

        writer.name("content")
        nullableCoachMarkContentResponseAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}

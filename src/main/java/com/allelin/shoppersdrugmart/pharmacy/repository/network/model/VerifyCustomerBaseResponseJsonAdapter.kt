/*
 * Maps VerifyCustomerBaseResponse to and from JSON with Moshi. Only verificationStatus is
 * required. coPatientId and questions accept null or absence and stay null, which leaves the
 * empty-list fallback to toAppModel. The questions array is read through a parameterized List
 * adapter that hands each element to Moshi's adapter for VerifyCustomerQuestionsResponse.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyCustomerBaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCustomerBaseResponse>() {
    /**
     * Indexes 0 to 2 here select the when branches in fromJson, so the two must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verificationStatus", "coPatientId", "questions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "verificationStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coPatientId")

    /**
     * newParameterizedType builds the List<VerifyCustomerQuestionsResponse> type so Moshi finds a
     * list adapter bound to that element type rather than a raw List.
     */
    private val nullableListOfVerifyCustomerQuestionsResponseAdapter: JsonAdapter<List<VerifyCustomerQuestionsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VerifyCustomerQuestionsResponse::class.java), emptySet(), "questions")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCustomerBaseResponse)"

    override fun fromJson(reader: JsonReader): VerifyCustomerBaseResponse {
        var verificationStatus: String? = null
        var coPatientId: String? = null
        var questions: List<VerifyCustomerQuestionsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verificationStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("verificationStatus", "verificationStatus", reader)
                1 -> coPatientId = nullableStringAdapter.fromJson(reader)
                // A JSON null or a missing key both leave questions null, while an empty array
                // gives an empty list.
                2 -> questions = nullableListOfVerifyCustomerQuestionsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Needed because selectName does not consume an unmatched name; skipping only
                    // the value would misalign the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"verificationStatus":"VERIFIED","extra":1} yields null coPatientId and
        // questions; with verificationStatus absent, missingProperty throws instead.
        return VerifyCustomerBaseResponse(
            verificationStatus = verificationStatus ?: throw
                Util.missingProperty("verificationStatus", "verificationStatus", reader),
            coPatientId = coPatientId,
            questions = questions
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyCustomerBaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationStatus")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("coPatientId")
        nullableStringAdapter.toJson(writer, value.coPatientId)
        writer.name("questions")
        nullableListOfVerifyCustomerQuestionsResponseAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}

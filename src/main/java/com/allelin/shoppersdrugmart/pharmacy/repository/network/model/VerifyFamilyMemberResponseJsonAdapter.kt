/*
 * Converts the verify-family-member JSON object to and from VerifyFamilyMemberResponse with Moshi,
 * handing each of its four fields to a typed adapter that is resolved from the Moshi instance
 * once, at construction. Reading matches each key against a prebuilt options table and skips
 * unknown keys. Every field must be present and non-null. Writing always emits all four fields in
 * a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyFamilyMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyFamilyMemberResponse>() {

    /**
     * Order matters here: selectName returns an index into this list, so the when branches in
     * fromJson map 0 to verificationStatus through 3 to careMemberId. Reordering these names
     * without renumbering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "verificationStatus",
            "customer",
            "questions",
            "careMemberId")

    private val verificationStatusResponseAdapter: JsonAdapter<VerificationStatusResponse> = moshi.adapter(VerificationStatusResponse::class.java, emptySet(), "verificationStatus")

    private val verifyFamilyMemberCustomerResponseAdapter: JsonAdapter<VerifyFamilyMemberCustomerResponse> = moshi.adapter(VerifyFamilyMemberCustomerResponse::class.java, emptySet(), "customer")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * the element type. A raw List class would lose that element type.
     */
    private val listOfVerifyFamilyMemberQuestionsResponseAdapter: JsonAdapter<List<VerifyFamilyMemberQuestionsResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, VerifyFamilyMemberQuestionsResponse::class.java), emptySet(), "questions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "careMemberId")

    /**
     * Values are held in nullable locals while scanning because keys may arrive in any order.
     * Non-null is enforced in two ways: an explicit JSON null throws unexpectedNull at once, and a
     * key that never appears throws missingProperty after the object closes. A repeated key
     * overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): VerifyFamilyMemberResponse {
        var verificationStatus: VerificationStatusResponse? = null
        var customer: VerifyFamilyMemberCustomerResponse? = null
        var questions: List<VerifyFamilyMemberQuestionsResponse>? = null
        var careMemberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matched none of the options. Both the name and its value
                    // must be consumed so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    verificationStatus = verificationStatusResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("verificationStatus",
                                    "verificationStatus", reader)
                }
                1 -> {
                    customer = verifyFamilyMemberCustomerResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customer",
                                    "customer", reader)
                }
                2 -> {
                    questions = listOfVerifyFamilyMemberQuestionsResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("questions",
                                    "questions", reader)
                }
                3 -> {
                    careMemberId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("careMemberId",
                                    "careMemberId", reader)
                }
            }
        }
        // The object is closed before the required-field checks run, so a missing-property error
        // is raised with the reader already past the closing brace.
        reader.endObject()
        return VerifyFamilyMemberResponse(
                verificationStatus = verificationStatus ?: throw Util.missingProperty("verificationStatus",
                        "verificationStatus", reader),
                customer = customer ?: throw Util.missingProperty("customer", "customer",
                        reader),
                questions = questions ?: throw Util.missingProperty("questions", "questions",
                        reader),
                careMemberId = careMemberId ?: throw Util.missingProperty("careMemberId",
                        "careMemberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyFamilyMemberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationStatus")
        verificationStatusResponseAdapter.toJson(writer, value_.verificationStatus)
        writer.name("customer")
        verifyFamilyMemberCustomerResponseAdapter.toJson(writer, value_.customer)
        writer.name("questions")
        listOfVerifyFamilyMemberQuestionsResponseAdapter.toJson(writer, value_.questions)
        writer.name("careMemberId")
        stringAdapter.toJson(writer, value_.careMemberId)
        writer.endObject()
    }

    /**
     * 48 is only the builder's starting capacity. The result reads
     * GeneratedJsonAdapter(VerifyFamilyMemberResponse).
     */
    override fun toString(): String = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("VerifyFamilyMemberResponse").append(')')
            .toString()
}

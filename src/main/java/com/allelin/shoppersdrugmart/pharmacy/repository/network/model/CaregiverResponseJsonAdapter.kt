/*
 * Converts CaregiverResponse to and from JSON with Moshi. fromJson reads the object's keys in any
 * order into local nullable variables, matching each key against the options table by index and
 * skipping keys it does not know. It then builds the data class, throwing if a required field
 * arrived as JSON null or never appeared. toJson writes all eight keys in a fixed order. The three
 * child adapters are created once per adapter instance and reused on every call.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CaregiverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaregiverResponse>() {
    /**
     * Key order here fixes the index that selectName returns in fromJson. Reordering these strings
     * without renumbering the when branches would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "caregiverId",
        "careMemberId",
        "caredPersonId",
        "firstName",
        "lastName",
        "email",
        "isEligibleForPendingAcceptanceToast",
        "status"
    )

    /**
     * Reused for caregiverId, firstName and lastName, even though it is requested under the
     * caregiverId name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caregiverId")

    /**
     * Its fromJson can still return null when it meets a JSON null, so each required field checks
     * the result and throws.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "careMemberId")

    /**
     * Uses the primitive boolean type, but a JSON null still comes back as null and is rejected at
     * index 6.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isEligibleForPendingAcceptanceToast"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"CaregiverResponse"})"

    override fun fromJson(reader: JsonReader): CaregiverResponse {
        // All locals start as null, so after the loop a null required field means its key was
        // never seen. A repeated key overwrites the earlier value.
        var caregiverId: String? = null
        var careMemberId: String? = null
        var caredPersonId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var token_isEligibleForPendingAcceptanceToast: Boolean? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and an absent key both leave caregiverId null, so the two cases
                    // cannot be told apart afterwards.
                    caregiverId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A key that is present but null throws here, with the reader's path. A key
                    // that is absent is caught later by missingProperty.
                    careMemberId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "careMemberId",
                        "careMemberId",
                        reader
                    )
                }
                2 -> {
                    caredPersonId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "caredPersonId",
                        "caredPersonId",
                        reader
                    )
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                }
                6 -> {
                    // Unbox 'isEligibleForPendingAcceptanceToast', throwing a JsonDataException if
                    // 'null' is encountered.
                    token_isEligibleForPendingAcceptanceToast = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isEligibleForPendingAcceptanceToast",
                            "isEligibleForPendingAcceptanceToast",
                            reader
                        )
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order. If both careMemberId and email are
        // absent, the error names careMemberId.
        return CaregiverResponse(
            caregiverId,
            careMemberId ?: throw missingProperty("careMemberId", "careMemberId", reader),
            caredPersonId ?: throw missingProperty("caredPersonId", "caredPersonId", reader),
            firstName,
            lastName,
            email ?: throw missingProperty("email", "email", reader),
            token_isEligibleForPendingAcceptanceToast
                ?: throw missingProperty(
                    "isEligibleForPendingAcceptanceToast",
                    "isEligibleForPendingAcceptanceToast",
                    reader
                ),
            status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CaregiverResponse?) {
        // This adapter never writes a JSON null for the whole object. Callers that need that wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional strings go through nullableStringAdapter. Whether the key is kept then
        // depends on the writer's serializeNulls setting.
        writer.name("caregiverId")
        nullableStringAdapter.toJson(writer, value.caregiverId)
        writer.name("careMemberId")
        stringAdapter.toJson(writer, value.careMemberId)
        writer.name("caredPersonId")
        stringAdapter.toJson(writer, value.caredPersonId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("isEligibleForPendingAcceptanceToast")
        booleanAdapter.toJson(writer, value.isEligibleForPendingAcceptanceToast)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

/*
 * Converts a user profile JSON object to a UserProfileResponse and back, using Moshi delegate
 * adapters fetched once from the Moshi instance at construction. fromJson walks the object's keys
 * one time, matches each against a fixed name table, and stores the decoded values in local
 * variables. The UserProfileResponse is built only after the object closes. customerId is the one
 * required field: a JSON null or a missing key ends parsing with an exception, while every other
 * field may be absent or null. toJson writes all seventeen keys in the same order as the name
 * table.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileResponse>() {
    /**
     * Position in this table is the contract with the when branches in fromJson: 0 is cdpEligible
     * and 16 is uid, so inserting or reordering a name here without renumbering the branches would
     * route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cdpEligible", "colleagueDiscountActive", "currency",
            "customerId", "deactivationDate", "defaultAddress", "displayUid", "firstName", "language",
            "lastName", "name", "pcInsiderMember", "pcOptimumMember", "signedUpForNewsletter", "title",
            "titleCode", "uid")

    /**
     * Shared by all five Boolean fields even though it is created with the cdpEligible label; the
     * boxed type is requested so the adapter's result can be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cdpEligible")

    private val nullableCurrencyResponseAdapter: JsonAdapter<CurrencyResponse?> =
            moshi.adapter(CurrencyResponse::class.java, emptySet(), "currency")

    /**
     * Used only for customerId, the one non-null field; a null it returns is turned into an error
     * by the caller instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerId")

    /**
     * Shared by the eight nullable String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deactivationDate")

    private val nullableDefaultAddressResponseAdapter: JsonAdapter<DefaultAddressResponse?> =
            moshi.adapter(DefaultAddressResponse::class.java, emptySet(), "defaultAddress")

    private val nullableLanguageResponseAdapter: JsonAdapter<LanguageResponse?> =
            moshi.adapter(LanguageResponse::class.java, emptySet(), "language")

    /**
     * The capacity of 41 is exactly the appended text's length: 21 characters for the prefix and
     * opening parenthesis, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(UserProfileResponse)") }

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        reader.beginObject()

        // Every slot starts as null, so a key never seen in the input leaves its field null;
        // customerId stays nullable only until the check after the loop.
        var cdpEligible: Boolean? = null
        var colleagueDiscountActive: Boolean? = null
        var currency: CurrencyResponse? = null
        var customerId: String? = null
        var deactivationDate: String? = null
        var defaultAddress: DefaultAddressResponse? = null
        var displayUid: String? = null
        var firstName: String? = null
        var language: LanguageResponse? = null
        var lastName: String? = null
        var name: String? = null
        var pcInsiderMember: Boolean? = null
        var pcOptimumMember: Boolean? = null
        var signedUpForNewsletter: Boolean? = null
        var title: String? = null
        var titleCode: String? = null
        var uid: String? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // just assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cdpEligible = nullableBooleanAdapter.fromJson(reader)
                1 -> colleagueDiscountActive = nullableBooleanAdapter.fromJson(reader)
                2 -> currency = nullableCurrencyResponseAdapter.fromJson(reader)
                // A JSON null for customerId fails at once with unexpectedNull, which reports the
                // reader's position, rather than waiting for the missing-key check.
                3 -> customerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                4 -> deactivationDate = nullableStringAdapter.fromJson(reader)
                5 -> defaultAddress = nullableDefaultAddressResponseAdapter.fromJson(reader)
                6 -> displayUid = nullableStringAdapter.fromJson(reader)
                7 -> firstName = nullableStringAdapter.fromJson(reader)
                8 -> language = nullableLanguageResponseAdapter.fromJson(reader)
                9 -> lastName = nullableStringAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
                11 -> pcInsiderMember = nullableBooleanAdapter.fromJson(reader)
                12 -> pcOptimumMember = nullableBooleanAdapter.fromJson(reader)
                13 -> signedUpForNewsletter = nullableBooleanAdapter.fromJson(reader)
                14 -> title = nullableStringAdapter.fromJson(reader)
                15 -> titleCode = nullableStringAdapter.fromJson(reader)
                16 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached when the key never appeared: for example, an object holding only uid arrives
        // here with customerId still null and throws missingProperty.
        if (customerId == null) {
            throw Util.missingProperty("customerId", "customerId", reader)
        }

        return UserProfileResponse(cdpEligible, colleagueDiscountActive, currency, customerId,
                deactivationDate, defaultAddress, displayUid, firstName, language, lastName, name,
                pcInsiderMember, pcOptimumMember, signedUpForNewsletter, title, titleCode, uid)
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        // Only a null top-level value is rejected; null fields inside a value are passed to their
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("cdpEligible")
        nullableBooleanAdapter.toJson(writer, value_.cdpEligible)

        writer.name("colleagueDiscountActive")
        nullableBooleanAdapter.toJson(writer, value_.colleagueDiscountActive)

        writer.name("currency")
        nullableCurrencyResponseAdapter.toJson(writer, value_.currency)

        // customerId goes through the non-null adapter, matching the guarantee that fromJson
        // enforces on read.
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)

        writer.name("deactivationDate")
        nullableStringAdapter.toJson(writer, value_.deactivationDate)

        writer.name("defaultAddress")
        nullableDefaultAddressResponseAdapter.toJson(writer, value_.defaultAddress)

        writer.name("displayUid")
        nullableStringAdapter.toJson(writer, value_.displayUid)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("language")
        nullableLanguageResponseAdapter.toJson(writer, value_.language)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("pcInsiderMember")
        nullableBooleanAdapter.toJson(writer, value_.pcInsiderMember)

        writer.name("pcOptimumMember")
        nullableBooleanAdapter.toJson(writer, value_.pcOptimumMember)

        writer.name("signedUpForNewsletter")
        nullableBooleanAdapter.toJson(writer, value_.signedUpForNewsletter)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("titleCode")
        nullableStringAdapter.toJson(writer, value_.titleCode)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.endObject()
    }
}

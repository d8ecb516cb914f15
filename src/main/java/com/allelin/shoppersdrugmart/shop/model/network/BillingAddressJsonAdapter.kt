/*
 * Reads and writes BillingAddress as a JSON object with nine keys. fromJson takes the keys in any
 * order and stores each matched value in a local nullable variable. Non-null fields are checked
 * for JSON null as they are read, and for absence only after endObject, when the constructor is
 * called. Country and Region values go to adapters Moshi supplies for those types, and strings go
 * to two String adapters split by nullability. toJson writes the nine names in declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddress>() {

    /**
     * selectName returns the position in this list, so branches 0 to 8 depend on this exact order;
     * changing one without the other would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("country", "email", "firstName", "formattedAddress", "lastName", "line1", "postalCode", "region", "town")
    private val countryAdapter = moshi.adapter<Country>(Country::class.java, emptySet(), "country")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
    /**
     * Shared by firstName, formattedAddress, lastName, line1, postalCode and town; the "firstName"
     * label is only the one given at creation.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    private val regionAdapter = moshi.adapter<Region>(Region::class.java, emptySet(), "region")

    override fun fromJson(reader: JsonReader): BillingAddress? {
        reader.beginObject()

        // Every local starts null, so after the loop a null means the key never appeared or, for
        // email only, that it held JSON null.
        var country: Country? = null
        var email: String? = null
        var firstName: String? = null
        var formattedAddress: String? = null
        var lastName: String? = null
        var line1: String? = null
        var postalCode: String? = null
        var region: Region? = null
        var town: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next name, so unknown keys
                    // never cause an error.
                    reader.skipValue()
                }
                // `country` field.
                0 -> {
                    // A repeated key is read again, and the later value replaces the earlier one.
                    country = countryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                }
                // `email` field.
                1 -> {
                    // email has no null check, so a JSON null and an absent key both give a null
                    // email.
                    email = nullableStringAdapter.fromJson(reader)
                }
                // `firstName` field.
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }
                // `formattedAddress` field.
                3 -> {
                    formattedAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedAddress", "formattedAddress", reader)
                }
                // `lastName` field.
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                }
                // `line1` field.
                5 -> {
                    line1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("line1", "line1", reader)
                }
                // `postalCode` field.
                6 -> {
                    postalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                // `region` field.
                7 -> {
                    region = regionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("region", "region", reader)
                }
                // `town` field.
                8 -> {
                    town = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("town", "town", reader)
                }
            }
        }

        // endObject must follow the loop so that this object is fully consumed before anything
        // that encloses it is read.
        reader.endObject()

        // Fields are checked in constructor argument order, so for {"email":null} the first
        // failure reported is the missing country.
        return BillingAddress(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            email = email,
            firstName = firstName
                ?: throw Util.missingProperty("firstName", "firstName", reader),
            formattedAddress = formattedAddress
                ?: throw Util.missingProperty(
                    "formattedAddress",
                    "formattedAddress",
                    reader
                ),
            lastName = lastName
                ?: throw Util.missingProperty("lastName", "lastName", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            postalCode = postalCode
                ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            town = town ?: throw Util.missingProperty("town", "town", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BillingAddress?
    ) {
        // Null is refused here; callers that need null output wrap the adapter with nullSafe, as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("email")
        // A null email still has its name written; whether it appears as null depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("formattedAddress")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        regionAdapter.toJson(writer, value_.region)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the length of the label string.
     */
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(BillingAddress)") }
}

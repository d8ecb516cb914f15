/*
 * Converts DefaultAddressResponse to and from JSON with Moshi's streaming reader and writer. The
 * adapters for the field types are looked up once from the Moshi instance at construction and
 * reused on every call. fromJson matches each key in the object to an index in the options table
 * and hands the value to the adapter for that type. It gathers the values in nullable locals, then
 * requires all nineteen before it builds the result. toJson writes the same nineteen names in the
 * same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DefaultAddressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultAddressResponse>() {
    /**
     * The position of each name here is the case number that fromJson's when branches on.
     * Inserting, removing or reordering a name means renumbering those cases to match. Options
     * pre-encodes the names so that selectName can match a key without building a String.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName", "country", "defaultAddress", "email", "firstName", "formattedAddress",
        "id", "lastName", "line1", "line2", "pcoNumber", "phone", "postalCode", "region",
        "shippingAddress", "title", "titleCode", "town", "visibleInAddressBook"
    )

    /**
     * This one adapter serves all fourteen String fields. The "companyName" argument only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyName")
    /**
     * Nested objects are delegated to their own adapters, so their fields and null rules live
     * there.
     */
    private val userProfileCountryResponseAdapter: JsonAdapter<UserProfileCountryResponse> =
        moshi.adapter(
            UserProfileCountryResponse::class.java,
            emptySet(),
            "country"
        )
    /**
     * This adapter is shared by the three Boolean fields: defaultAddress, shippingAddress and
     * visibleInAddressBook.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "defaultAddress")
    private val userProfileRegionResponseAdapter: JsonAdapter<UserProfileRegionResponse> =
        moshi.adapter(
            UserProfileRegionResponse::class.java,
            emptySet(),
            "region"
        )

    /**
     * A local stays null until its key is read, so null means "not seen". If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DefaultAddressResponse {
        var companyName: String? = null
        var country: UserProfileCountryResponse? = null
        var defaultAddress: Boolean? = null
        var email: String? = null
        var firstName: String? = null
        var formattedAddress: String? = null
        var id: String? = null
        var lastName: String? = null
        var line1: String? = null
        var line2: String? = null
        var pcoNumber: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var region: UserProfileRegionResponse? = null
        var shippingAddress: Boolean? = null
        var title: String? = null
        var titleCode: String? = null
        var town: String? = null
        var visibleInAddressBook: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails right away with unexpectedNull. An absent key is
                    // caught after the loop with missingProperty instead. For example,
                    // {"companyName":null} raises unexpectedNull, while {} raises missingProperty
                    // for companyName.
                    companyName = stringAdapter.fromJson(reader)
                    companyName
                        ?: throw unexpectedNull("companyName", "companyName", reader)
                }
                1 -> {
                    country = userProfileCountryResponseAdapter.fromJson(reader)
                    country ?: throw unexpectedNull("country", "country", reader)
                }
                2 -> {
                    defaultAddress = booleanAdapter.fromJson(reader)
                    defaultAddress
                        ?: throw unexpectedNull("defaultAddress", "defaultAddress", reader)
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    email ?: throw unexpectedNull("email", "email", reader)
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                    firstName ?: throw unexpectedNull("firstName", "firstName", reader)
                }
                5 -> {
                    formattedAddress = stringAdapter.fromJson(reader)
                    formattedAddress ?: throw unexpectedNull(
                        "formattedAddress", "formattedAddress",
                        reader
                    )
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    id ?: throw unexpectedNull("id", "id", reader)
                }
                7 -> {
                    lastName = stringAdapter.fromJson(reader)
                    lastName ?: throw unexpectedNull("lastName", "lastName", reader)
                }
                8 -> {
                    line1 = stringAdapter.fromJson(reader)
                    line1 ?: throw unexpectedNull("line1", "line1", reader)
                }
                9 -> {
                    line2 = stringAdapter.fromJson(reader)
                    line2 ?: throw unexpectedNull("line2", "line2", reader)
                }
                10 -> {
                    pcoNumber = stringAdapter.fromJson(reader)
                    pcoNumber ?: throw unexpectedNull("pcoNumber", "pcoNumber", reader)
                }
                11 -> {
                    phone = stringAdapter.fromJson(reader)
                    phone ?: throw unexpectedNull("phone", "phone", reader)
                }
                12 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    postalCode ?: throw unexpectedNull("postalCode", "postalCode", reader)
                }
                13 -> {
                    region = userProfileRegionResponseAdapter.fromJson(reader)
                    region ?: throw unexpectedNull("region", "region", reader)
                }
                14 -> {
                    shippingAddress = booleanAdapter.fromJson(reader)
                    shippingAddress
                        ?: throw unexpectedNull("shippingAddress", "shippingAddress", reader)
                }
                15 -> {
                    title = stringAdapter.fromJson(reader)
                    title ?: throw unexpectedNull("title", "title", reader)
                }
                16 -> {
                    titleCode = stringAdapter.fromJson(reader)
                    titleCode ?: throw unexpectedNull("titleCode", "titleCode", reader)
                }
                17 -> {
                    town = stringAdapter.fromJson(reader)
                    town ?: throw unexpectedNull("town", "town", reader)
                }
                18 -> {
                    visibleInAddressBook = booleanAdapter.fromJson(reader)
                    visibleInAddressBook
                        ?: throw unexpectedNull(
                            "visibleInAddressBook", "visibleInAddressBook",
                            reader
                        )
                }
            }
        }
        // This consumes the closing brace, which leaves the reader positioned after this object
        // for whoever called it.
        reader.endObject()
        // The fields are checked in argument order, so the first absent one in this list is the
        // one the error names. An object lacking both email and id reports email.
        return DefaultAddressResponse(
            companyName = companyName
                ?: throw missingProperty("companyName", "companyName", reader),
            country = country ?: throw missingProperty("country", "country", reader),
            defaultAddress = defaultAddress ?: throw missingProperty(
                "defaultAddress", "defaultAddress",
                reader
            ),
            email = email ?: throw missingProperty("email", "email", reader),
            firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
            formattedAddress = formattedAddress ?: throw missingProperty(
                "formattedAddress", "formattedAddress",
                reader
            ),
            id = id ?: throw missingProperty("id", "id", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
            line1 = line1 ?: throw missingProperty("line1", "line1", reader),
            line2 = line2 ?: throw missingProperty("line2", "line2", reader),
            pcoNumber = pcoNumber ?: throw missingProperty("pcoNumber", "pcoNumber", reader),
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            postalCode = postalCode ?: throw missingProperty("postalCode", "postalCode", reader),
            region = region ?: throw missingProperty("region", "region", reader),
            shippingAddress = shippingAddress ?: throw missingProperty(
                "shippingAddress", "shippingAddress",
                reader
            ),
            title = title ?: throw missingProperty("title", "title", reader),
            titleCode = titleCode ?: throw missingProperty("titleCode", "titleCode", reader),
            town = town ?: throw missingProperty("town", "town", reader),
            visibleInAddressBook = visibleInAddressBook ?: throw missingProperty(
                "visibleInAddressBook",
                "visibleInAddressBook", reader
            )
        )
    }


    /**
     * Nulls are rejected here; callers who need to write a null must wrap this adapter with
     * nullSafe(). Every property is written in the options order, whatever order the input JSON
     * had.
     */
    override fun toJson(writer: JsonWriter, value_: DefaultAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written below must stay spelled the same as in options, or a written object
        // will not read back.
        writer.beginObject()
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("country")
        userProfileCountryResponseAdapter.toJson(writer, value_.country)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value_.defaultAddress)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("formattedAddress")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        stringAdapter.toJson(writer, value_.line2)
        writer.name("pcoNumber")
        stringAdapter.toJson(writer, value_.pcoNumber)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        userProfileRegionResponseAdapter.toJson(writer, value_.region)
        writer.name("shippingAddress")
        booleanAdapter.toJson(writer, value_.shippingAddress)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("titleCode")
        stringAdapter.toJson(writer, value_.titleCode)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("visibleInAddressBook")
        booleanAdapter.toJson(writer, value_.visibleInAddressBook)
        writer.endObject()
    }


    /**
     * The buildString capacity of 44 equals the length of the label, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(DefaultAddressResponse)") }
    }
}

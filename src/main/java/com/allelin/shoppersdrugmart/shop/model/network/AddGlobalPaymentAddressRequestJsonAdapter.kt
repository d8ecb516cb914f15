/*
 * Converts between JSON objects and AddGlobalPaymentAddressRequest with Moshi, reading and writing
 * a fixed set of nineteen named fields. Reading matches each key against a prebuilt options table,
 * hands the value to a per-type adapter, and records in a bit mask which defaulted fields
 * appeared. When every defaulted field was present, the public constructor is called directly.
 * Otherwise a constructor that takes the mask is looked up by reflection, cached, and used so that
 * absent fields get their declared defaults. Writing emits every field in one fixed order through
 * the same adapters.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved in the constructor, so a Moshi instance with no adapter for
 * CountryPaymentRequest or GlobalRegionPaymentRequest fails here rather than on the first read.
 */
class AddGlobalPaymentAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddGlobalPaymentAddressRequest>() {
    /**
     * Position in this list is the index selectName returns, so each when branch in fromJson must
     * keep the same index as its key here; reordering one without the other would put values into
     * the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "companyName", "country", "defaultAddress", "email", "firstName", "formattedAddress", "id", "lastName", "line1", "line2", "pcoNumber", "phone", "postalCode", "region", "shippingAddress", "title", "titleCode", "town", "visibleInAddressBook"
    )

    /**
     * Reused for every nullable string field, not just companyName; the non-null string fields use
     * stringAdapter and check for null themselves.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "companyName")
    private val countryPaymentRequestAdapter = moshi.adapter<CountryPaymentRequest>(CountryPaymentRequest::class.java, emptySet(), "country")
    /**
     * Primitive boolean for defaultAddress, which must be present and non-null;
     * nullableBooleanAdapter below uses the boxed type so shippingAddress and visibleInAddressBook
     * can hold null.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "defaultAddress")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    private val globalRegionPaymentRequestAdapter = moshi.adapter<GlobalRegionPaymentRequest>(GlobalRegionPaymentRequest::class.java, emptySet(), "region")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "shippingAddress")

    @Volatile
    private var constructorRef: Constructor<AddGlobalPaymentAddressRequest>? = null

    /**
     * Each local starts null so that null later means the key was absent. Required fields reject
     * an explicit JSON null at once, while an absent required key is only reported when the object
     * is built after endObject.
     */
    override fun fromJson(reader: JsonReader): AddGlobalPaymentAddressRequest {
        var companyName: String? = null
        var country: CountryPaymentRequest? = null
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
        var region: GlobalRegionPaymentRequest? = null
        var shippingAddress: Boolean? = null
        var title: String? = null
        var titleCode: String? = null
        var town: String? = null
        var visibleInAddressBook: Boolean? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A repeated
            // key overwrites the earlier value, and clearing a bit that is already cleared changes
            // nothing.
            when (reader.selectName(options)) {
                0 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0. An explicit JSON null still clears it, so a sent null
                    // replaces the constructor default instead of falling back to it.
                    mask = mask and -2
                }
                1 -> {
                    country = countryPaymentRequestAdapter.fromJson(reader)
                    // A JSON null for a required field throws here with the reader's path, before
                    // the rest of the object is read.
                    if (country == null) throw Util.unexpectedNull("country", "country", reader)
                }
                2 -> {
                    defaultAddress = booleanAdapter.fromJson(reader)
                    if (defaultAddress == null) throw Util.unexpectedNull("defaultAddress", "defaultAddress", reader)
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) throw Util.unexpectedNull("firstName", "firstName", reader)
                }
                5 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) throw Util.unexpectedNull("lastName", "lastName", reader)
                }
                8 -> {
                    line1 = stringAdapter.fromJson(reader)
                    if (line1 == null) throw Util.unexpectedNull("line1", "line1", reader)
                }
                9 -> {
                    // line2 reads a nullable value but clears no mask bit, so its presence never
                    // affects which constructor is chosen.
                    line2 = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    pcoNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) throw Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                13 -> {
                    region = globalRegionPaymentRequestAdapter.fromJson(reader)
                    if (region == null) throw Util.unexpectedNull("region", "region", reader)
                }
                14 -> {
                    shippingAddress = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -16385
                }
                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and -32769
                }
                16 -> {
                    titleCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    town = stringAdapter.fromJson(reader)
                    if (town == null) throw Util.unexpectedNull("town", "town", reader)
                }
                18 -> {
                    visibleInAddressBook = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                -1 -> {
                    // The name and the value of an unknown key are both consumed, so the reader
                    // stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The ten bits that can be cleared (0, 3, 5, 6, 10, 11, 14, 15, 16, 18) sum to 380009, so
        // -1 - 380009 = -380010 means every defaulted field was seen. If only phone were absent,
        // bit 11 stays set and mask is -377962, which sends construction to the defaults path.
        return if (mask == -380010) {
            // Required keys that never appeared throw missingProperty here. The checks run in
            // parameter order, so the first absent key in that order is the one reported.
            AddGlobalPaymentAddressRequest(
                companyName,
                country ?: throw Util.missingProperty("country", "country", reader),
                defaultAddress ?: throw Util.missingProperty("defaultAddress", "defaultAddress", reader),
                email,
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                formattedAddress,
                id,
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                line1 ?: throw Util.missingProperty("line1", "line1", reader),
                line2,
                pcoNumber,
                phone,
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                shippingAddress,
                title,
                titleCode,
                town ?: throw Util.missingProperty("town", "town", reader),
                visibleInAddressBook
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor
            val localConstructor = constructorRef ?: AddGlobalPaymentAddressRequest::class.java
                .getDeclaredConstructor(
                    String::class.java, CountryPaymentRequest::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, GlobalRegionPaymentRequest::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Passes the nineteen values, then the mask, whose set bits tell the constructor which
            // parameters to replace with defaults, then null for the marker slot. Absent defaulted
            // fields are passed as null, but their set bits make the constructor ignore that null.
            localConstructor.newInstance(
                companyName,
                country ?: throw Util.missingProperty("country", "country", reader),
                defaultAddress ?: throw Util.missingProperty("defaultAddress", "defaultAddress", reader),
                email,
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                formattedAddress,
                id,
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                line1 ?: throw Util.missingProperty("line1", "line1", reader),
                line2,
                pcoNumber,
                phone,
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                shippingAddress,
                title,
                titleCode,
                town ?: throw Util.missingProperty("town", "town", reader),
                visibleInAddressBook,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddGlobalPaymentAddressRequest?) {
        // This adapter never writes a bare null; callers who need that must wrap it with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written on every call in options order, including optional ones that hold
        // null; whether a null pair is emitted or dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("country")
        countryPaymentRequestAdapter.toJson(writer, value_.country)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value_.defaultAddress)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("formattedAddress")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("pcoNumber")
        nullableStringAdapter.toJson(writer, value_.pcoNumber)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        globalRegionPaymentRequestAdapter.toJson(writer, value_.region)
        writer.name("shippingAddress")
        nullableBooleanAdapter.toJson(writer, value_.shippingAddress)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("titleCode")
        nullableStringAdapter.toJson(writer, value_.titleCode)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("visibleInAddressBook")
        nullableBooleanAdapter.toJson(writer, value_.visibleInAddressBook)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type and includes no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AddGlobalPaymentAddressRequest)"
}

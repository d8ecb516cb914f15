/*
 * Converts DRxCreateUserRequest to and from JSON for Moshi. fromJson matches each key against
 * options and stores its value in a local. It also records in a bit mask which keys appeared. It
 * then builds the request with the plain constructor, or, when keys were missing, through the
 * Kotlin default-arguments constructor, found by reflection and cached in constructorRef. toJson
 * writes all fourteen properties under the same names, using one shared adapter for the String
 * properties and one for the Boolean properties.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DRxCreateUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DRxCreateUserRequest>() {
    /**
     * The position of each name is the index selectName returns. It must match the when branches
     * in fromJson, where index n clears bit n (value 2^n) of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birthdate",
        "email",
        "firstName",
        "globalAutoFill",
        "idToken",
        "lastName",
        "password",
        "phoneNumber",
        "receiveEmailNotification",
        "receiveMarketingEmail",
        "receiveSmsNotification",
        "securityQuestion",
        "securityQuestionAnswer",
        "languagePreference"
    )

    /**
     * One adapter is reused for every String property, and the field name passed only labels the
     * lookup. It yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "birthdate")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null comes back as null
     * instead of failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "globalAutoFill")

    @Volatile
    private var constructorRef: Constructor<DRxCreateUserRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${DRxCreateUserRequest::class.java.simpleName})"

    /**
     * Every property starts as null, which matches the class defaults, so a missing key and an
     * explicit null produce the same value.
     */
    override fun fromJson(reader: JsonReader): DRxCreateUserRequest {
        var birthdate: String? = null
        var email: String? = null
        var firstName: String? = null
        var globalAutoFill: Boolean? = null
        var idToken: String? = null
        var lastName: String? = null
        var password: String? = null
        var phoneNumber: String? = null
        var receiveEmailNotification: Boolean? = null
        var receiveMarketingEmail: Boolean? = null
        var receiveSmsNotification: Boolean? = null
        var securityQuestion: String? = null
        var securityQuestionAnswer: String? = null
        var languagePreference: String? = null

        // Each property read clears its bit; the remaining set bits select constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    birthdate = nullableStringAdapter.fromJson(reader)
                    // A key counts as present even when its value is JSON null. A repeated key
                    // overwrites the earlier value, and its bit is already clear.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    globalAutoFill =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    idToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    receiveEmailNotification =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    receiveMarketingEmail =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    receiveSmsNotification =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    securityQuestion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    securityQuestionAnswer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    languagePreference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
            }
        }
        reader.endObject()
        // Clearing all fourteen bits leaves -1 with bits 0 through 13 off, which is -16384. Only
        // then was every key present, so the plain constructor can take the values directly.
        return if (mask0 == -16384) {
            DRxCreateUserRequest(
                birthdate,
                email,
                firstName,
                globalAutoFill,
                idToken,
                lastName,
                password,
                phoneNumber,
                receiveEmailNotification,
                receiveMarketingEmail,
                receiveSmsNotification,
                securityQuestion,
                securityQuestionAnswer,
                languagePreference,
            )
        } else {
            // Example: a body with only email and password clears bits 1 and 6, giving mask0 = -1
            // and not 2 and not 64 = -67. The twelve bits still set select constructor defaults
            // for those parameters. The lookup lists the fourteen parameter types, then
            // Integer.TYPE for the mask and the marker class for the last parameter.
            val constructorRef =
                this.constructorRef ?: DRxCreateUserRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@DRxCreateUserRequestJsonAdapter.constructorRef = this }
            // The mask tells the constructor which passed values to replace with their defaults.
            // The trailing null fills the marker parameter.
            constructorRef.newInstance(
                birthdate,
                email,
                firstName,
                globalAutoFill,
                idToken,
                lastName,
                password,
                phoneNumber,
                receiveEmailNotification,
                receiveMarketingEmail,
                receiveSmsNotification,
                securityQuestion,
                securityQuestionAnswer,
                languagePreference,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected outright, so callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DRxCreateUserRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in options order. A null property becomes a JSON null only when
        // the writer's serializeNulls is on; otherwise Moshi leaves the key out.
        writer.beginObject()
        writer.name("birthdate")
        nullableStringAdapter.toJson(writer, value.birthdate)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("globalAutoFill")
        nullableBooleanAdapter.toJson(writer, value.globalAutoFill)
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value.idToken)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("receiveEmailNotification")
        nullableBooleanAdapter.toJson(writer, value.receiveEmailNotification)
        writer.name("receiveMarketingEmail")
        nullableBooleanAdapter.toJson(writer, value.receiveMarketingEmail)
        writer.name("receiveSmsNotification")
        nullableBooleanAdapter.toJson(writer, value.receiveSmsNotification)
        writer.name("securityQuestion")
        nullableStringAdapter.toJson(writer, value.securityQuestion)
        writer.name("securityQuestionAnswer")
        nullableStringAdapter.toJson(writer, value.securityQuestionAnswer)
        writer.name("languagePreference")
        nullableStringAdapter.toJson(writer, value.languagePreference)
        writer.endObject()
    }
}

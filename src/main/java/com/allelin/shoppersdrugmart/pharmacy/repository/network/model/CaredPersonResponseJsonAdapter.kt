/*
 * Converts CaredPersonResponse objects to and from JSON with Moshi. fromJson reads the object once
 * and matches each key by its position in options. It reads each value through a per-type delegate
 * adapter into a local variable, then builds the result. toJson writes the same 25 keys back in a
 * fixed order. Four properties with constructor defaults are tracked in the bitmask mask0. If all
 * four arrived, the primary constructor is called directly; otherwise the Kotlin defaults
 * constructor is looked up by reflection, cached in constructorRef, and passed the mask so it
 * fills in the missing ones. A required property that is absent or null raises a
 * JsonDataException.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * All delegate adapters are resolved from the given Moshi once, when this adapter is built, and
 * then reused for every read and write.
 */
class CaredPersonResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CaredPersonResponse>() {
    /**
     * The index of each name here is what selectName returns in fromJson, and it equals the
     * constructor parameter position. The when branches 0 to 24 and the mask bits depend on this
     * order, so inserting or reordering a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("careMemberId", "status",
            "caredPersonId", "caredPersonType", "caregiverId", "coPatientId", "detailedNotification",
            "firstName", "lastName", "globalAutoFill", "globalAutoFillToastCode", "isEligibleForRedDot",
            "isEligibleForTurnOnAutoFillToast", "isEligibleForTurnOnFillReminderToast", "receiveEmailFillNotification",
            "receiveEmailPickupNotification", "receiveSmsPickupNotification", "receiveSmsFillNotification",
            "storeId", "storeData", "paymentEnabled", "isRenewalInProgressBySms", "isRenewalInProgressByWeb",
            "languagePreference", "receiveMarketingEmail")

    /**
     * Shared by every non-nullable String property. The trailing name only labels this lookup and
     * does not limit the adapter to careMemberId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "careMemberId")

    private val caredMemberStatusResponseAdapter: JsonAdapter<CaredMemberStatusResponse> = moshi.adapter(CaredMemberStatusResponse::class.java,
            emptySet(), "status")

    /**
     * Resolves the same String type as stringAdapter. The difference is only the Kotlin
     * nullability, so properties read through it accept a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "caredPersonId")

    private val caredPersonTypeResponseAdapter: JsonAdapter<CaredPersonTypeResponse> = moshi.adapter(CaredPersonTypeResponse::class.java,
            emptySet(), "caredPersonType")

    /**
     * Boolean::class.java is the primitive boolean class here. nullableBooleanAdapter asks for the
     * boxed javaObjectType instead, so it can return null for paymentEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "detailedNotification")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "storeId")

    private val nullableDRxCaredPersonStoreResponseAdapter: JsonAdapter<DRxCaredPersonStoreResponse?> =
            moshi.adapter(DRxCaredPersonStoreResponse::class.java, emptySet(), "storeData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "paymentEnabled")

    @Volatile
    private var constructorRef: Constructor<CaredPersonResponse>? = null

    /**
     * Capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CaredPersonResponse").append(')')
    }

    /**
     * Reads one JSON object, so the reader must be positioned at its opening brace. A repeated key
     * overwrites the earlier value, because each branch only assigns.
     */
    override fun fromJson(reader: JsonReader): CaredPersonResponse {
        // Every local starts as null. After the loop, a null required property therefore means its
        // key never appeared, since explicit nulls are already rejected inside the loop.
        var careMemberId: String? = null
        var status: CaredMemberStatusResponse? = null
        var caredPersonId: String? = null
        var caredPersonType: CaredPersonTypeResponse? = null
        var caregiverId: String? = null
        var coPatientId: String? = null
        var detailedNotification: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var globalAutoFill: Boolean? = null
        var globalAutoFillToastCode: String? = null
        var isEligibleForRedDot: Boolean? = null
        var isEligibleForTurnOnAutoFillToast: Boolean? = null
        var isEligibleForTurnOnFillReminderToast: Boolean? = null
        var receiveEmailFillNotification: Boolean? = null
        var receiveEmailPickupNotification: Boolean? = null
        var receiveSmsPickupNotification: String? = null
        var receiveSmsFillNotification: String? = null
        var storeId: BigDecimal? = null
        var storeData: DRxCaredPersonStoreResponse? = null
        var paymentEnabled: Boolean? = null
        // These and receiveMarketingEmail start as false only as non-null placeholders. On the
        // reflective path, the constructor computes its own default for any parameter whose mask
        // bit is still set and ignores the placeholder.
        var isRenewalInProgressBySms: Boolean? = false
        var isRenewalInProgressByWeb: Boolean? = false
        var languagePreference: String? = null
        var receiveMarketingEmail: Boolean? = false
        // Bit i stands for constructor parameter i, and a set bit tells the defaults constructor
        // to use the default. Starting at -1 sets every bit. Only bits 19, 21, 22 and 24, which
        // belong to the parameters with defaults, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name that
            // is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property fails here with unexpectedNull. An
                    // absent key is caught after the loop with missingProperty instead.
                    careMemberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("careMemberId",
                            "careMemberId", reader)
                }
                1 -> {
                    status = caredMemberStatusResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                2 -> {
                    // Nullable properties keep the JSON value as it is, including null, and are
                    // not checked after the loop either.
                    caredPersonId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    caredPersonType = caredPersonTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caredPersonType",
                            "caredPersonType", reader)
                }
                4 -> {
                    caregiverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caregiverId",
                            "caregiverId", reader)
                }
                5 -> {
                    coPatientId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    detailedNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailedNotification",
                            "detailedNotification", reader)
                }
                7 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    globalAutoFill = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalAutoFill",
                            "globalAutoFill", reader)
                }
                10 -> {
                    globalAutoFillToastCode = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    isEligibleForRedDot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligibleForRedDot",
                            "isEligibleForRedDot", reader)
                }
                12 -> {
                    isEligibleForTurnOnAutoFillToast = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEligibleForTurnOnAutoFillToast",
                                    "isEligibleForTurnOnAutoFillToast", reader)
                }
                13 -> {
                    isEligibleForTurnOnFillReminderToast = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEligibleForTurnOnFillReminderToast",
                                    "isEligibleForTurnOnFillReminderToast", reader)
                }
                14 -> {
                    receiveEmailFillNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveEmailFillNotification",
                            "receiveEmailFillNotification", reader)
                }
                15 -> {
                    receiveEmailPickupNotification = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("receiveEmailPickupNotification",
                                    "receiveEmailPickupNotification", reader)
                }
                16 -> {
                    // Read as a non-null String, matching the String type of its local variable
                    // and constructor parameter.
                    receiveSmsPickupNotification = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("receiveSmsPickupNotification",
                                    "receiveSmsPickupNotification", reader)
                }
                17 -> {
                    receiveSmsFillNotification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveSmsFillNotification",
                            "receiveSmsFillNotification", reader)
                }
                18 -> {
                    storeId = nullableBigDecimalAdapter.fromJson(reader)
                }
                19 -> {
                    storeData = nullableDRxCaredPersonStoreResponseAdapter.fromJson(reader)
                    // Clearing bit 19 marks storeData as given even when the JSON value was null.
                    // An explicit null is therefore passed through instead of the constructor
                    // default.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    paymentEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                21 -> {
                    isRenewalInProgressBySms = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRenewalInProgressBySms",
                                    "isRenewalInProgressBySms", reader)
                    // The bit is cleared only after the null check passes, so a thrown exception
                    // leaves the mask unchanged.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    isRenewalInProgressByWeb = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRenewalInProgressByWeb",
                                    "isRenewalInProgressByWeb", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    languagePreference = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    receiveMarketingEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveMarketingEmail",
                            "receiveMarketingEmail", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader can continue past this object.
        reader.endObject()
        // 0xfe97ffff is -1 with bits 19, 21, 22 and 24 cleared (0x01680000). Example: JSON missing
        // only storeData leaves mask0 at 0xfe9fffff, which fails this test. The reflective branch
        // then runs with bit 19 still set, so storeData gets its default.
        if (mask0 == 0xfe97ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CaredPersonResponse(
                    careMemberId = careMemberId ?: throw Util.missingProperty("careMemberId",
                            "careMemberId", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    caredPersonId = caredPersonId,
                    caredPersonType = caredPersonType ?: throw Util.missingProperty("caredPersonType",
                            "caredPersonType", reader),
                    caregiverId = caregiverId ?: throw Util.missingProperty("caregiverId",
                            "caregiverId", reader),
                    coPatientId = coPatientId,
                    detailedNotification = detailedNotification ?: throw Util.missingProperty("detailedNotification",
                            "detailedNotification", reader),
                    firstName = firstName,
                    lastName = lastName,
                    globalAutoFill = globalAutoFill ?: throw Util.missingProperty("globalAutoFill",
                            "globalAutoFill", reader),
                    globalAutoFillToastCode = globalAutoFillToastCode,
                    isEligibleForRedDot = isEligibleForRedDot ?: throw Util.missingProperty(
                            "isEligibleForRedDot", "isEligibleForRedDot", reader),
                    isEligibleForTurnOnAutoFillToast = isEligibleForTurnOnAutoFillToast
                            ?: throw Util.missingProperty("isEligibleForTurnOnAutoFillToast",
                                    "isEligibleForTurnOnAutoFillToast", reader),
                    isEligibleForTurnOnFillReminderToast = isEligibleForTurnOnFillReminderToast
                            ?: throw Util.missingProperty("isEligibleForTurnOnFillReminderToast",
                                    "isEligibleForTurnOnFillReminderToast", reader),
                    receiveEmailFillNotification = receiveEmailFillNotification ?: throw Util.missingProperty(
                            "receiveEmailFillNotification", "receiveEmailFillNotification",
                            reader),
                    receiveEmailPickupNotification = receiveEmailPickupNotification
                            ?: throw Util.missingProperty("receiveEmailPickupNotification",
                                    "receiveEmailPickupNotification", reader),
                    receiveSmsPickupNotification = receiveSmsPickupNotification
                            ?: throw Util.missingProperty("receiveSmsPickupNotification",
                                    "receiveSmsPickupNotification", reader),
                    receiveSmsFillNotification = receiveSmsFillNotification
                            ?: throw Util.missingProperty("receiveSmsFillNotification",
                                    "receiveSmsFillNotification", reader),
                    storeId = storeId,
                    storeData = storeData,
                    paymentEnabled = paymentEnabled,
                    isRenewalInProgressBySms = isRenewalInProgressBySms as Boolean,
                    isRenewalInProgressByWeb = isRenewalInProgressByWeb as Boolean,
                    languagePreference = languagePreference,
                    receiveMarketingEmail = receiveMarketingEmail as Boolean
            )
        } else {
            // The parameter types must mirror the primary constructor in order, followed by the
            // Int mask and the DefaultConstructorMarker that Kotlin appends to a defaults
            // constructor. Boolean::class.javaObjectType appears only for the nullable
            // paymentEnabled; every other Boolean is primitive.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CaredPersonResponse> = this.constructorRef
                    ?: CaredPersonResponse::class.java.getDeclaredConstructor(String::class.java, CaredMemberStatusResponse::class.java,
                            String::class.java, CaredPersonTypeResponse::class.java, String::class.java, String::class.java,
                            Boolean::class.java, String::class.java, String::class.java, Boolean::class.java,
                            String::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                            Boolean::class.java, Boolean::class.java, String::class.java, String::class.java,
                            BigDecimal::class.java, DRxCaredPersonStoreResponse::class.java, Boolean::class.javaObjectType,
                            Boolean::class.java, Boolean::class.java, String::class.java, Boolean::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so that the reflective lookup runs only on the first call that needs it.
                this.constructorRef = it
            }
            // Call the synthetic constructor with positional arguments and the constructor marker
            return localConstructor.newInstance(
                    careMemberId ?: throw Util.missingProperty("careMemberId", "careMemberId",
                            reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    caredPersonId,
                    caredPersonType ?: throw Util.missingProperty("caredPersonType",
                            "caredPersonType", reader),
                    caregiverId ?: throw Util.missingProperty("caregiverId", "caregiverId",
                            reader),
                    coPatientId,
                    detailedNotification ?: throw Util.missingProperty("detailedNotification",
                            "detailedNotification", reader),
                    firstName,
                    lastName,
                    globalAutoFill ?: throw Util.missingProperty("globalAutoFill",
                            "globalAutoFill", reader),
                    globalAutoFillToastCode,
                    isEligibleForRedDot ?: throw Util.missingProperty("isEligibleForRedDot",
                            "isEligibleForRedDot", reader),
                    isEligibleForTurnOnAutoFillToast ?: throw Util.missingProperty(
                            "isEligibleForTurnOnAutoFillToast", "isEligibleForTurnOnAutoFillToast", reader),
                    isEligibleForTurnOnFillReminderToast ?: throw Util.missingProperty(
                            "isEligibleForTurnOnFillReminderToast", "isEligibleForTurnOnFillReminderToast",
                            reader),
                    receiveEmailFillNotification ?: throw Util.missingProperty(
                            "receiveEmailFillNotification", "receiveEmailFillNotification", reader),
                    receiveEmailPickupNotification ?: throw Util.missingProperty(
                            "receiveEmailPickupNotification", "receiveEmailPickupNotification", reader),
                    receiveSmsPickupNotification ?: throw Util.missingProperty(
                            "receiveSmsPickupNotification", "receiveSmsPickupNotification", reader),
                    receiveSmsFillNotification ?: throw Util.missingProperty(
                            "receiveSmsFillNotification", "receiveSmsFillNotification", reader),
                    storeId,
                    storeData,
                    paymentEnabled,
                    isRenewalInProgressBySms,
                    isRenewalInProgressByWeb,
                    languagePreference,
                    receiveMarketingEmail,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property in the same order as options. A null value_ is rejected because this
     * adapter does not handle null itself; wrapping it with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CaredPersonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaulted properties are written like any other, so reading the output back always takes
        // the direct constructor path.
        writer.beginObject()
        writer.name("careMemberId")
        stringAdapter.toJson(writer, value_.careMemberId)
        writer.name("status")
        caredMemberStatusResponseAdapter.toJson(writer, value_.status)
        writer.name("caredPersonId")
        // Whether a null value here appears as JSON null or is dropped with its name depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.caredPersonId)
        writer.name("caredPersonType")
        caredPersonTypeResponseAdapter.toJson(writer, value_.caredPersonType)
        writer.name("caregiverId")
        stringAdapter.toJson(writer, value_.caregiverId)
        writer.name("coPatientId")
        nullableStringAdapter.toJson(writer, value_.coPatientId)
        writer.name("detailedNotification")
        booleanAdapter.toJson(writer, value_.detailedNotification)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("globalAutoFill")
        booleanAdapter.toJson(writer, value_.globalAutoFill)
        writer.name("globalAutoFillToastCode")
        nullableStringAdapter.toJson(writer, value_.globalAutoFillToastCode)
        writer.name("isEligibleForRedDot")
        booleanAdapter.toJson(writer, value_.isEligibleForRedDot)
        writer.name("isEligibleForTurnOnAutoFillToast")
        booleanAdapter.toJson(writer, value_.isEligibleForTurnOnAutoFillToast)
        writer.name("isEligibleForTurnOnFillReminderToast")
        booleanAdapter.toJson(writer, value_.isEligibleForTurnOnFillReminderToast)
        writer.name("receiveEmailFillNotification")
        booleanAdapter.toJson(writer, value_.receiveEmailFillNotification)
        writer.name("receiveEmailPickupNotification")
        booleanAdapter.toJson(writer, value_.receiveEmailPickupNotification)
        writer.name("receiveSmsPickupNotification")
        stringAdapter.toJson(writer, value_.receiveSmsPickupNotification)
        writer.name("receiveSmsFillNotification")
        stringAdapter.toJson(writer, value_.receiveSmsFillNotification)
        writer.name("storeId")
        nullableBigDecimalAdapter.toJson(writer, value_.storeId)
        writer.name("storeData")
        // storeData is written through its own adapter as a nested object, or as null.
        nullableDRxCaredPersonStoreResponseAdapter.toJson(writer, value_.storeData)
        writer.name("paymentEnabled")
        nullableBooleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.name("isRenewalInProgressBySms")
        booleanAdapter.toJson(writer, value_.isRenewalInProgressBySms)
        writer.name("isRenewalInProgressByWeb")
        booleanAdapter.toJson(writer, value_.isRenewalInProgressByWeb)
        writer.name("languagePreference")
        nullableStringAdapter.toJson(writer, value_.languagePreference)
        writer.name("receiveMarketingEmail")
        booleanAdapter.toJson(writer, value_.receiveMarketingEmail)
        writer.endObject()
    }
}

/*
 * Converts CustomerResponse objects to and from JSON with Moshi, handing each property to an
 * adapter that is obtained once from the Moshi instance when the adapter is built. fromJson
 * matches each key to its index in a fixed name table and keeps values in local variables. It
 * rejects a JSON null for any non-nullable property, and it records in a bit mask which of six
 * defaultable properties appeared. Once the object is closed, it checks that every required
 * property is present. It then calls the primary constructor when all six appeared, or otherwise a
 * cached reflective defaults constructor. toJson writes all 28 properties in the same order as the
 * name table.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state except the cached constructor, so one instance can serve many reads and
 * writes. The Moshi instance is used only during construction to resolve the nested adapters.
 */
class CustomerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerResponse>() {
    /**
     * The position of each name in this list is the value selectName returns, so every when branch
     * in fromJson depends on it. Inserting or reordering a name shifts every branch after it. The
     * same positions are the parameter indexes of the CustomerResponse constructor and the bit
     * positions used in mask0.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "url",
            "firstName",
            "lastName",
            "email",
            "phoneNumber",
            "detailedNotification",
            "receiveSmsPickupNotification",
            "receiveSmsFillNotification",
            "receiveEmailPickupNotification",
            "receiveEmailFillNotification",
            "languagePreference",
            "securityQuestion",
            "status",
            "accountType",
            "isVerified",
            "isPreVerified",
            "globalAutoFill",
            "receiveMarketingEmail",
            "paymentEnabled",
            "cardInfo",
            "patients",
            "caredPersons",
            "multiStorePaymentEligibleCount",
            "caregiverPaymentsEnabled",
            "isRenewalInProgressBySms",
            "isRenewalInProgressByWeb",
            "isNotificationConsolidationFeatureEnabled",
        )

    /**
     * Shared by every non-nullable String property, not only id. The last argument only names a
     * property for Moshi's error reporting. The adapter still returns null for a JSON null, which
     * is why each call site adds its own null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Used for firstName, lastName, phoneNumber and languagePreference, where a JSON null or an
     * absent key leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    /**
     * Looked up by the primitive type for properties that must not be null. A JSON null read
     * through it still comes back as null and is rejected at the call site.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "detailedNotification",
        )

    /**
     * Looked up by the boxed type and used only for paymentEnabled, the one Boolean property
     * allowed to be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "paymentEnabled",
        )

    /**
     * Delegates cardInfo to whatever adapter Moshi resolves for the nested type. A JSON null
     * passes through as null.
     */
    private val nullableDRxCardInfoResponseAdapter: JsonAdapter<DRxCardInfoResponse?> =
        moshi.adapter(
            DRxCardInfoResponse::class.java,
            emptySet(),
            "cardInfo",
        )

    /**
     * Built for a parameterized List type so that Moshi creates a collection adapter that decodes
     * each element as a patient response. The list itself may be null.
     */
    private val nullableListOfDRxCustomerPatientResponseAdapter: JsonAdapter<List<DRxCustomerPatientResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DRxCustomerPatientResponse::class.java,
            ),
            emptySet(),
            "patients",
        )

    /**
     * Same pattern as patients, with caredPersons elements.
     */
    private val nullableListOfCaredPersonResponseAdapter: JsonAdapter<List<CaredPersonResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CaredPersonResponse::class.java,
            ),
            emptySet(),
            "caredPersons",
        )

    /**
     * Used only for multiStorePaymentEligibleCount, which is required and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "multiStorePaymentEligibleCount",
        )

    @Volatile
    private var constructorRef: Constructor<CustomerResponse>? = null

    /**
     * Opens the object, reads keys in any order, closes it, and only then validates and
     * constructs. A JSON null for a non-null property throws while reading, but an absent required
     * key is caught only after endObject. If a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): CustomerResponse {
        var id: String? = null
        var url: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var detailedNotification: Boolean? = null
        var receiveSmsPickupNotification: String? = null
        var receiveSmsFillNotification: String? = null
        var receiveEmailPickupNotification: Boolean? = null
        var receiveEmailFillNotification: Boolean? = null
        var languagePreference: String? = null
        var securityQuestion: String? = null
        var status: String? = null
        var accountType: String? = null
        var isVerified: Boolean? = null
        var isPreVerified: Boolean? = null
        var globalAutoFill: Boolean? = null
        var receiveMarketingEmail: Boolean? = null
        var paymentEnabled: Boolean? = null
        var cardInfo: DRxCardInfoResponse? = null
        var patients: List<DRxCustomerPatientResponse>? = null
        var caredPersons: List<CaredPersonResponse>? = null
        var multiStorePaymentEligibleCount: Int? = null
        // These four start as false rather than null because they are passed as primitive boolean
        // arguments to the reflective constructor, and newInstance cannot unbox null. When their
        // key is absent, the mask makes the constructor ignore this placeholder and use the
        // declared default.
        var caregiverPaymentsEnabled: Boolean? = false
        var isRenewalInProgressBySms: Boolean? = false
        var isRenewalInProgressByWeb: Boolean? = false
        var isNotificationConsolidationFeatureEnabled: Boolean? = false
        // All 32 bits start set, and a set bit tells the synthetic constructor to use that
        // parameter's default. Reading cardInfo, caredPersons or one of the last four flags clears
        // bit 20, 22, 24, 25, 26 or 27 respectively. For example, an object containing only
        // caredPersons among those six leaves mask0 at ~(1 shl 22) = -4194305.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // url
                    url =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }

                // Nullable properties keep whatever the adapter returns, null included, with no
                // check and no mask bit.
                2 -> {
                    // firstName
                    firstName =
                        nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // lastName
                    lastName =
                        nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // email
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                }

                5 -> {
                    // phoneNumber
                    phoneNumber =
                        nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    // detailedNotification
                    detailedNotification =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "detailedNotification",
                                "detailedNotification",
                                reader,
                            )
                }

                // This property is read as a String through the shared non-null string adapter, so
                // it must be a non-null JSON string.
                7 -> {
                    // receiveSmsPickupNotification
                    receiveSmsPickupNotification =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "receiveSmsPickupNotification",
                                "receiveSmsPickupNotification",
                                reader,
                            )
                }

                8 -> {
                    // receiveSmsFillNotification
                    receiveSmsFillNotification =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "receiveSmsFillNotification",
                                "receiveSmsFillNotification",
                                reader,
                            )
                }

                9 -> {
                    // receiveEmailPickupNotification
                    receiveEmailPickupNotification =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "receiveEmailPickupNotification",
                                "receiveEmailPickupNotification",
                                reader,
                            )
                }

                10 -> {
                    // receiveEmailFillNotification
                    receiveEmailFillNotification =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "receiveEmailFillNotification",
                                "receiveEmailFillNotification",
                                reader,
                            )
                }

                11 -> {
                    // languagePreference
                    languagePreference =
                        nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    // securityQuestion
                    securityQuestion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "securityQuestion",
                                "securityQuestion",
                                reader,
                            )
                }

                13 -> {
                    // status
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }

                14 -> {
                    // accountType
                    accountType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accountType", "accountType", reader)
                }

                15 -> {
                    // isVerified
                    isVerified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                }

                16 -> {
                    // isPreVerified
                    isPreVerified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isPreVerified",
                                "isPreVerified",
                                reader,
                            )
                }

                17 -> {
                    // globalAutoFill
                    globalAutoFill =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "globalAutoFill",
                                "globalAutoFill",
                                reader,
                            )
                }

                18 -> {
                    // receiveMarketingEmail
                    receiveMarketingEmail =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "receiveMarketingEmail",
                                "receiveMarketingEmail",
                                reader,
                            )
                }

                // paymentEnabled may be null and clears no mask bit, so leaving it out does not
                // change which constructor is chosen.
                19 ->
                    paymentEnabled =
                        nullableBooleanAdapter.fromJson(reader)
                20 -> {
                    cardInfo = nullableDRxCardInfoResponseAdapter.fromJson(reader)
                    // -1048577 is ~(1 shl 20), which clears the bit for parameter 20, cardInfo.
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null replaces the default with null.
                    mask0 = mask0 and -1048577
                }

                // patients clears no mask bit, so its presence or absence does not affect the
                // constructor choice.
                21 ->
                    patients =
                        nullableListOfDRxCustomerPatientResponseAdapter.fromJson(reader)
                22 -> {
                    caredPersons = nullableListOfCaredPersonResponseAdapter.fromJson(reader)
                    // -4194305 is ~(1 shl 22), which marks caredPersons as present. As with
                    // cardInfo, an explicit null counts as present.
                    mask0 = mask0 and -4194305
                }

                23 ->
                    multiStorePaymentEligibleCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "multiStorePaymentEligibleCount",
                                "multiStorePaymentEligibleCount",
                                reader,
                            )

                24 -> {
                    caregiverPaymentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "caregiverPaymentsEnabled",
                        "caregiverPaymentsEnabled",
                        reader,
                    )
                    // 0xFEFFFFFF is ~(1 shl 24). It is a Long literal because it exceeds
                    // Int.MAX_VALUE, so toInt() narrows it to -16777217 before masking.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    isRenewalInProgressBySms =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isRenewalInProgressBySms",
                                "isRenewalInProgressBySms",
                                reader,
                            )
                    // -33554433 is ~(1 shl 25), the bit for isRenewalInProgressBySms.
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    isRenewalInProgressByWeb =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isRenewalInProgressByWeb",
                                "isRenewalInProgressByWeb",
                                reader,
                            )
                    // -67108865 is ~(1 shl 26), the bit for isRenewalInProgressByWeb.
                    mask0 = mask0 and -67108865
                }

                27 -> {
                    isNotificationConsolidationFeatureEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isNotificationConsolidationFeatureEnabled",
                                "isNotificationConsolidationFeatureEnabled",
                                reader,
                            )
                    // -134217729 is ~(1 shl 27), the bit for
                    // isNotificationConsolidationFeatureEnabled.
                    mask0 = mask0 and -134217729
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the name and its whole value, including any nested object or
                    // array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // 2^20 + 2^22 + 2^24 + 2^25 + 2^26 + 2^27 = 256901120, and its complement is -256901121,
        // the value left only when all six bits are cleared. If any of those keys is missing, its
        // bit stays set and construction takes the reflective path. The Boolean casts below cannot
        // fail here, because each of the four flags was read through a throwing null check.
        if (mask0 == -256901121) {
            // All defaulted properties were present, so the primary constructor can be used directly
            @Suppress("UNCHECKED_CAST")
            return CustomerResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                firstName = firstName,
                lastName = lastName,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber = phoneNumber,
                detailedNotification =
                    detailedNotification
                        ?: throw Util.missingProperty(
                            "detailedNotification",
                            "detailedNotification",
                            reader,
                        ),
                receiveSmsPickupNotification =
                    receiveSmsPickupNotification
                        ?: throw Util.missingProperty(
                            "receiveSmsPickupNotification",
                            "receiveSmsPickupNotification",
                            reader,
                        ),
                receiveSmsFillNotification =
                    receiveSmsFillNotification
                        ?: throw Util.missingProperty(
                            "receiveSmsFillNotification",
                            "receiveSmsFillNotification",
                            reader,
                        ),
                receiveEmailPickupNotification =
                    receiveEmailPickupNotification
                        ?: throw Util.missingProperty(
                            "receiveEmailPickupNotification",
                            "receiveEmailPickupNotification",
                            reader,
                        ),
                receiveEmailFillNotification =
                    receiveEmailFillNotification
                        ?: throw Util.missingProperty(
                            "receiveEmailFillNotification",
                            "receiveEmailFillNotification",
                            reader,
                        ),
                languagePreference = languagePreference,
                securityQuestion =
                    securityQuestion
                        ?: throw Util.missingProperty(
                            "securityQuestion",
                            "securityQuestion",
                            reader,
                        ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                accountType =
                    accountType
                        ?: throw Util.missingProperty("accountType", "accountType", reader),
                isVerified =
                    isVerified
                        ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                isPreVerified =
                    isPreVerified
                        ?: throw Util.missingProperty("isPreVerified", "isPreVerified", reader),
                globalAutoFill =
                    globalAutoFill
                        ?: throw Util.missingProperty("globalAutoFill", "globalAutoFill", reader),
                receiveMarketingEmail =
                    receiveMarketingEmail
                        ?: throw Util.missingProperty(
                            "receiveMarketingEmail",
                            "receiveMarketingEmail",
                            reader,
                        ),
                paymentEnabled = paymentEnabled,
                cardInfo = cardInfo,
                patients = patients,
                caredPersons = caredPersons,
                multiStorePaymentEligibleCount =
                    multiStorePaymentEligibleCount
                        ?: throw Util.missingProperty(
                            "multiStorePaymentEligibleCount",
                            "multiStorePaymentEligibleCount",
                            reader,
                        ),
                caregiverPaymentsEnabled = caregiverPaymentsEnabled as Boolean,
                isRenewalInProgressBySms = isRenewalInProgressBySms as Boolean,
                isRenewalInProgressByWeb = isRenewalInProgressByWeb as Boolean,
                isNotificationConsolidationFeatureEnabled = isNotificationConsolidationFeatureEnabled as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor =
                this.constructorRef ?: CustomerResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    DRxCardInfoResponse::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The constructor looked up above takes the 28 properties, then the Int mask, then a
            // DefaultConstructorMarker slot that receives null. Its parameter types must match
            // CustomerResponse exactly, or getDeclaredConstructor throws NoSuchMethodException.
            // Required properties are validated in the same order as on the direct path. The mask
            // then decides which passed values the constructor replaces with defaults.
            val result =
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    firstName,
                    lastName,
                    email ?: throw Util.missingProperty("email", "email", reader),
                    phoneNumber,
                    detailedNotification ?: throw Util.missingProperty(
                        "detailedNotification",
                        "detailedNotification",
                        reader,
                    ),
                    receiveSmsPickupNotification ?: throw Util.missingProperty(
                        "receiveSmsPickupNotification",
                        "receiveSmsPickupNotification",
                        reader,
                    ),
                    receiveSmsFillNotification ?: throw Util.missingProperty(
                        "receiveSmsFillNotification",
                        "receiveSmsFillNotification",
                        reader,
                    ),
                    receiveEmailPickupNotification ?: throw Util.missingProperty(
                        "receiveEmailPickupNotification",
                        "receiveEmailPickupNotification",
                        reader,
                    ),
                    receiveEmailFillNotification ?: throw Util.missingProperty(
                        "receiveEmailFillNotification",
                        "receiveEmailFillNotification",
                        reader,
                    ),
                    languagePreference,
                    securityQuestion ?: throw Util.missingProperty(
                        "securityQuestion",
                        "securityQuestion",
                        reader,
                    ),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
                    isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                    isPreVerified ?: throw Util.missingProperty("isPreVerified", "isPreVerified", reader),
                    globalAutoFill ?: throw Util.missingProperty(
                        "globalAutoFill",
                        "globalAutoFill",
                        reader,
                    ),
                    receiveMarketingEmail ?: throw Util.missingProperty(
                        "receiveMarketingEmail",
                        "receiveMarketingEmail",
                        reader,
                    ),
                    paymentEnabled,
                    cardInfo,
                    patients,
                    caredPersons,
                    multiStorePaymentEligibleCount ?: throw Util.missingProperty(
                        "multiStorePaymentEligibleCount",
                        "multiStorePaymentEligibleCount",
                        reader,
                    ),
                    caregiverPaymentsEnabled,
                    isRenewalInProgressBySms,
                    isRenewalInProgressByWeb,
                    isNotificationConsolidationFeatureEnabled,
                    mask0, // $mask
                    null, // DefaultConstructorMarker
                )
            // Any exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException, as Constructor.newInstance does.
            return result
        }
    }

    /**
     * Writes every property in the same order as options. Whether a null-valued name actually
     * appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CustomerResponse?,
    ) {
        // A null CustomerResponse is refused here, so this adapter by itself handles only present
        // objects.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Writing reuses the adapters built for reading, so changing a property's type means
        // replacing its adapter for both directions.
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("detailedNotification")
        booleanAdapter.toJson(writer, value.detailedNotification)
        writer.name("receiveSmsPickupNotification")
        stringAdapter.toJson(writer, value.receiveSmsPickupNotification)
        writer.name("receiveSmsFillNotification")
        stringAdapter.toJson(writer, value.receiveSmsFillNotification)
        writer.name("receiveEmailPickupNotification")
        booleanAdapter.toJson(writer, value.receiveEmailPickupNotification)
        writer.name("receiveEmailFillNotification")
        booleanAdapter.toJson(writer, value.receiveEmailFillNotification)
        writer.name("languagePreference")
        nullableStringAdapter.toJson(writer, value.languagePreference)
        writer.name("securityQuestion")
        stringAdapter.toJson(writer, value.securityQuestion)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("accountType")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("isPreVerified")
        booleanAdapter.toJson(writer, value.isPreVerified)
        writer.name("globalAutoFill")
        booleanAdapter.toJson(writer, value.globalAutoFill)
        writer.name("receiveMarketingEmail")
        booleanAdapter.toJson(writer, value.receiveMarketingEmail)
        writer.name("paymentEnabled")
        // paymentEnabled, cardInfo, patients and caredPersons may be null and are handed to their
        // nullable adapters unchanged.
        nullableBooleanAdapter.toJson(writer, value.paymentEnabled)
        writer.name("cardInfo")
        nullableDRxCardInfoResponseAdapter.toJson(writer, value.cardInfo)
        writer.name("patients")
        nullableListOfDRxCustomerPatientResponseAdapter.toJson(writer, value.patients)
        writer.name("caredPersons")
        nullableListOfCaredPersonResponseAdapter.toJson(writer, value.caredPersons)
        writer.name("multiStorePaymentEligibleCount")
        // Defaulted properties are always written, so a read followed by a write turns defaults
        // that were filled in into explicit values.
        intAdapter.toJson(writer, value.multiStorePaymentEligibleCount)
        writer.name("caregiverPaymentsEnabled")
        booleanAdapter.toJson(writer, value.caregiverPaymentsEnabled)
        writer.name("isRenewalInProgressBySms")
        booleanAdapter.toJson(writer, value.isRenewalInProgressBySms)
        writer.name("isRenewalInProgressByWeb")
        booleanAdapter.toJson(writer, value.isRenewalInProgressByWeb)
        writer.name("isNotificationConsolidationFeatureEnabled")
        booleanAdapter.toJson(writer, value.isNotificationConsolidationFeatureEnabled)
        writer.endObject()
    }

    /**
     * The capacity of 38 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 16
     * for "CustomerResponse" and 1 for ')'.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("CustomerResponse")
            append(')')
        }
}

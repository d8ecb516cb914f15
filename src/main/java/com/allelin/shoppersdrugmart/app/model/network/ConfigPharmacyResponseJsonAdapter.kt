/*
 * Converts ConfigPharmacyResponse to and from a JSON object of nine boolean keys. fromJson reads
 * keys in any order, skips unknown ones, rejects JSON nulls, and records in mask0 which of the
 * defaulted keys appeared. When all five defaulted keys were present, it calls the constructor
 * directly; otherwise it calls the Kotlin synthetic defaults constructor, found by reflection and
 * cached in constructorRef, whose mask argument picks which defaults to apply. Either path throws
 * missingProperty when any of the four required keys is absent. toJson always writes all nine
 * keys.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ConfigPharmacyResponse JSON adapter.
 */
public class ConfigPharmacyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigPharmacyResponse>() {
    /**
     * selectName returns the position of the key in this list, so the order here must match the
     * when branches and the mask bit of each parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "autoPay",
            "enableDrxRenewals", "enablePaymentOptimum", "enableDrxUnlock", "enableDrxPhoto",
            "enableSmarterPromiseTime", "enableNotificationConsolidation", "appointmentBooking")

    /**
     * One adapter serves all nine fields, since every field is Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "all")

    /**
     * Holds the constructor after the first reflective lookup. Volatile makes the cached value
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigPharmacyResponse>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ConfigPharmacyResponse").append(')') }

    override fun fromJson(reader: JsonReader): ConfigPharmacyResponse {
        // Starts with every bit set. A cleared bit n means parameter n was read from JSON, and a
        // bit still set tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        // Null marks a required key that has not been seen yet; this is checked after the loop.
        var all: Boolean? = null
        var autoPay: Boolean? = null
        var enableDrxRenewals: Boolean? = null
        var enablePaymentOptimum: Boolean? = null
        // Defaulted fields start as false placeholders, and the mask decides whether these values
        // or the declared defaults are used.
        var enableDrxUnlock: Boolean? = false
        var enableDrxPhoto: Boolean? = false
        var enableSmarterPromiseTime: Boolean? = false
        var enableNotificationConsolidation: Boolean? = false
        var appointmentBooking: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    all = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all", "all", reader)
                }
                1 -> {
                    autoPay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPay", "autoPay",
                            reader)
                }
                2 -> {
                    enableDrxRenewals = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableDrxRenewals", "enableDrxRenewals", reader)
                }
                3 -> {
                    enablePaymentOptimum = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enablePaymentOptimum", "enablePaymentOptimum", reader)
                }
                4 -> {
                    enableDrxUnlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableDrxUnlock", "enableDrxUnlock", reader)
                    // Clears bit 4, which is the index of enableDrxUnlock in the constructor.
                    // Parameters 0 to 3 have no default and never clear a bit.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    enableDrxPhoto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableDrxPhoto", "enableDrxPhoto", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    enableSmarterPromiseTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableSmarterPromiseTime", "enableSmarterPromiseTime", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    enableNotificationConsolidation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableNotificationConsolidation", "enableNotificationConsolidation", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    appointmentBooking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appointmentBooking", "appointmentBooking", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe0f is -1 with bits 4 to 8 cleared. For example, if only enableDrxUnlock and
        // appointmentBooking are present, the mask is -1 & ~0x10 & ~0x100 = 0xfffffeef. That does
        // not match, so the reflective path runs, and bits 5, 6 and 7 select defaults.
        if (mask0 == 0xfffffe0f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfigPharmacyResponse(
                all = all ?: throw Util.missingProperty("all", "all", reader),
                autoPay = autoPay ?: throw Util.missingProperty("autoPay", "autoPay", reader),
                enableDrxRenewals = enableDrxRenewals ?: throw Util.missingProperty("enableDrxRenewals", "enableDrxRenewals", reader),
                enablePaymentOptimum = enablePaymentOptimum ?: throw Util.missingProperty("enablePaymentOptimum", "enablePaymentOptimum", reader),
                enableDrxUnlock = enableDrxUnlock!!,
                enableDrxPhoto = enableDrxPhoto!!,
                enableSmarterPromiseTime = enableSmarterPromiseTime!!,
                enableNotificationConsolidation = enableNotificationConsolidation!!,
                appointmentBooking = appointmentBooking!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConfigPharmacyResponse> =
                this.constructorRef ?: ConfigPharmacyResponse::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter list of nine booleans, then the int mask,
            // then null for the marker. Required values are checked first, so a missing one throws
            // missingProperty before the constructor is reached.
            return localConstructor.newInstance(
                all ?: throw Util.missingProperty("all", "all", reader),
                autoPay ?: throw Util.missingProperty("autoPay", "autoPay", reader),
                enableDrxRenewals ?: throw Util.missingProperty("enableDrxRenewals", "enableDrxRenewals", reader),
                enablePaymentOptimum ?: throw Util.missingProperty("enablePaymentOptimum", "enablePaymentOptimum", reader),
                enableDrxUnlock,
                enableDrxPhoto,
                enableSmarterPromiseTime,
                enableNotificationConsolidation,
                appointmentBooking,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigPharmacyResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in constructor order, including fields that equal their default.
        writer.beginObject()
        writer.name("all")
        booleanAdapter.toJson(writer, value_.all)
        writer.name("autoPay")
        booleanAdapter.toJson(writer, value_.autoPay)
        writer.name("enableDrxRenewals")
        booleanAdapter.toJson(writer, value_.enableDrxRenewals)
        writer.name("enablePaymentOptimum")
        booleanAdapter.toJson(writer, value_.enablePaymentOptimum)
        writer.name("enableDrxUnlock")
        booleanAdapter.toJson(writer, value_.enableDrxUnlock)
        writer.name("enableDrxPhoto")
        booleanAdapter.toJson(writer, value_.enableDrxPhoto)
        writer.name("enableSmarterPromiseTime")
        booleanAdapter.toJson(writer, value_.enableSmarterPromiseTime)
        writer.name("enableNotificationConsolidation")
        booleanAdapter.toJson(writer, value_.enableNotificationConsolidation)
        writer.name("appointmentBooking")
        booleanAdapter.toJson(writer, value_.appointmentBooking)
        writer.endObject()
    }
}

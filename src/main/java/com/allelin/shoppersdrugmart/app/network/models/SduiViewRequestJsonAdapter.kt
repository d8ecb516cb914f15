/*
 * Reads and writes SduiViewRequest as a JSON object with five keys. banner and cartId are
 * required, so a JSON null or an absent key fails; province, listingInfo and device may be
 * omitted. fromJson records in a bit mask which of those three defaulted parameters appeared. When
 * all three appear it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection and passes the mask, so omitted parameters take
 * their declared defaults. That constructor is looked up once and cached in constructorRef, and
 * toJson always writes all five keys.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.insiders.api.models.ListingInfo
import java.lang.reflect.Constructor

internal class SduiViewRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SduiViewRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "province",
            "banner",
            "cartId",
            "listingInfo",
            "device",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "province",
        )

    /**
     * A non-null String adapter reads both banner and cartId; fromJson turns a null result from it
     * into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "banner",
        )

    private val nullableListingInfoAdapter: JsonAdapter<ListingInfo?> =
        moshi.adapter(
            ListingInfo::class.java,
            emptySet(),
            "listingInfo",
        )

    private val nullableDeviceAdapter: JsonAdapter<Device?> =
        moshi.adapter(
            Device::class.java,
            emptySet(),
            "device",
        )

    @Volatile
    private var constructorRef: Constructor<SduiViewRequest>? = null

    override fun fromJson(reader: JsonReader): SduiViewRequest {
        var result: SduiViewRequest
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var _mask0 = -1
        var province: String? = null
        var _banner: String? = null
        var _cartId: String? = null
        var listingInfo: ListingInfo? = null
        var device: Device? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    province = nullableStringAdapter.fromJson(reader)

                    // Bits follow the constructor's parameter positions: province is 0,
                    // listingInfo 3 and device 4. banner and cartId have no default, so bits 1 and
                    // 2 are never cleared.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 ->
                    _banner = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("banner", "banner", reader)
                2 ->
                    _cartId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartId", "cartId", reader)
                3 -> {
                    listingInfo = nullableListingInfoAdapter.fromJson(reader)

                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    device = nullableDeviceAdapter.fromJson(reader)

                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffffe6 is -1 with bits 0, 3 and 4 cleared, which means all three defaulted keys were
        // present, so the constructor is called directly. For example, JSON with only banner and
        // cartId leaves the mask at -1, so the reflective path runs with every default bit set.
        if (_mask0 == 0xffffffe6.toInt()) {
            result =
                SduiViewRequest(
                    province = province,
                    banner = _banner ?: throw Util.missingProperty("banner", "banner", reader),
                    cartId = _cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                    listingInfo = listingInfo,
                    device = device,
                )
        } else {
            // The parameter list is the five properties, then the primitive int mask, then the
            // marker type Moshi uses for the synthetic default-argument constructor; the marker
            // argument is passed as null.
            val localConstructor: Constructor<SduiViewRequest> =
                this.constructorRef ?: SduiViewRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ListingInfo::class.java,
                    Device::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With only province present the mask is 0xfffffffe, so listingInfo and device, whose
            // bits are still set, take their null defaults.
            result =
                localConstructor.newInstance(
                    province,
                    _banner ?: throw Util.missingProperty("banner", "banner", reader),
                    _cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                    listingInfo,
                    device,
                    _mask0,
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: SduiViewRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("listingInfo")
        nullableListingInfoAdapter.toJson(writer, value.listingInfo)
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, value.device)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("SduiViewRequest").append(')')
        }
}

/*
 * Moshi adapter for AnalyticsData, whose three nested objects are each read and written by a
 * nullable adapter for that type. fromJson clears a mask0 bit for each key it finds, even when the
 * value is JSON null. With all keys present it calls the constructor directly. Otherwise the
 * reflected defaults constructor, cached in constructorRef, fills the missing properties. Because
 * every default is null, an absent key and an explicit null give the same result.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AnalyticsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mediaAnalytics", "dsModel",
        "genericAnalytics"
    )
    /**
     * These three nested adapters are resolved through the Moshi instance when the adapter is
     * built, and each accepts JSON null.
     */
    private val nullableMediaAnalyticsAdapter: JsonAdapter<MediaAnalytics?> =
        moshi.adapter(MediaAnalytics::class.java, emptySet(), "mediaAnalytics")
    private val nullableDsModelAdapter: JsonAdapter<DsModel?> =
        moshi.adapter(DsModel::class.java, emptySet(), "dsModel")
    private val nullableGenericAnalyticsDataAdapter: JsonAdapter<GenericAnalyticsData?> =
        moshi.adapter(GenericAnalyticsData::class.java, emptySet(), "genericAnalytics")

    /**
     * Resolved at most once per adapter, apart from threads racing on the first lookup, and shared
     * through the volatile field.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyticsData>? = null
    override fun fromJson(reader: JsonReader): AnalyticsData {
        reader.beginObject()
        var mediaAnalytics: MediaAnalytics? = null
        var dsModel: DsModel? = null
        var genericAnalytics: GenericAnalyticsData? = null
        // Bits 0, 1 and 2 track mediaAnalytics, dsModel and genericAnalytics.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mediaAnalytics = nullableMediaAnalyticsAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, including when its value is
                    // null.
                    mask0 = mask0 and -2
                }

                1 -> {
                    dsModel = nullableDsModelAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    genericAnalytics = nullableGenericAnalyticsDataAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -8 means all three keys appeared. If only dsModel appeared, the mask is -1 and -3 = -3,
        // which leaves bits 0 and 2 set, so those two properties take their defaults.
        return if (mask0 == -8) {
            AnalyticsData(
                mediaAnalytics, dsModel,
                genericAnalytics
            )
        } else {
            // Absent defaulted properties: use the synthetic constructor that applies defaults by mask
            var localConstructor = constructorRef

            if (localConstructor == null) {
                // The parameter order must match AnalyticsData's constructor, followed by the Int
                // mask and the marker type.
                localConstructor = AnalyticsData::class.java.getDeclaredConstructor(
                    MediaAnalytics::class.java, DsModel::class.java,
                    GenericAnalyticsData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Bits still set in mask0 mark the arguments that take their declared null default.
            // The trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                mediaAnalytics,
                dsModel,
                genericAnalytics,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws. Null nested objects go through their nullable adapters, and whether
     * they appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AnalyticsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaAnalytics")
        nullableMediaAnalyticsAdapter.toJson(writer, value_.mediaAnalytics)
        writer.name("dsModel")
        nullableDsModelAdapter.toJson(writer, value_.dsModel)
        writer.name("genericAnalytics")
        nullableGenericAnalyticsDataAdapter.toJson(writer, value_.genericAnalytics)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(AnalyticsData)") }
    }
}

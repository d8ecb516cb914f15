/*
 * Converts HeroBannerData to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson reads the object's keys once and matches each against the options table by position. It
 * passes the value to a shared nullable String adapter or to a HeroImage adapter. toJson writes
 * the same three keys back in a fixed order. Both adapters are fetched once from the given Moshi
 * when the object is built, then reused on every call.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeroBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<HeroBannerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bannerTitle", "bannerSubtitle", "heroImage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerTitle")
    private val nullableHeroImageAdapter: JsonAdapter<HeroImage?> = moshi.adapter(HeroImage::class.java, emptySet(), "heroImage")

    public override fun fromJson(reader: JsonReader): HeroBannerData {
        reader.beginObject()
        var bannerTitle: String? = null
        var bannerSubtitle: String? = null
        var heroImage: HeroImage? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 bannerTitle, 1 bannerSubtitle, 2
            // heroImage) or -1 for an unlisted key, which is skipped along with its value. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bannerTitle = nullableStringAdapter.fromJson(reader)
                1 -> bannerSubtitle = nullableStringAdapter.fromJson(reader)
                2 -> heroImage = nullableHeroImageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, so {} yields a banner with all three
        // fields null.
        return HeroBannerData(
            bannerTitle = bannerTitle,
            bannerSubtitle = bannerSubtitle,
            heroImage = heroImage,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HeroBannerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerTitle")
        nullableStringAdapter.toJson(writer, value_.bannerTitle)
        writer.name("bannerSubtitle")
        nullableStringAdapter.toJson(writer, value_.bannerSubtitle)
        writer.name("heroImage")
        nullableHeroImageAdapter.toJson(writer, value_.heroImage)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the length of GeneratedJsonAdapter(HeroBannerData).
     */
    public override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("HeroBannerData")
            append(')')
        }
}

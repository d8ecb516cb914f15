/*
 * Reads and writes HeroImage JSON objects. It requires title and altText and treats the three
 * Asset fields as optional. fromJson collects values into locals and clears one bit of localMask
 * for each optional key it sees. It then uses the plain constructor if all three optional keys
 * were present. Otherwise it makes a reflective call to the defaults constructor, which receives
 * the mask. That constructor is looked up once and kept in constructorRef.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroImageJsonAdapter(moshi: Moshi) : JsonAdapter<HeroImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "altText", "desktopImage",
            "mobileImage", "tabletImage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableAssetAdapter: JsonAdapter<Asset?> = moshi.adapter(Asset::class.java, emptySet(), "desktopImage")

    /**
     * Caches the defaults constructor. It is volatile so that a reference stored by one thread is
     * seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<HeroImage>? = null

    public override fun fromJson(reader: JsonReader): HeroImage {
        // Cleared bits mark optional properties that were present in the JSON.
        var localMask = -1
        reader.beginObject()
        var title: String? = null
        var altText: String? = null
        var desktopImage: Asset? = null
        var mobileImage: Asset? = null
        var tabletImage: Asset? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for title throws at once. An absent title is only caught
                // after the loop, as a missing property.
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    altText = stringAdapter.fromJson(reader)
                    if (altText == null) {
                        throw Util.unexpectedNull("altText", "altText", reader)
                    }
                }
                2 -> {
                    desktopImage = nullableAssetAdapter.fromJson(reader)
                    // Each optional key clears the bit for its parameter position. desktopImage is
                    // parameter 2, so 0xfffffffb clears bit 2; mobileImage and tabletImage clear
                    // bits 3 and 4.
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    mobileImage = nullableAssetAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    tabletImage = nullableAssetAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so every optional key was present. Bits 0
        // and 1 stay set because title and altText never clear a bit. For example, JSON with only
        // title, altText and mobileImage leaves 0xfffffff7 and takes the else branch.
        if (localMask == 0xffffffe3.toInt()) {
            // The locals are nullable, so these checks are needed on this path as well to pass
            // non-null constructor arguments.
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (altText == null) {
                throw Util.missingProperty("altText", "altText", reader)
            }
            return HeroImage(
                    title = title,
                    altText = altText,
                    desktopImage = desktopImage,
                    mobileImage = mobileImage,
                    tabletImage = tabletImage
            )
        } else {
            // Missing optional properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<HeroImage>? = this.constructorRef
            val localConstructor1: Constructor<HeroImage> = if (localConstructor == null) {
                // The defaults constructor takes the five properties, then the int mask, then a
                // marker parameter. A set bit tells it to use that parameter's default instead of
                // the value passed.
                val constructor = HeroImage::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Asset::class.java, Asset::class.java, Asset::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (altText == null) {
                throw Util.missingProperty("altText", "altText", reader)
            }
            // With mask 0xfffffff7, desktopImage and tabletImage get their null defaults, while
            // mobileImage keeps the parsed value. The trailing null fills the marker parameter.
            return localConstructor1.newInstance(title, altText, desktopImage, mobileImage, tabletImage,
                    localMask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HeroImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("desktopImage")
        nullableAssetAdapter.toJson(writer, value_.desktopImage)
        writer.name("mobileImage")
        nullableAssetAdapter.toJson(writer, value_.mobileImage)
        writer.name("tabletImage")
        nullableAssetAdapter.toJson(writer, value_.tabletImage)
        writer.endObject()
    }

    /**
     * Capacity 31 is exactly the length of GeneratedJsonAdapter(HeroImage).
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("HeroImage")
        append(')')
    }
}

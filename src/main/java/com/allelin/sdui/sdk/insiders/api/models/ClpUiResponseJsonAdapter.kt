/*
 * Reads and writes ClpUiResponse objects with Moshi. fromJson walks the object once, matches each
 * name against options by position, hands each value to the adapter for its type, and records in a
 * bit mask which of the three string fields arrived. That mask then picks between the plain
 * constructor and a reflected defaults constructor cached in constructorRef. toJson writes all
 * five properties in a fixed order through the same adapters.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClpUiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClpUiResponse>() {
        /**
         * selectName returns the position in this list, so this order must match the when branches
         * in fromJson: contentId is 0 and viewAnalytics is 4.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("contentId", "categoryId",
                "categoryDisplayName", "layout", "viewAnalytics")

        /**
         * Shared by all three string fields; it accepts JSON null, so an explicit null is stored
         * and still counts as read.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "contentId")

        /**
         * fromJson still checks this adapter's result, so a JSON null for layout is reported as an
         * unexpected null.
         */
        private val pageLayoutAdapter: JsonAdapter<PageLayout> = moshi.adapter(PageLayout::class.java,
                emptySet(), "layout")

        private val nullableViewAnalyticsAdapter: JsonAdapter<ViewAnalytics?> =
                moshi.adapter(ViewAnalytics::class.java, emptySet(), "viewAnalytics")

        /**
         * Looked up on first need and reused afterwards; concurrent first calls may each do the
         * lookup, and one of the equal results ends up stored.
         */
        @Volatile
        private var constructorRef: Constructor<ClpUiResponse>? = null

        override fun fromJson(reader: JsonReader): ClpUiResponse {
            var contentId: String? = null
            var categoryId: String? = null
            var categoryDisplayName: String? = null
            var layout: PageLayout? = null
            var viewAnalytics: ViewAnalytics? = null
            // A cleared bit marks a defaulted parameter that was read from the JSON.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        contentId = nullableStringAdapter.fromJson(reader)
                        // Bit 1 is contentId; categoryId and categoryDisplayName use 2 and 4.
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        categoryId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        categoryDisplayName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }
                    // layout has no mask bit: a null value throws here at once, while an absent
                    // key throws missingProperty once the object has ended.
                    3 -> layout = pageLayoutAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("layout", "layout", reader)
                    4 -> viewAnalytics =
                            nullableViewAnalyticsAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -1 with bits 1, 2 and 4 cleared is -8, meaning all three strings were present, so
            // the ordinary constructor is enough. For example, JSON holding only contentId and
            // layout leaves -2, which falls through.
            if (mask0 == -8) {
                return ClpUiResponse(
                    contentId = contentId,
                    categoryId = categoryId,
                    categoryDisplayName = categoryDisplayName,
                    layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
                    viewAnalytics = viewAnalytics
                )
            }
            // Missing defaulted values go through the synthetic defaults constructor.
            val localConstructor: Constructor<ClpUiResponse> = this.constructorRef
                    ?: ClpUiResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, PageLayout::class.java,
                            ViewAnalytics::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in the mask tell this constructor which parameters take their
            // defaults; with -2, categoryId and categoryDisplayName are defaulted while contentId
            // keeps the value read. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                contentId,
                categoryId,
                categoryDisplayName,
                layout ?: throw Util.missingProperty("layout", "layout", reader),
                viewAnalytics,
                mask0,
                null
            )
        }

        /**
         * Throws on null rather than writing it, so callers that need null output must wrap this
         * adapter with nullSafe().
         */
        override fun toJson(writer: JsonWriter, value: ClpUiResponse?) {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                        " values.")
            }
            writer.beginObject()
            writer.name("contentId")
            nullableStringAdapter.toJson(writer, value.contentId)
            writer.name("categoryId")
            nullableStringAdapter.toJson(writer, value.categoryId)
            writer.name("categoryDisplayName")
            nullableStringAdapter.toJson(writer, value.categoryDisplayName)
            writer.name("layout")
            pageLayoutAdapter.toJson(writer, value.layout)
            writer.name("viewAnalytics")
            nullableViewAnalyticsAdapter.toJson(writer, value.viewAnalytics)
            writer.endObject()
        }

        /**
         * The capacity 35 equals the length of the finished text,
         * GeneratedJsonAdapter(ClpUiResponse).
         */
        override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ClpUiResponse").append(')')
        }
    }

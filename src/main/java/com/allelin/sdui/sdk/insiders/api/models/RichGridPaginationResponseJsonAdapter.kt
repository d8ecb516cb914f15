/*
 * Converts a RichGridPaginationResponse to and from a JSON object with the keys slug, headline and
 * layout. fromJson accepts slug and headline as absent or null. It requires layout and rejects a
 * null value for it. toJson always writes all three keys in a fixed order and delegates layout to
 * the adapter that Moshi supplies for PageLayout.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RichGridPaginationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RichGridPaginationResponse>() {

  private val options = JsonReader.Options.of("slug", "headline", "layout")

  /**
   * slug and headline share this adapter. Their fromJson branches do no null check, so whatever it
   * returns is stored as is.
   */
  private val nullableStringAdapter = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "slug",
  )

  private val pageLayoutAdapter = moshi.adapter<PageLayout>(
    PageLayout::class.java,
    emptySet(),
    "layout",
  )

  override fun fromJson(reader: JsonReader): RichGridPaginationResponse {
    var slug: String? = null
    var headline: String? = null
    var layout: PageLayout? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their values, and a repeated key replaces the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the key never appears, slug stays at its initial null, which the response type
        // permits.
        0 -> slug = nullableStringAdapter.fromJson(reader)

        1 -> headline = nullableStringAdapter.fromJson(reader)

        2 -> {
          layout = pageLayoutAdapter.fromJson(reader)
          if (layout == null) {
            throw unexpectedNull(
              "layout",
              "layout",
              reader,
            )
          }
        }
      }
    }
    reader.endObject()
    // layout is checked only after the object is closed, so an absent layout is reported as a
    // missing property rather than an unexpected null.
    return RichGridPaginationResponse(
      slug = slug,
      headline = headline,
      layout = layout ?: throw missingProperty("layout", "layout", reader),
    )
  }

  /**
   * A null response is refused. Null slug and headline values are passed to the string adapter as
   * they are.
   */
  override fun toJson(writer: JsonWriter, value_: RichGridPaginationResponse?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("layout")
    pageLayoutAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact length of the result: 21 characters of prefix, 26 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("RichGridPaginationResponse")
    append(')')
  }
}

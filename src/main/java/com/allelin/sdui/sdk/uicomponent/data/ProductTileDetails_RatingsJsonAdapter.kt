/*
 * Translates between ProductTileDetails.Ratings and JSON whose keys are snake_case, such as
 * average_rating, while the Kotlin properties are camelCase. fromJson finds each key by its index
 * in options and reads it through a nullable float, int or string adapter. It tracks the keys it
 * has seen in a bitmask. toJson writes the same snake_case names, so fromJson reads the names this
 * adapter writes. A missing key sends construction through the cached reflective constructor with
 * that mask.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductTileDetails_RatingsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductTileDetails.Ratings>() {
  /**
   * The order maps each index to a field and a bit: average_rating 0, rating_count 1, review_count
   * 2, answered_questions 3, display_rating 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average_rating", "rating_count",
      "review_count", "answered_questions", "display_rating")

  /**
   * The string passed with each lookup is the property name, which Moshi uses in error messages;
   * it is not the JSON key.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "averageRating")

  /**
   * One int adapter serves rating_count, review_count and answered_questions.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ratingCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayRating")

  @Volatile
  private var constructorRef: Constructor<ProductTileDetails.Ratings>? = null

  public override fun fromJson(reader: JsonReader): ProductTileDetails.Ratings {
    var averageRating: Float? = null
    var ratingCount: Int? = null
    var reviewCount: Int? = null
    var answeredQuestions: Int? = null
    var displayRating: String? = null
    // A set bit marks a parameter that was absent and keeps its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null and an absent key can lead to
          // different values.
          averageRating = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ratingCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          reviewCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          answeredQuestions = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          displayRating = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All five bits clear means every key was seen. For example, {"average_rating":4.5} gives -1 &
    // ~1 = 0xfffffffe, which is not 0xffffffe0, so the reflective path runs with only bit 0 clear.
    if (mask == 0xffffffe0.toInt()) {
      return ProductTileDetails.Ratings(
          averageRating = averageRating,
          ratingCount = ratingCount,
          reviewCount = reviewCount,
          answeredQuestions = answeredQuestions,
          displayRating = displayRating)
    }
    // Absent parameters are filled in by the synthetic default-arguments constructor.
    val localConstructor: Constructor<ProductTileDetails.Ratings> =
        this.constructorRef ?: ProductTileDetails.Ratings::class.java.getDeclaredConstructor(
            Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        averageRating,
        ratingCount,
        reviewCount,
        answeredQuestions,
        displayRating,
        mask,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProductTileDetails.Ratings?) {
    if (value_ == null) {
      // Rejects a null Ratings instead of writing it; wrap the adapter with nullSafe() to accept
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average_rating")
    nullableFloatAdapter.toJson(writer, value_.averageRating)
    writer.name("rating_count")
    nullableIntAdapter.toJson(writer, value_.ratingCount)
    writer.name("review_count")
    nullableIntAdapter.toJson(writer, value_.reviewCount)
    writer.name("answered_questions")
    nullableIntAdapter.toJson(writer, value_.answeredQuestions)
    writer.name("display_rating")
    nullableStringAdapter.toJson(writer, value_.displayRating)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(").append("ProductTileDetails.Ratings").append(')') }
}

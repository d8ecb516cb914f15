/*
 * Converts Pagination to and from JSON with Moshi, reading the four known keys and skipping any
 * others. fromJson records in a bit mask which keys appeared. When all four appeared it calls the
 * constructor directly; otherwise it calls the Kotlin default-argument constructor, so missing
 * fields take Pagination's declared defaults. That constructor is found by reflection once and
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  /**
   * selectName returns a name's index in this list, or -1, so the order here fixes the case
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber",
      "pageSize", "totalResults", "hasMore")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')')
  }

  override fun fromJson(reader: JsonReader): Pagination {
    // These placeholders are never used for a missing key, because its mask bit stays set and the
    // default constructor substitutes the declared default.
    var pageNumber: Int? = 0
    var pageSize: Int? = 0
    var totalResults: Int? = 0
    var hasMore: Boolean? = null
    // All bits start set, and each field read clears its bit (pageNumber 1, pageSize 2,
    // totalResults 4, hasMore 8); a duplicate key simply overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
              "pageNumber", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          totalResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResults",
              "totalResults", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // Unlike the Int fields, an explicit null for hasMore is kept.
          hasMore = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"pageNumber":2} leaves mask 0xfffffffe, so this test fails and the default
    // constructor yields pageSize 20, totalResults 0 and hasMore null.
    if (mask == 0xfffffff0.toInt()) {
      // Every parameter was read from the JSON, so the primary constructor can be called
      // directly.
      return Pagination(
          pageNumber = pageNumber!!,
          pageSize = pageSize!!,
          totalResults = totalResults!!,
          hasMore = hasMore
      )
    }

    // There are unspecified arguments. `Constructor.newInstance()` will reject them, but we can
    // find an accessible constructor in the class' binary that declares default values, and use
    // that constructor with `DefaultConstructorMarker`.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = Pagination::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        pageNumber,
        pageSize,
        totalResults,
        hasMore,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("totalResults")
    intAdapter.toJson(writer, value_.totalResults)
    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }
}

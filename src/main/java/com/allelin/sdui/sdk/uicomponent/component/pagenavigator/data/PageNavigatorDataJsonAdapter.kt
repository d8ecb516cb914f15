/*
 * Reads and writes PageNavigatorData's single navigationItems field through a list adapter, which
 * in turn uses the NavigationItem adapter that Moshi resolves. When the key is present, the list
 * goes straight to the constructor. When it is missing, the cached reflective default-arguments
 * constructor supplies the empty-list default.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageNavigatorDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageNavigatorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("navigationItems")

  /**
   * The list type is built on java.util.List, which Kotlin's MutableList maps to, with
   * NavigationItem as its element type.
   */
  private val listOfNavigationItemAdapter: JsonAdapter<List<NavigationItem>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, NavigationItem::class.java), emptySet(), "navigationItems")

  @Volatile
  private var constructorRef: Constructor<PageNavigatorData>? = null

  override fun fromJson(reader: JsonReader): PageNavigatorData {
    var navigationItems: List<NavigationItem>? = null
    // Bit 0 clears when navigationItems is read, so -1 left at the end means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null list throws instead of becoming the empty default.
          navigationItems = listOfNavigationItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("navigationItems", "navigationItems", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PageNavigatorData(
        navigationItems = navigationItems as List<NavigationItem>
      )
    } else {
      // This branch is reached only when the key is missing: mask0 is still -1, which tells the
      // constructor to use emptyList() for navigationItems, and the null fills the marker.
      val localConstructor: Constructor<PageNavigatorData> = this.constructorRef ?:
          PageNavigatorData::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        navigationItems,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PageNavigatorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("navigationItems")
    listOfNavigationItemAdapter.toJson(writer, value_.navigationItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PageNavigatorData)") }
}

/*
 * Converts a navigation item between JSON and NavigationItem, passing each field to a Moshi
 * adapter for its type. fromJson marks in a bit mask which of the five keys were present. When all
 * five are present it calls the primary constructor. Otherwise it calls Kotlin's default-arguments
 * constructor through reflection, so any absent field takes NavigationItem's default. toJson
 * writes the same keys, so display text uses "displayText1" both ways.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationItemJsonAdapter(moshi: Moshi) : JsonAdapter<NavigationItem>() {
  /**
   * The index order here is what fromJson's when branches match on: 0 is icon and 4 is isActive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "displayText1", "pageId",
      "url", "isActive")

  private val nullableNavigationIconAdapter: JsonAdapter<NavigationIcon?> =
      moshi.adapter(NavigationIcon::class.java, emptySet(), "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * The reflective constructor is looked up the first time an object arrives with a field missing,
   * then reused; it is volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<NavigationItem>? = null

  override fun fromJson(reader: JsonReader): NavigationItem {
    var icon: NavigationIcon? = null
    var displayText: String? = null
    var pageId: String? = null
    var url: String? = null
    var isActive: Boolean? = false
    // Every bit starts set, and bits 0 to 4 are cleared as icon, displayText, pageId, url and
    // isActive are read, so a set bit means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          icon = nullableNavigationIconAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        2 -> {
          pageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          // An explicit JSON null for isActive throws; only a missing key falls back to the
          // default.
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key was present.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NavigationItem(
        icon = icon,
        displayText = displayText,
        pageId = pageId,
        url = url,
        isActive = isActive!!
      )
    } else {
      // Example: with only pageId and url given, mask0 is 0xFFFFFFF3, so bits 0, 1 and 4 make the
      // constructor use its defaults for icon, displayText and isActive; the trailing null fills
      // the marker parameter.
      val localConstructor: Constructor<NavigationItem> = this.constructorRef ?:
          NavigationItem::class.java.getDeclaredConstructor(NavigationIcon::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        icon,
        displayText,
        pageId,
        url,
        isActive,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NavigationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableNavigationIconAdapter.toJson(writer, value_.icon)
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("pageId")
    nullableStringAdapter.toJson(writer, value_.pageId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NavigationItem)") }
}

package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import bs.Types
import ds.Util
import java.lang.reflect.Constructor

class PageNavigatorDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageNavigatorData>() {
  private val options: JsonReader.Options = JsonReader.Options.a("navigationItems")

  private val listOfNavigationItemAdapter: JsonAdapter<List<NavigationItem>> =
      moshi.b(Types.d(MutableList::class.java, NavigationItem::class.java), emptySet(), "navigationItems")

  @Volatile
  private var constructorRef: Constructor<PageNavigatorData>? = null

  override fun fromJson(reader: JsonReader): PageNavigatorData {
    var navigationItems: List<NavigationItem>? = null
    // Bit 0 still set means navigationItems takes its default, the empty list.
    var mask0 = -1
    reader.b()
    while (reader.hasNext()) {
      when (reader.E(options)) {
        -1 -> {
          reader.I()
          reader.s()
        }

        0 -> {
          // An explicit JSON null is thrown as an error rather than becoming the empty-list
          // default.
          navigationItems = listOfNavigationItemAdapter.fromJson(reader) ?: throw
              Util.m("navigationItems", "navigationItems", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
      }
    }
    reader.d()
    // Only bit 0 is tracked, so this means the key was read and the value is non-null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PageNavigatorData(
        navigationItems = navigationItems as List<NavigationItem>
      )
    } else {
      // The key was absent: the mask stays -1 and the constructor builds the empty-list default.
      // The reference is cached across calls.
      val localConstructor: Constructor<PageNavigatorData> = this.constructorRef ?:
          PageNavigatorData::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.c).also {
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
    writer.b()
    writer.i("navigationItems")
    listOfNavigationItemAdapter.toJson(writer, value_.navigationItems)
    writer.f()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PageNavigatorData)") }
}

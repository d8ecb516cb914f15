/*
 * Holds the arguments for one navigation destination, an optional theme, an optional page slug and
 * optional page arguments. It converts them to and from a Bundle or a SavedStateHandle under
 * matching string keys. Both to-methods write appTheme and pageSlug even when null, and write
 * pageArguments only when PageArguments implements Parcelable or Serializable. The from-methods
 * reverse this and return null for any field whose key is missing, so an empty container gives an
 * object with every field null.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.allelin.uicomponent.models.PageArguments
import java.io.Serializable

data class HomePageFragmentArgs(
  val appTheme: String? = null,
  val pageSlug: String? = null,
  val pageArguments: PageArguments? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("appTheme", this.appTheme)
    result.putString("pageSlug", this.pageSlug)
    // The type test is on PageArguments itself, not on the instance, so a null value is still
    // written under the key. A type implementing neither interface leaves the key out.
    if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result.putParcelable("pageArguments", this.pageArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result.putSerializable("pageArguments", this.pageArguments as Serializable?)
    }

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["appTheme"] = this.appTheme
    result["pageSlug"] = this.pageSlug
    if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result["pageArguments"] = this.pageArguments as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result["pageArguments"] = this.pageArguments as Serializable?
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomePageFragmentArgs {
      // Sets the bundle's class loader and checks for the key
      val appTheme: String? = if (bundle.apply { classLoader = HomePageFragmentArgs::class.java.classLoader }.containsKey("appTheme")) bundle.getString("appTheme") else null
      // An absent pageSlug and one stored as null both come back as null, so callers cannot tell
      // the two apart.
      val pageSlug: String? = if (bundle.containsKey("pageSlug")) bundle.getString("pageSlug") else null
      var pageArguments: PageArguments? = null
      // The key must exist before the type check runs. An unsupported PageArguments type then
      // throws UnsupportedOperationException, and a stored value of another type fails the cast.
      if (bundle.containsKey("pageArguments")) {
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = bundle.get("pageArguments") as PageArguments?
      }

      return HomePageFragmentArgs(appTheme, pageSlug, pageArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomePageFragmentArgs {
      // This mirrors fromBundle without setting a class loader. A stored value that is not a
      // String, for appTheme or pageSlug, throws ClassCastException at its cast.
      val appTheme: String? = if (savedStateHandle.contains("appTheme")) savedStateHandle.get<Any?>("appTheme") as String? else null
      val pageSlug: String? = if (savedStateHandle.contains("pageSlug")) savedStateHandle.get<Any?>("pageSlug") as String? else null
      var pageArguments: PageArguments? = null
      // The same rule as fromBundle applies: a missing key leaves pageArguments null, and a
      // present key is checked for a usable type before the cast.
      if (savedStateHandle.contains("pageArguments")) {
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = savedStateHandle.get<Any?>("pageArguments") as PageArguments?
      }

      return HomePageFragmentArgs(appTheme, pageSlug, pageArguments)
    }
  }
}

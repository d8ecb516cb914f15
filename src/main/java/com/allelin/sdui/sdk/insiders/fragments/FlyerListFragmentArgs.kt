/*
 * Holds the arguments for one navigation destination, an optional theme and optional page
 * arguments, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "appTheme" and "pageArguments". Each to-method writes appTheme even when it is null, and writes
 * pageArguments only when PageArguments implements Parcelable or Serializable. The matching
 * from-method reads those keys back into an equal object and treats a missing key the same as a
 * stored null.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.allelin.uicomponent.models.PageArguments
import java.io.Serializable

data class FlyerListFragmentArgs(val appTheme: String? = null, val pageArguments: PageArguments? = null) :
  NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("appTheme", this.appTheme)
    // The branch is chosen by the declared class, so a null pageArguments is still stored as a
    // null Parcelable or Serializable entry. If neither interface applies, nothing is stored.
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
    if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result["pageArguments"] = this.pageArguments as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result["pageArguments"] = this.pageArguments as Serializable?
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FlyerListFragmentArgs {
      // Sets the bundle's class loader and checks for the key
      val appTheme: String? = if (bundle.apply { classLoader = FlyerListFragmentArgs::class.java.classLoader }.containsKey("appTheme")) bundle.getString("appTheme") else null
      var pageArguments: PageArguments? = null
      // A missing key leaves pageArguments null. A present key with an unsupported PageArguments
      // type throws UnsupportedOperationException, and a value of another type fails the cast.
      if (bundle.containsKey("pageArguments")) {
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = bundle.get("pageArguments") as PageArguments?
      }

      return FlyerListFragmentArgs(appTheme, pageArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlyerListFragmentArgs {
      // No class loader is set here because values in a SavedStateHandle are read as objects. A
      // non-String appTheme throws ClassCastException rather than being ignored.
      val appTheme: String? = if (savedStateHandle.contains("appTheme")) savedStateHandle.get<Any?>("appTheme") as String? else null
      var pageArguments: PageArguments? = null
      if (savedStateHandle.contains("pageArguments")) {
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = savedStateHandle.get<Any?>("pageArguments") as PageArguments?
      }

      return FlyerListFragmentArgs(appTheme, pageArguments)
    }
  }
}

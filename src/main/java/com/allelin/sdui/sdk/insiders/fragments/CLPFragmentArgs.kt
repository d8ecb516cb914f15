/*
 * Holds the arguments for one navigation destination: a non-null category id, an optional theme
 * and optional page arguments. It converts them to and from a Bundle or a SavedStateHandle under
 * the same three string keys. categoryId and appTheme are always written, and pageArguments only
 * when PageArguments implements Parcelable or Serializable. The from-methods accept containers
 * with missing keys and fill in the constructor defaults, so an empty container yields categoryId
 * "" with both other fields null.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.allelin.uicomponent.models.PageArguments
import java.io.Serializable

data class CLPFragmentArgs(
  val categoryId: String = "",
  val appTheme: String? = null,
  val pageArguments: PageArguments? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("appTheme", this.appTheme)
    // The check is made on the class, not on the value, so a null pageArguments is still written
    // under its key. If PageArguments implements neither interface, the key is left out and
    // fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result.putParcelable("pageArguments", this.pageArguments as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
      result.putSerializable("pageArguments", this.pageArguments as Serializable?)
    }

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["categoryId"] = this.categoryId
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
    fun fromBundle(bundle: Bundle): CLPFragmentArgs {
      val categoryId: String
      // Sets the bundle's class loader and checks for the key
      if (bundle.apply { classLoader = CLPFragmentArgs::class.java.classLoader }.containsKey("categoryId")) {
        categoryId = bundle.getString("categoryId")
          ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
      } else {
        categoryId = ""
      }

      val appTheme: String? = if (bundle.containsKey("appTheme")) bundle.getString("appTheme") else null
      var pageArguments: PageArguments? = null
      if (bundle.containsKey("pageArguments")) {
        // This runs only when the key exists and rejects an unusable PageArguments type before the
        // cast. A stored value of some other type would still fail the cast with
        // ClassCastException.
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = bundle.get("pageArguments") as PageArguments?
      }

      return CLPFragmentArgs(categoryId, appTheme, pageArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CLPFragmentArgs {
      val categoryId: String
      // The same missing-versus-null rule as fromBundle applies: an absent key gives "", a stored
      // null throws, and a non-String value fails the cast.
      if (savedStateHandle.contains("categoryId")) {
        categoryId = savedStateHandle.get<Any?>("categoryId") as String?
          ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
      } else {
        categoryId = ""
      }

      val appTheme: String? = if (savedStateHandle.contains("appTheme")) savedStateHandle.get<Any?>("appTheme") as String? else null
      var pageArguments: PageArguments? = null
      if (savedStateHandle.contains("pageArguments")) {
        if (!Parcelable::class.java.isAssignableFrom(PageArguments::class.java) && !Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
          throw UnsupportedOperationException(PageArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        pageArguments = savedStateHandle.get<Any?>("pageArguments") as PageArguments?
      }

      return CLPFragmentArgs(categoryId, appTheme, pageArguments)
    }
  }
}

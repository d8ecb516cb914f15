/*
 * Converts the insiders screen's arguments to and from a Bundle and a SavedStateHandle under fixed
 * keys. All three properties are optional. The to- methods write each one, null included, and the
 * from- factories give null for any absent key, so an empty Bundle or handle yields an instance
 * with every property null.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.allelin.uicomponent.models.PageArguments
import java.io.Serializable

/**
 * Generated navigation args for [InsidersFragment].
 *
 * @see [toBundle]
 * @see [fromBundle]
 * @see [toSavedStateHandle]
 * @see [fromSavedStateHandle]
 */
data class InsidersFragmentArgs(
    val collectionId: String? = null,
    val appTheme: String? = null,
    val pageArguments: PageArguments? = null
) : NavArgs {

    /**
     * Both strings are written even when null, so fromBundle finds the keys and reads null back,
     * the same result it gives for an absent key.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("collectionId", collectionId)
        putString("appTheme", appTheme)

        // Page arguments are optional and are left out if the type can't be stored
        when (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
            // The cast keeps the nullable type, so a null pageArguments is stored as a null value
            // under the key instead of failing.
            true -> putParcelable("pageArguments", pageArguments as Parcelable?)
            else -> when (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
                true -> putSerializable("pageArguments", pageArguments as Serializable?)
                else -> Unit
            }
        }
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("collectionId", collectionId)
        set("appTheme", appTheme)

        when (Parcelable::class.java.isAssignableFrom(PageArguments::class.java)) {
            true -> set("pageArguments", pageArguments as Parcelable?)
            else -> when (Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
                true -> set("pageArguments", pageArguments as Serializable?)
                else -> Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsidersFragmentArgs {
            // Sets the loader the Bundle uses to unparcel stored objects, so that a Parcelable
            // page arguments class can be resolved when read below.
            bundle.setClassLoader(InsidersFragmentArgs::class.java.classLoader)
            val __collectionId : String?
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getString("collectionId")
            } else {
                __collectionId = null
            }
            val __appTheme : String?
            if (bundle.containsKey("appTheme")) {
                __appTheme = bundle.getString("appTheme")
            } else {
                __appTheme = null
            }
            // A present key whose type is neither Parcelable nor Serializable throws
            // UnsupportedOperationException, while an absent key falls back to null.
            val __pageArguments : PageArguments?
            if (bundle.containsKey("pageArguments")) {
                if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java) || Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
                    // The untyped get is cast to the nullable type. A stored null passes through
                    // as null, while an object of another class throws ClassCastException.
                    __pageArguments = bundle.get("pageArguments") as PageArguments?
                } else {
                    throw UnsupportedOperationException(PageArguments::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageArguments = null
            }

            return InsidersFragmentArgs(__collectionId, __appTheme, __pageArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsidersFragmentArgs {

            val __collectionId : String?
            if (savedStateHandle.contains("collectionId")) {
                __collectionId = savedStateHandle["collectionId"]
            } else {
                __collectionId = null
            }
            val __appTheme : String?
            if (savedStateHandle.contains("appTheme")) {
                __appTheme = savedStateHandle["appTheme"]
            } else {
                __appTheme = null
            }
            val __pageArguments : PageArguments?
            if (savedStateHandle.contains("pageArguments")) {
                // Applies the same check as fromBundle. A present key whose type is neither
                // Parcelable nor Serializable throws, and a stored null is accepted because
                // pageArguments is nullable.
                if (Parcelable::class.java.isAssignableFrom(PageArguments::class.java) || Serializable::class.java.isAssignableFrom(PageArguments::class.java)) {
                    __pageArguments = savedStateHandle["pageArguments"]
                } else {
                    throw UnsupportedOperationException(PageArguments::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageArguments = null
            }

            // The arguments are positional and follow the constructor order: collectionId,
            // appTheme, pageArguments.
            return InsidersFragmentArgs(__collectionId, __appTheme, __pageArguments)
        }
    }
}

/*
 * Converts the in-store inventory screen's arguments to and from the two containers navigation
 * uses, a Bundle and a SavedStateHandle, under fixed string keys. The to- methods write every
 * property, nulls included. The from- factories read them back by the same keys, so fromBundle
 * reads what toBundle writes and fromSavedStateHandle reads what toSavedStateHandle writes. On
 * reading, an absent optional key takes its default and a null productId is rejected.
 * inStoreInventoryConfig is required, so a container without that key, or with a null under it,
 * makes the factory throw.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.allelin.sdui.sdk.uicomponent.core.models.InStoreInventoryConfig
import java.io.Serializable

/**
 * Generated navigation args for [InStoreInventoryFragment].
 *
 * @see [toBundle]
 * @see [fromBundle]
 * @see [toSavedStateHandle]
 * @see [fromSavedStateHandle]
 */
data class InStoreInventoryFragmentArgs(
    val inStoreInventoryConfig: InStoreInventoryConfig,
    val appTheme: String? = null,
    val productId: String = "",
    val selectedStoreName: String? = null,
    val selectedStoreStock: String? = null
) : NavArgs {

    /**
     * Each string is written even when it is null, so the key is always present. fromBundle then
     * reads the stored null instead of taking its default branch, which gives the same null for
     * the three nullable fields. productId is declared non-null, so it is never written as null
     * here.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("appTheme", appTheme)
        putString("productId", productId)
        putString("selectedStoreName", selectedStoreName)
        putString("selectedStoreStock", selectedStoreStock)

        // The config is stored through whichever interface its class implements, with Parcelable
        // checked first, so a class implementing both is stored as Parcelable. If it implements
        // neither, the call throws and no Bundle is returned.
        when (Parcelable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
            true -> putParcelable("inStoreInventoryConfig", inStoreInventoryConfig as Parcelable)
            else -> when (Serializable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
                true -> putSerializable("inStoreInventoryConfig", inStoreInventoryConfig as Serializable)
                else -> throw UnsupportedOperationException(InStoreInventoryConfig::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable order, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("appTheme", appTheme)
        set("productId", productId)
        set("selectedStoreName", selectedStoreName)
        set("selectedStoreStock", selectedStoreStock)

        when (Parcelable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
            true -> set("inStoreInventoryConfig", inStoreInventoryConfig as Parcelable)
            else -> when (Serializable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
                true -> set("inStoreInventoryConfig", inStoreInventoryConfig as Serializable)
                else -> throw UnsupportedOperationException(InStoreInventoryConfig::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InStoreInventoryFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels stored objects, so that the app's
            // Parcelable classes, such as the config, can be resolved when read below.
            bundle.setClassLoader(InStoreInventoryFragmentArgs::class.java.classLoader)
            val __appTheme : String?
            if (bundle.containsKey("appTheme")) {
                __appTheme = bundle.getString("appTheme")
            } else {
                __appTheme = null
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A present key holding null is an error, not a reason to fall back to the
                // default. A Bundle mapping "productId" to null throws here, while a Bundle
                // without the key gets "".
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productId = ""
            }
            val __selectedStoreName : String?
            if (bundle.containsKey("selectedStoreName")) {
                __selectedStoreName = bundle.getString("selectedStoreName")
            } else {
                __selectedStoreName = null
            }
            val __selectedStoreStock : String?
            if (bundle.containsKey("selectedStoreStock")) {
                __selectedStoreStock = bundle.getString("selectedStoreStock")
            } else {
                __selectedStoreStock = null
            }
            // The config has no default, so both a missing key and a stored null throw
            // IllegalArgumentException. Only a non-null value lets the method return.
            val __inStoreInventoryConfig : InStoreInventoryConfig?
            if (bundle.containsKey("inStoreInventoryConfig")) {
                if (Parcelable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java) || Serializable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
                    // The value is read with the untyped get and then cast, so an object of
                    // another class stored under this key makes the cast throw ClassCastException.
                    __inStoreInventoryConfig = bundle.get("inStoreInventoryConfig") as InStoreInventoryConfig?
                } else {
                    throw UnsupportedOperationException(InStoreInventoryConfig::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inStoreInventoryConfig == null) {
                    throw IllegalArgumentException("Argument \"inStoreInventoryConfig\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inStoreInventoryConfig\" is missing and does not have an android:defaultValue")
            }

            // The arguments are positional and follow the constructor order: config, appTheme,
            // productId, store name, store stock.
            return InStoreInventoryFragmentArgs(__inStoreInventoryConfig, __appTheme, __productId, __selectedStoreName, __selectedStoreStock)
        }

        /**
         * Applies the same rules as fromBundle. An absent nullable key gives null and an absent
         * productId gives "". A null productId, or a missing or null config, throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InStoreInventoryFragmentArgs {

            val __appTheme : String?
            if (savedStateHandle.contains("appTheme")) {
                __appTheme = savedStateHandle["appTheme"]
            } else {
                __appTheme = null
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                __productId = ""
            }
            val __selectedStoreName : String?
            if (savedStateHandle.contains("selectedStoreName")) {
                __selectedStoreName = savedStateHandle["selectedStoreName"]
            } else {
                __selectedStoreName = null
            }
            val __selectedStoreStock : String?
            if (savedStateHandle.contains("selectedStoreStock")) {
                __selectedStoreStock = savedStateHandle["selectedStoreStock"]
            } else {
                __selectedStoreStock = null
            }
            val __inStoreInventoryConfig : InStoreInventoryConfig?
            if (savedStateHandle.contains("inStoreInventoryConfig")) {
                if (Parcelable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java) || Serializable::class.java.isAssignableFrom(InStoreInventoryConfig::class.java)) {
                    // The handle's get is generic, so the value is taken as the config type
                    // declared for the variable.
                    __inStoreInventoryConfig = savedStateHandle["inStoreInventoryConfig"]
                } else {
                    throw UnsupportedOperationException(InStoreInventoryConfig::class.java.name + " must" + " implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inStoreInventoryConfig == null) {
                    throw IllegalArgumentException("Argument \"inStoreInventoryConfig\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inStoreInventoryConfig\" is missing and does not have an android:defaultValue")
            }

            return InStoreInventoryFragmentArgs(__inStoreInventoryConfig, __appTheme, __productId, __selectedStoreName, __selectedStoreStock)
        }
    }
}

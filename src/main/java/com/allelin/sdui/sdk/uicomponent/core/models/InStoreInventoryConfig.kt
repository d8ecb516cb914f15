/*
 * Carries one deep-link URL through an Android Parcel, writing and reading it as a single string.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import android.os.Parcel
import android.os.Parcelable

data class InStoreInventoryConfig(val deepLinkUrl: String) : Parcelable {
    val isEmpty: Boolean
        get() = deepLinkUrl.isEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deepLinkUrl)
    }

    companion object CREATOR : Parcelable.Creator<InStoreInventoryConfig> {
        override fun createFromParcel(parcel: Parcel): InStoreInventoryConfig {
            // The !! throws if the parcel held a null string; this read must mirror the single
            // write above.
            return InStoreInventoryConfig(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InStoreInventoryConfig?> = arrayOfNulls(size)
    }
}

/*
 * Describes a web view screen by title, URL and PcoStep client type so it can act as a
 * NavDestination and be parcelled. The creator reads the fields back in the order writeToParcel
 * writes them.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination
import app.deeplink.PcoStep

@Keep
class WebViewData constructor(val title: Int, val url: String, val clientType: PcoStep = PcoStep.Base): NavData(), Parcelable, NavDestination {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeString(url)
        // The enum travels as its name string, and createFromParcel turns it back with valueOf.
        dest.writeString(clientType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewData> = WebViewDataCreator()
    }

    class WebViewDataCreator : Parcelable.Creator<WebViewData> {
        override fun createFromParcel(source: Parcel): WebViewData  {
            // Reads int, string, string in the order written; valueOf throws
            // IllegalArgumentException if the stored name matches no PcoStep constant.
            return WebViewData(source.readInt(), source.readString()!!, PcoStep.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<WebViewData?> = arrayOfNulls(size)

    }
}

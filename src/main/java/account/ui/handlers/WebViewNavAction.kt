/*
 * Navigation directions to the web view destination, carrying WebViewData and an optional title in
 * the argument bundle built on each read of arguments.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import java.io.Serializable

data class WebViewNavAction(val navData: WebViewData, val title: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_accountFragment_to_webViewFragment3

    override val arguments: Bundle get() {
        val result = Bundle()
        // A null title is stored as null under the title key.
        result.putString("title", this.title)
        // The test is on the class rather than the instance, so every call takes the same branch;
        // Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(WebViewData::class.java)) {
            result.putParcelable("navData", this.navData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewData::class.java)) {
            result.putSerializable("navData", this.navData as Serializable)
        } else {
            // If WebViewData is neither, reading arguments throws instead of returning a bundle.
            throw UnsupportedOperationException(WebViewData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString() = "ActionAccountFragmentToWebViewFragment3(navData=$navData, title=$title)"
}

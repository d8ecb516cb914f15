/*
 * Holds the web view screen's navigation arguments and rebuilds them from a Bundle, defaulting an
 * absent title to an empty string and rejecting a missing or null navData with
 * IllegalArgumentException.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import java.io.Serializable

data class WebViewFragmentArgs(
  val navData: WebViewData,
  val title: String? = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // The class loader is set before reading so that the Parcelable or Serializable navData can
      // be unmarshalled from the bundle.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present with a null value yields a null title, unlike the empty default
        // used when the key is absent.
        __title = bundle.getString("title")
      } else {
        __title = ""
      }
      if (!bundle.containsKey("navData")) {
        throw IllegalArgumentException("Required argument \"navData\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(WebViewData::class.java) &&
        !Serializable::class.java.isAssignableFrom(WebViewData::class.java)) {
        throw UnsupportedOperationException(WebViewData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __navData = bundle.get("navData") as WebViewData?
      if (__navData == null) {
        throw IllegalArgumentException("Argument \"navData\" is marked as non-null but was passed a null value.")
      }
      return WebViewFragmentArgs(__navData, __title)
    }
  }
}

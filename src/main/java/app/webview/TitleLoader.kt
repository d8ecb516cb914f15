/*
 * Sets the fragment's action-bar title from a string resource id, looked up through the fragment.
 */
package app.webview

import com.allelin.shoppersdrugmart.app.ui.webview.WebViewFragment

class TitleLoader(private val fragment: WebViewFragment) : (Int) -> Unit {
    override fun invoke(title: Int) {
        val actionBarTitle = fragment.getString(title)
        fragment.setActionBarTitle(actionBarTitle)
    }
}

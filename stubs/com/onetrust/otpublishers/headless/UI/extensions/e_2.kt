// Stand-in for the OneTrust consent SDK's link span that the app's code names
// com.onetrust.otpublishers.headless.UI.extensions.e_2 (the SDK is served by no registry here): a
// tap on the link opens its address in the browser.
package com.onetrust.otpublishers.headless.UI.extensions

import android.content.Context
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.onetrust.otpublishers.headless.Internal.a_2

class e_2(private val context: Context, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        a_2.l(context, span.url)
    }
}

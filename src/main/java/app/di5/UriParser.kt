/*
 * Function object that turns a string into an android.net.Uri through Uri.parse.
 */
package app.di5

import android.net.Uri
import kotlin.jvm.internal.Lambda

object UriParser : Lambda<Uri>(1), (String) -> Uri {
    override fun invoke(uri: String): Uri {
        return Uri.parse(uri)
    }
}

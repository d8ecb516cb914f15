/*
 * Percent-encodes a string with Uri.encode, so "a b/c" becomes "a%20b%2Fc".
 */
package app.di5

import android.net.Uri

val UriEncodeFunction: (String) -> String = { uri: String ->
    Uri.encode(uri)
}

/*
 * Formats a string resource with one integer argument, using the Android context from the Koin
 * scope at each call.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class FormattedStringResolver(val scope: Scope) : Function2<Int, Int, String> {
    override fun invoke(resId: Int, param: Int): String {
        return scope.androidContext().getString(resId, param)
    }
}

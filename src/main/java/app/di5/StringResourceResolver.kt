/*
 * Looks up a string resource by id through the Android context the Koin scope provides at call
 * time.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class StringResourceResolver(val scope: Scope) : Function1<Int, String> {
    override fun invoke(resId: Int): String {
        return scope.androidContext().getString(resId)
    }
}

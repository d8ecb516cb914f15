/*
 * Reads integer resources by id through the Koin scope's Android context, which is looked up again
 * on each call.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class ResourceIntGetter(val scope: Scope) : Function1<Int, Int> {
    override fun invoke(id: Int): Int {
        return scope.androidContext().resources.getInteger(id)
    }
}

/*
 * Ignores its Boolean input and returns the Result captured at construction, so a stream can map
 * each flag to it.
 */
package app.account.session

import account.menu.PcoMember
import app.model.Result
import kotlin.jvm.internal.Lambda

class SourceProvider(private val source: Result<out PcoMember>) : Lambda<Result<out PcoMember>>(1), Function1<Boolean, Result<out PcoMember>> {
    override fun invoke(p1: Boolean): Result<out PcoMember> {
        return source
    }
}

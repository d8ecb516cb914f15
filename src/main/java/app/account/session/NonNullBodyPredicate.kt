/*
 * Returns true only when getOrNull on the given Option yields a non-null value.
 */
package app.account.session

import app.di5.Option
import kotlin.jvm.internal.Lambda

internal object NonNullBodyPredicate : Lambda<Boolean>(1), (Option<*>) -> Boolean {
    public override fun invoke(p1: Option<*>): Boolean {
        return p1.getOrNull() != null
    }
}

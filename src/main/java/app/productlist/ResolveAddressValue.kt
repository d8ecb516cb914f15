/*
 * Unwraps the option in the first slot with getOrThrow and pairs its value with the unchanged
 * account string.
 */
package app.productlist

import app.di5.Option
import kotlin.jvm.internal.Lambda

object ResolveAddressValue : Lambda<Pair<Any?, String>>(1), Function1<Pair<Option<*>, String>, Pair<Any?, String>> {
    override fun invoke(it: Pair<Option<*>, String>): Pair<Any?, String> {
        val (billingAddress, account) = it
        return Pair(billingAddress.getOrThrow(), account)
    }
}

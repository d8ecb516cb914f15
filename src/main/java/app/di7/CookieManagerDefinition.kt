/*
 * Supplies Android's shared CookieManager from getInstance rather than constructing one, so every
 * injection sees the same cookie store.
 */
package app.di7

import android.webkit.CookieManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CookieManagerDefinition : Lambda<CookieManager>(2), Function2<Scope, ParametersHolder, CookieManager> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CookieManager = CookieManager.getInstance()
}

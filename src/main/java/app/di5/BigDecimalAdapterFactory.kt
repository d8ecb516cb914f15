/*
 * Koin definition lambda that ignores its scope and parameters and returns a new BigDecimalAdapter
 * on every call.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BigDecimalAdapterFactory : Lambda<BigDecimalAdapter>(2), (Scope, ParametersHolder) -> BigDecimalAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BigDecimalAdapter {
        return BigDecimalAdapter()
    }
}

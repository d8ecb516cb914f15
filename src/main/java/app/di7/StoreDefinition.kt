/*
 * Koin definition that builds a PcidTokenRepository, passing the scope's PcidTokenApi as its
 * pcidTokenDao argument. The parameters holder is never read.
 */
package app.di7

import api.PcidTokenApi
import api.PcidTokenRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreDefinition : Lambda<PcidTokenRepository>(2), Function2<Scope, ParametersHolder, PcidTokenRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = PcidTokenRepository(
        pcidTokenDao = scope.get<PcidTokenApi>()
    )
}

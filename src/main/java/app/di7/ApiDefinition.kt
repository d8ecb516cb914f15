/*
 * Koin definition that builds a PcidProfileRepository around the PcidProfileApi resolved from the
 * calling scope. The parameters holder is never read.
 */
package app.di7

import api.PcidProfileRepository
import api.PcidProfileApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiDefinition : Lambda<PcidProfileRepository>(2), Function2<Scope, ParametersHolder, PcidProfileRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = PcidProfileRepository(
        profileService = scope.get<PcidProfileApi>()
    )
}

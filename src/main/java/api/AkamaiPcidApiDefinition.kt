package api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the sign-in service's profile call, on the Akamai client. */
object AkamaiPcidApiDefinition : (Scope, ParametersHolder) -> PcidProfileApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PcidProfileApi =
        scope.createService(PcidProfileApi::class.java, Environments.current().baseUrl(), "akamaiHttpClient")
}

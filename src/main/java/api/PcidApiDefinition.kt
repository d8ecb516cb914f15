package api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the sign-in service's token calls. */
object PcidApiDefinition : (Scope, ParametersHolder) -> PcidTokenApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PcidTokenApi =
        scope.createService(PcidTokenApi::class.java, Environments.current().baseUrl())
}

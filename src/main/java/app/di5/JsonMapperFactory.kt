/*
 * Koin factory function returning a new JsonMapper on each call, with no dependencies taken from
 * the scope.
 */
package app.di5

import common.JsonMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JsonMapperFactory : Function2<Scope, ParametersHolder, JsonMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): JsonMapper {
        return JsonMapper()
    }
}

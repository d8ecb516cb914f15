/*
 * Builds the ContentfulClientImpl for Koin from the scope's ApolloClient plus ten shared
 * query-building function objects, one for each query type; the parameters holder is not read.
 */
package app.di3

import go.ContentfulClientImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.apollographql.apollo.ApolloClient

internal class PrimaryServiceDefinition : Function2<Scope, ParametersHolder, ContentfulClientImpl> {

    companion object {
        val instance = PrimaryServiceDefinition()
    }

    /**
     * The arguments are positional, so this order must follow the ContentfulClientImpl
     * constructor's parameter order.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentfulClientImpl = ContentfulClientImpl(
        scope.get(ApolloClient::class, null, null),
        IdToModelMapper.instance,
        IdToRecordMapper.instance,
        IdToEntityMapper.instance,
        IdToTypeMapper.instance,
        IdToKindMapper.instance,
        IdToTagMapper.instance,
        ContentScreenFactory.instance,
        ContentComponentFactory.instance,
        ComponentIdFactory.instance,
        ComponentIdMapper.instance
)
}

package app.di3

import app.contentful.usecase.PageLayoutUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionServiceDefinition : Function2<Scope, ParametersHolder, PageLayoutUseCaseImpl> {

    companion object {
        val instance = SessionServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PageLayoutUseCaseImpl = PageLayoutUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}

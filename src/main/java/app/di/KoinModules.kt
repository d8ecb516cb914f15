@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.web.WebSource
import app.webmodel.WebViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import registry.WebQualifiers
import org.koin.dsl.module
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.FactoryInstanceFactory

object KoinModules {

    // The view model is registered as a factory, the web source as a singleton;
    // the singleton is queued for eager creation when the module is created at start.
    val pharmacyModule = module {
        // The same qualifier is attached to both definitions below.
        val qualifier = WebQualifiers.webQualifier
        indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(qualifier, WebViewModel::class, null, ViewModelFactory, Kind.Factory)
        ))
        val registration = SingleInstanceFactory(
            BeanDefinition(qualifier, WebSource::class, null, RepositoryFactory, Kind.Singleton)
        ).also { indexPrimaryType(it) }
        // Only the singleton is queued; the view model factory is never created eagerly.
        if (_createdAtStart) {
            eagerInstances.add(registration)
        }
    }
}

package app.di

import android.support.v4.media.session.h_2
import androidx.compose.ui.platform.u2_2
import androidx.datastore.preferences.protobuf.m0_2
import app.web.WebSource
import app.webmodel.WebViewModel
import definition.BeanDefinition
import definition.ScopeKind
import registry.WebQualifiers

object KoinModules {

    // The view model is registered as a factory, the web source as a singleton;
    // the singleton is queued for eager creation when the module is created at start.
    val pharmacyModule = u2_2.e0 {
        // The same qualifier is attached to both definitions below.
        val qualifier = WebQualifiers.webQualifier
        h_2.i(
            BeanDefinition(qualifier, WebViewModel::class, null, ViewModelFactory, ScopeKind.Factory),
            this
        )
        val registration = m0_2.d(
            BeanDefinition(qualifier, WebSource::class, null, RepositoryFactory, ScopeKind.Singleton),
            this
        )
        // Only the singleton is queued; the view model factory is never created eagerly.
        if (createdAtStart) {
            eagerInstances.add(registration)
        }
    }
}

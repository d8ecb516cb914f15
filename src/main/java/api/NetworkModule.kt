/*
 * Builds a Koin module by hand from Koin's internal pieces instead of the single { } DSL. For each
 * type it wraps a BeanDefinition in a SingleInstanceFactory, indexes it under its primary type,
 * and queues it for eager creation when the module is created at start. Each definition pairs a
 * type with a separate object that Koin invokes as the builder, such as PowerReviewsApiFactory for
 * ReviewApi, so construction logic lives in those objects. The file-level opt-in and suppressions
 * let this code reach Koin members that are internal or marked as internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api

import app.pharmacy.PharmacyApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.instance.SingleInstanceFactory

/**
 * Every binding here is a singleton in the root scope, so each type resolves to one shared
 * instance for the Koin application.
 */
val module =
    org.koin.dsl.module {
        // The only qualified binding: this Boolean is registered under a string qualifier, so
        // consumers must request it with StringQualifier("useMockSduiApi") to get it.
        val useMockSduiApiFactory = SingleInstanceFactory(
            BeanDefinition<Boolean>(
                ScopeRegistry.rootScopeQualifier,
                Boolean::class,
                StringQualifier("useMockSduiApi"),
                PharmacyAccountSource,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        // modules created at start also queue each singleton for eager creation
        val eager = _createdAtStart
        // _createdAtStart is read once and reused for every factory below; a factory in
        // eagerInstances is built when eager instances are created at startup, so a failing
        // builder fails then rather than on first injection.
        if (eager) {
            eagerInstances.add(useMockSduiApiFactory)
        }
        // Unqualified, like every factory after it: lookups for PharmacyApi match by class alone,
        // and indexPrimaryType registers it only under that class, not under any supertype.
        val pharmacyApiFactory = SingleInstanceFactory(
            BeanDefinition<PharmacyApi>(
                ScopeRegistry.rootScopeQualifier,
                PharmacyApi::class,
                null,
                ProductDetailsData,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(pharmacyApiFactory)
        }
        val pcoLoyaltyApiFactory = SingleInstanceFactory(
            BeanDefinition<PcoLoyaltyApi>(
                ScopeRegistry.rootScopeQualifier,
                PcoLoyaltyApi::class,
                null,
                AdLoadState,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(pcoLoyaltyApiFactory)
        }
        val beautyApiFactory = SingleInstanceFactory(
            BeanDefinition<BeautyApi>(
                ScopeRegistry.rootScopeQualifier,
                BeautyApi::class,
                null,
                CheckoutErrorAction,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(beautyApiFactory)
        }
        val cartApiFactory = SingleInstanceFactory(
            BeanDefinition<CartApi>(
                ScopeRegistry.rootScopeQualifier,
                CartApi::class,
                null,
                CartApiDefinition,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(cartApiFactory)
        }
        val pcidTokenApiFactory = SingleInstanceFactory(
            BeanDefinition<PcidTokenApi>(
                ScopeRegistry.rootScopeQualifier,
                PcidTokenApi::class,
                null,
                PcidApiDefinition,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(pcidTokenApiFactory)
        }
        val pcidProfileApiFactory = SingleInstanceFactory(
            BeanDefinition<PcidProfileApi>(
                ScopeRegistry.rootScopeQualifier,
                PcidProfileApi::class,
                null,
                AkamaiPcidApiDefinition,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(pcidProfileApiFactory)
        }
        val screenHostFactory = SingleInstanceFactory(
            BeanDefinition<ScreenHost>(
                ScopeRegistry.rootScopeQualifier,
                ScreenHost::class,
                null,
                ReviewsApiDefinition,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(screenHostFactory)
        }
        // ReviewApi's builder is PowerReviewsApiFactory, which resolves its own OkHttpClient,
        // converter and error handler from the scope when Koin first creates this singleton.
        val reviewApiFactory = SingleInstanceFactory(
            BeanDefinition<ReviewApi>(
                ScopeRegistry.rootScopeQualifier,
                ReviewApi::class,
                null,
                PowerReviewsApiFactory,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(reviewApiFactory)
        }
        val beautySduiApiFactory = SingleInstanceFactory(
            BeanDefinition<BeautySduiApi>(
                ScopeRegistry.rootScopeQualifier,
                BeautySduiApi::class,
                null,
                SduiApiDefinition,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(beautySduiApiFactory)
        }
        // The last binding; each block repeats the same create, index and eager-queue steps, so
        // adding a type means copying one block together with the if (eager) check that follows
        // it.
        val pagination2Factory = SingleInstanceFactory(
            BeanDefinition<Pagination2>(
                ScopeRegistry.rootScopeQualifier,
                Pagination2::class,
                null,
                BookAppointmentViewModel,
                Kind.Singleton,
            )
        ).also { indexPrimaryType(it) }
        if (eager) {
            eagerInstances.add(pagination2Factory)
        }
    }

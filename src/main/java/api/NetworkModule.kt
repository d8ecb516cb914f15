package api

import androidx.compose.ui.platform.u2_2
import androidx.datastore.preferences.protobuf.m0_2
import app.pharmacy.PharmacyApi
import definition.BeanDefinition
import definition.ScopeKind
import qualifier.LoggerQualifier
import registry.Scopes

/**
 * Registers each network service as a root-scope singleton. A definition is queued for eager
 * creation only when the module is created at start.
 */
val module =
    u2_2.e0 {
        // This Boolean is bound under the "useMockSduiApi" qualifier, so any lookup of it must use
        // that same qualifier.
        val useMockSduiApiFactory = m0_2.d(
            BeanDefinition<Boolean>(
                Scopes.rootQualifier,
                Boolean::class,
                LoggerQualifier("useMockSduiApi"),
                PharmacyAccountSource,
                ScopeKind.Singleton,
            ),
            this
        )
        // modules created at start also queue each singleton for eager creation
        val eager = createdAtStart
        // The createdAtStart value read above decides eager queuing for every definition in this
        // module.
        if (eager) {
            eagerInstances.add(useMockSduiApiFactory)
        }
        val pharmacyApiFactory = m0_2.d(
            BeanDefinition<PharmacyApi>(
                Scopes.rootQualifier,
                PharmacyApi::class,
                null,
                ProductDetailsData,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(pharmacyApiFactory)
        }
        val pcoLoyaltyApiFactory = m0_2.d(
            BeanDefinition<PcoLoyaltyApi>(
                Scopes.rootQualifier,
                PcoLoyaltyApi::class,
                null,
                AdLoadState,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(pcoLoyaltyApiFactory)
        }
        val beautyApiFactory = m0_2.d(
            BeanDefinition<BeautyApi>(
                Scopes.rootQualifier,
                BeautyApi::class,
                null,
                CheckoutErrorAction,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(beautyApiFactory)
        }
        val cartApiFactory = m0_2.d(
            BeanDefinition<CartApi>(
                Scopes.rootQualifier,
                CartApi::class,
                null,
                CartApiDefinition,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(cartApiFactory)
        }
        val pcidTokenApiFactory = m0_2.d(
            BeanDefinition<PcidTokenApi>(
                Scopes.rootQualifier,
                PcidTokenApi::class,
                null,
                PcidApiDefinition,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(pcidTokenApiFactory)
        }
        val pcidProfileApiFactory = m0_2.d(
            BeanDefinition<PcidProfileApi>(
                Scopes.rootQualifier,
                PcidProfileApi::class,
                null,
                AkamaiPcidApiDefinition,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(pcidProfileApiFactory)
        }
        val screenHostFactory = m0_2.d(
            BeanDefinition<ScreenHost>(
                Scopes.rootQualifier,
                ScreenHost::class,
                null,
                ReviewsApiDefinition,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(screenHostFactory)
        }
        // The factory for this definition resolves an Authenticator qualified "httpClient", a
        // ConverterFactory and an ErrorHandler from the scope. When the module is eager, those
        // bindings must already resolve at startup.
        val reviewApiFactory = m0_2.d(
            BeanDefinition<ReviewApi>(
                Scopes.rootQualifier,
                ReviewApi::class,
                null,
                PowerReviewsApiFactory,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(reviewApiFactory)
        }
        val beautySduiApiFactory = m0_2.d(
            BeanDefinition<BeautySduiApi>(
                Scopes.rootQualifier,
                BeautySduiApi::class,
                null,
                SduiApiDefinition,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(beautySduiApiFactory)
        }
        val pagination2Factory = m0_2.d(
            BeanDefinition<Pagination2>(
                Scopes.rootQualifier,
                Pagination2::class,
                null,
                BookAppointmentViewModel,
                ScopeKind.Singleton,
            ),
            this
        )
        if (eager) {
            eagerInstances.add(pagination2Factory)
        }
    }

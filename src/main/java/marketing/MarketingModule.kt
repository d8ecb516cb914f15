package marketing

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.di5.MedalliaAnalyticsDefinition
import app.di5.CompatNotificationManagerFactory
import app.di5.CrashLoggerRepositoryFactory
import app.di5.EventTrackerDefinition
import app.di5.ModuleDefinition
import app.di5.NotificationBuilderFactory
import app.di5.PushServiceDefinition
import app.dashboard3.PushPermissionViewModel
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import com.medallia.digital.mobilesdk.MDResultCallback
import medallia.MedalliaSurvey
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Ads and surveys. */
val marketingModule = module {
    single<MedalliaSurvey>(definition = ModuleDefinition)
    // The survey SDK's start callback; the form callbacks are told apart from it by their names.
    factory<MDResultCallback>(named("initCallback"), definition = EventTrackerDefinition.instance)
    factory<MDResultCallback>(named("showFormCallback"), definition = MedalliaAnalyticsDefinition.instance)
    // The consent SDK's start-up settings.
    single<OneTrustConfigLoader>(definition = CrashLoggerRepositoryFactory)
    // Push messages: the builder takes the channel id and the message's priority from the caller.
    single<NotificationManagerCompat>(definition = CompatNotificationManagerFactory.INSTANCE)
    factory<NotificationCompat.Builder>(definition = NotificationBuilderFactory.INSTANCE)
    single<PushNotificationService>(definition = PushServiceDefinition.instance)
    // The push prompt: its choice goes to the push service and the stored preferences.
    viewModel { PushPermissionViewModel(get(), get(), get()) }
}

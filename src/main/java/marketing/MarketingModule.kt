package marketing

import app.di5.EventTrackerDefinition
import app.di5.ModuleDefinition
import com.medallia.digital.mobilesdk.MDResultCallback
import medallia.MedalliaSurvey
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Ads and surveys. */
val marketingModule = module {
    single<MedalliaSurvey>(definition = ModuleDefinition)
    // The survey SDK's start callback; the form callbacks are told apart from it by their names.
    factory<MDResultCallback>(named("initCallback"), definition = EventTrackerDefinition.instance)
}

package core

import android.content.Intent
import android.net.Uri
import app.di5.ConstantsFactory
import app.di5.IntentFactoryDefinition
import app.di5.PhoneNumberFormatterProvider
import app.di5.ResourceProviderFactory
import app.di5.UriEncodeDefinition
import app.di5.UriParser
import app.di5.VersionDefinition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import support.StoreTimeFormats

/**
 * App-wide helpers. Function types are keyed by their class alone (Function1, Function2, ...), so
 * each of them is told apart by its name.
 */
val coreModule = module {
    single<(Int) -> String>(named("StringGetter")) { ResourceProviderFactory(this, it) }
    single<(String) -> String>(named("UriEncoder"), definition = UriEncodeDefinition)
    single<(String) -> String>(named("PhoneFormatter"), definition = PhoneNumberFormatterProvider.INSTANCE)
    single<(String) -> Uri>(named("UriParser")) { UriParser }
    single<(String) -> Intent>(named("IntentFactory"), definition = IntentFactoryDefinition)
    single<String>(named("VersionNumber"), definition = VersionDefinition)
    single<StoreTimeFormats> { ConstantsFactory(this, it) }
}

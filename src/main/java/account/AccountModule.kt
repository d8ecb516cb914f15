package account

import android.webkit.CookieManager
import app.di5.LoggerFactory
import app.di7.CookieManagerDefinition
import org.koin.dsl.module
import support.BiometricCipher

/** Sign-in, profile and account settings. */
val accountModule = module {
    single<CookieManager>(definition = CookieManagerDefinition)
    single<BiometricCipher> { LoggerFactory(this, it) }
}

package account

import android.webkit.CookieManager
import app.di7.CookieManagerDefinition
import org.koin.dsl.module

/** Sign-in, profile and account settings. */
val accountModule = module {
    single<CookieManager>(definition = CookieManagerDefinition)
}

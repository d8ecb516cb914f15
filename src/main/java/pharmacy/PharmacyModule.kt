package pharmacy

import app.di5.RefillResourceSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Pharmacy: prescriptions, refills, automatic payments and family members. */
val pharmacyModule = module {
    // A new source for every screen that asks for one.
    factory<RefillResourceSource> { RefillResourceSource(get(named("StringGetter"))) }
}

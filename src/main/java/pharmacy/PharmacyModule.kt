package pharmacy

import org.koin.dsl.module

/** Pharmacy: prescriptions, refills, automatic payments and family members. */
val pharmacyModule = module {
}

package wallet

import org.koin.dsl.module

/** Google Pay. */
val walletModule = module {
}

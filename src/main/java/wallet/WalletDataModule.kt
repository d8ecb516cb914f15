package wallet

import org.koin.dsl.module

/** The saved payment methods. */
val walletDataModule = module {
}

package account.menu

/**
 * The account a screen needs its user signed in to: the loyalty (PCO) account, the PCID sign-in,
 * or the pharmacy (DRX) account. The credential screen receives it as its "Level" argument;
 * SignInScreenViewModel picks the biometric state by its declaration order (PCO none, PCID the device
 * capability, DRX the pharmacy session).
 */
enum class AccessLevel {
    PCO,
    PCID,
    DRX
}

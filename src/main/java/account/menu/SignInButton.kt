package account.menu

/**
 * The sign-in screen's buttons, as SignInScreenViewModel receives their clicks. Each click drives the
 * output of its declaration order: enabled, biometric visible, biometric label, email sign-in and
 * the enable-biometrics navigation.
 */
enum class SignInButton {
    ENABLED,
    BIOMETRIC_VISIBLE,
    BIOMETRIC_LABEL,
    EMAIL_SIGN_IN,
    ENABLE_BIOMETRICS
}

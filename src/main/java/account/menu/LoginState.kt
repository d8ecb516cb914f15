package account.menu

/** The pharmacy sign-in's state, as the pharmacy repository reports it. */
sealed class LoginState {
    /** The user has to sign in again. */
    object ForceSignIn : LoginState()

    /** Signed in, with the pharmacy sign-in not yet completed. */
    object Pending : LoginState()

    object SignedIn : LoginState()
}

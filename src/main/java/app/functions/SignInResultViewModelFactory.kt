package app.functions

/** What the biometric sign-in dialog resolves from Koin for its result; it holds no state. */
class SignInResultViewModelFactory

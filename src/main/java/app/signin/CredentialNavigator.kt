package app.signin

/**
 * The credential screen's navigator. The screen takes one from Koin; it calls none of its members.
 */
class CredentialNavigator

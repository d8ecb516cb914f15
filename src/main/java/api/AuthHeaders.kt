package api

/**
 * Headers of the sign-in service's token calls.
 */
object AuthHeaders {
    /**
     * The app's client credentials for the token calls. They are not in the tree, so the value
     * is a placeholder in the style of the review client ids; the stand-in server does not check it.
     */
    const val BASIC_AUTHORIZATION = "Basic <PCID_CLIENT_CREDENTIALS>"
}

package ca.allelin.pcid.sso.model

/**
 * The sign-in service's token response (authorization-code exchange and refresh), under the
 * service's own field names.
 */
data class PcidToken(
    val access_token: String,
    val token_type: String,
    val id_token: String?,
    val refresh_token: String?
)

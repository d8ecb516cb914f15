package sso.login

/** Links on the sign-in page that open in another app (mail, phone) rather than in its web view. */
internal val UrlHandledSchemes = listOf("mailto:", "tel:")

package oauth

/** An id token that can't be read or whose signature or claims don't hold; [detail] says which. */
class JwtParseException(val detail: String) : Exception(detail)

package ca.allelin.pcid.sso.model

/** One entry of the sign-in client's log, sent to the sign-in service's log endpoint. */
data class PcidLog(val message: String, val level: String)

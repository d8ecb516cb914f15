package pharmacy.model

/** A verification answer that the app does not know: a status or an error reason outside its list. */
object UnexpectedVerificationResult

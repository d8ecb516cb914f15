package app.account.validation

/** The input passed its check. */
object Valid : ValidationResult() {
    override fun toString(): String = "Valid"
}

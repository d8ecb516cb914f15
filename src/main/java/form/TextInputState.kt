package form

/** A form field's check, as the family-member verification's fields show it. */
typealias TextInputState = app.account.validation.ValidationResult

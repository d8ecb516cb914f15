package extensions

/**
 * Set when the text-message number was saved and its screen closed (PhoneNumberEditHandler); the
 * notification settings read and clear it when they show the number as updated.
 */
var phoneNumberNavigateAction: Boolean = false

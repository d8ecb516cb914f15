package app.event

import account.menu.CartUpdate

/** The cart sign-in screen's sign-in button. */
object EmptyEvent : CartUpdate()

package app.event

import account.menu.MenuEventItem

/** The cart sign-in screen's create-account button. */
object NoneEvent : MenuEventItem()

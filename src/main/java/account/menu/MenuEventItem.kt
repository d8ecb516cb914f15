package account.menu

/** A menu item's click that opens the sign-up: TypedEventPredicate keeps these. */
open class MenuEventItem : MenuEvent()

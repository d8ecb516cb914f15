package account.menu

/** The account menu's events go by both names: the sign-in steps filter them as AccountMenuEvent. */
typealias AccountMenuEvent = MenuEvent

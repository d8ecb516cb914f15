package account.menu

/** An action that the account menu's rows can carry; each action is a single shared instance. */
abstract class MenuAction

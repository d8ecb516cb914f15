package app.account

import account.menu.PcoMember

/**
 * Renders the member's id as a string through a string template.
 */
val ValueStringSelector: (PcoMember) -> String =
    {
        "${it.id}"
    }

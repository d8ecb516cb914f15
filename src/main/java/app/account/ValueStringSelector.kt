package app.account

import account.menu.PcoMember

/**
 * Formats memberId through a string template, exactly as ValueToStringMapper does.
 */
private val ValueStringSelector: (PcoMember) -> String =
    {
        "${it.id}"
    }

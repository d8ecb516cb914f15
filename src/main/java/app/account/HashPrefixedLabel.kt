package app.account

/**
 * Ignores its argument and returns "#" followed by the config label.
 */
private class HashPrefixedLabel(private val config: Config) : (Any) -> String {
    override fun invoke(p1: Any): String {

        return "#" + config.label

    }
}

package events

/**
 * Finishes the toString text of generated classes: the last value, then the closing text.
 */
object ToStringHelper {

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun finishToString(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}

package app.utils

import kotlin.math.ln
import kotlin.math.pow

/** A count as a short label: 1500 gives "1.5K", in parentheses when [parens] is set. */
fun formatCount(count: Int, parens: Boolean): String {
    // Counts below 1000, negatives included, print unchanged, for example 999 or "(999)".
    if (count < 1000) return String.format(if (parens) "(%s)" else "%s", "$count")
    // exp is the number of thousand-steps. For 1500 it is 1, giving "1.5K". Int.MAX_VALUE
    // gives exp 3 and "G", so the suffix index stays inside "KMGTPE".
    val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
    return String.format(
        if (parens) "(%s)" else "%s",
        String.format(
            "%.1f%c", count / 1000.0.pow(exp.toDouble()),
            "KMGTPE"[exp - 1]
        )
    )
}

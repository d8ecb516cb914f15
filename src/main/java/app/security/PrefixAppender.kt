/*
 * One-argument function returning prefix + value, so prefix "ab" and input "c" give "abc".
 */
package app.security

import kotlin.jvm.internal.Lambda

class PrefixAppender(val prefix: String) : Lambda<String>(1), (String) -> String {
    override fun invoke(value: String): String = prefix + value
}

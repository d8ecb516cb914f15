/*
 * Supplies a fresh random UUID string, in hyphenated form, on each call.
 */
package app.di5

import java.util.UUID

object UuidSupplier : Function0<String> {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}

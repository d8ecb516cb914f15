/*
 * Builds an exception whose message names the query and the missing property, then adds any
 * caller-supplied message after the fixed text.
 */
package app.errors

class MissingPropertyException(queryName: String?, propertyName: String, providedMessage: String?) :
    Exception() {
    override val message: String = buildString {
        val fullMessage = "Northwind Contentful exception. Missing property from query response. " +
            "{ queryName: $queryName, propertyName: $propertyName }."

        append(fullMessage)

        // A null extra message leaves only the fixed text.
        if (providedMessage != null) {
            append(" The following message was also provided: $providedMessage")
        }
    }
}

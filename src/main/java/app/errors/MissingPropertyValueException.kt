/*
 * Builds an exception whose message lists the query, property and value in one braced block, with
 * any caller-supplied message appended after it.
 */
package app.errors

class MissingPropertyValueException(
    queryName: String?,
    value: String,
    propertyName: String?,
    providedMessage: String?
) : Exception() {
    override val message: String = buildString {
        val fullMessage = "Northwind Contentful exception. Missing property from query response. { " +
            "queryName: $queryName, propertyName: $propertyName, value: $value }"

        append(fullMessage)

        // Null queryName or propertyName still appear, printed as "null".
        if (providedMessage != null) {
            append(" The following message was also provided: $providedMessage")
        }
    }
}

/*
 * Holds an error's status code, kept as a string, and its message.
 */
package app.beauty

data class ReviewsError (
    val statusCode: String,
    val message: String
)

/*
 * Holds the four text fields of an error reported by the server.
 */
package app.beauty

data class BeautyServerError(
    val errorCode: String,
    val errorReason: String,
    val errorReasonCodeStatus: String,
    val errorMessage: String
)

package common

/** A back end's answer: its [data], or null when the call failed, with the [error] that it gave. */
data class ServerResponse<T>(
    val data: T?,
    val error: Throwable? = null
)

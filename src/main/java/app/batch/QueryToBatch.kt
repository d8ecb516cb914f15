package app.batch

import requests.ImageRequest

/**
 * Pairs one request with the callback told how it loads.
 */
data class QueryToBatch(
    val request: ImageRequest.RequestData,
    val callback: ImageRequest.ResultCallback,
)

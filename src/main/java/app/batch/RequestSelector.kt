package app.batch

import requests.ImageRequest

/** Maps a batched query to its request. */
object RequestSelector : (QueryToBatch) -> ImageRequest.RequestData {
    /**
     * Lets this object be passed straight to map to pull each query's request.
     */
    override fun invoke(request: QueryToBatch): ImageRequest.RequestData {
        return request.request
    }
}

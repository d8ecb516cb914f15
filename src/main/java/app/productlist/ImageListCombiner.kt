/*
 * Combines a selected index and an image list into LargeImageDetails, for use as an RxJava
 * BiFunction.
 */
package app.productlist

import io.reactivex.functions.BiFunction
import app.productlist.model.LargeImageDetails

class ImageListCombiner<T1, T2, R> : BiFunction<Int, List<ImageDetails>, LargeImageDetails> {
    /**
     * The arguments are swapped on the way in: the images go first and the index second in the
     * constructor call.
     */
    override fun apply(
        index: Int, images: List<ImageDetails>, 
    ) = LargeImageDetails(
        images, index
    )
}

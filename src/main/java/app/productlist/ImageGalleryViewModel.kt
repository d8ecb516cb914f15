/*
 * Relays image URL lists and page changes from the gallery view back out as observable state, with
 * both objects built lazily on first access. The relays are declared below the lazies, which only
 * read them when first accessed, after construction has finished.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class ImageGalleryViewModel : ViewModel() {
    val actions = createUnsafeLazy {
        ImageGalleryActions(loadImageUrls, onPageChanged)
    }

    /**
     * Only changes of page index are emitted, so re-reporting the current page does not emit
     * again.
     */
    val state = createUnsafeLazy {
        ImageGalleryState(
            pageIndex = onPageChanged.observable.distinctUntilChanged(),
            fullSizeGalleryItems = loadImageUrls.observable
        )
    }

    private val loadImageUrls = EventRelay<List<String>>()
    private val onPageChanged = EventRelay<Int>()


    class ImageGalleryActions(
        val loadImageUrls: EventSource<List<String>>,
        val onPageChanged: EventSource<Int>
    )

    class ImageGalleryState(
        val pageIndex: Observable<Int>,
        val fullSizeGalleryItems: Observable<List<String>>,
    )
}

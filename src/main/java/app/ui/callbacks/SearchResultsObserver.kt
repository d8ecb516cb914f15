package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

class SearchResultsObserver(val fragment: BeautySearchFragment) : Function1<List<Any?>, Unit> {

    override fun invoke(list: List<Any?>) {
        fragment.recentSearchesAdapter.also {
            it.items = list
            // The items are replaced wholesale, so a full refresh is needed.
            it.notifyDataSetChanged()
        }
    }
}

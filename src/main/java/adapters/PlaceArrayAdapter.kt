package adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository
import kotlinx.coroutines.runBlocking

/**
 * The search field's suggestions: the places that the places service suggests for the typed text (the filter runs
 * off the main thread, so it asks the service directly).
 */
class PlaceArrayAdapter(
    context: Context,
    private val placesRepository: PlacesRepository,
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    private val suggestions = mutableListOf<String>()

    override fun getCount() = suggestions.size

    override fun getItem(position: Int): String = suggestions[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = constraint?.toString()?.takeIf { it.isNotBlank() }?.let { text ->
                runCatching { runBlocking { placesRepository.fetchPlaceSuggestions(text) } }.getOrNull()
            }
            val places = (found as? Response.Success)?.data?.predictions?.map { it.description }.orEmpty()
            return FilterResults().apply {
                values = places
                count = places.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            suggestions.clear()
            (results?.values as? List<String>)?.let { suggestions.addAll(it) }
            if (suggestions.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }
    }
}

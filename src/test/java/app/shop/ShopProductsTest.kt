package app.shop

import android.app.Application
import android.graphics.Color
import api.BeautyApi
import api.Environments
import app.beauty.BeautyBrandGroup
import app.beauty.BeautySubCategory
import app.beauty.ProductListPage
import app.di5.Option
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import com.allelin.shoppersdrugmart.app.network.models.EmptyRequest
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAllBrandsResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyProductResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautySubCategoriesResponse
import com.allelin.shoppersdrugmart.shop.model.network.GetReviewsResponse
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer

/**
 * The shop's products as the app reads them from its beauty service (the stand-in server): a
 * search with a sort, a selected facet and paging, a shopper's favourites, and a product's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopProductsTest {

    private lateinit var server: StandInServer
    private val moshi = Moshi.Builder().add(BigDecimalAdapter()).build()
    private lateinit var api: BeautyApi

    /** Runs a call when its Single is subscribed (no Rx call adapter library is on the class path). */
    private object SingleCalls : CallAdapter.Factory() {
        override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(type) != Single::class.java) return null
            val inner = getParameterUpperBound(0, type as ParameterizedType)
            val whole = getRawType(inner) == Response::class.java
            val body = if (whole) getParameterUpperBound(0, inner as ParameterizedType) else inner
            return object : CallAdapter<Any, Single<Any>> {
                override fun responseType() = body
                override fun adapt(call: Call<Any>): Single<Any> =
                    Single.fromCallable { call.clone().execute().let { if (whole) it else it.body()!! } }
            }
        }
    }

    @Before
    fun startServer() {
        server = StandInServer.start()
        api = Retrofit.Builder()
            .baseUrl(Environments.current().baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(SingleCalls)
            .build()
            .create(BeautyApi::class.java)
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun listPage(result: Result<*>) = (result as Result.Success<*>).data as ProductListPage

    private fun search(page: Int, pageSize: Int, facets: List<Facet> = emptyList()) = listPage(
        SearchProductListMapper()(
            api.searchProducts("price-asc", page, pageSize, buildFacetQuery(facets), true, false, "SPONSORED_SEARCH", "")
                .blockingGet()
        )
    )

    @Test
    fun searchSortsFiltersByASelectedFacetAndPages() {
        val all = search(0, 50)
        assertTrue(all.totalResults > 4)
        // Sorted by the price paid: the sale price where there is one.
        val prices = all.products.map { it.specialPrice ?: it.price.toDouble() }
        assertEquals(prices.sorted(), prices)
        assertEquals("price-asc", all.sorts.single { it.isSelected }.code)

        val brand = all.facets.single { it.code == "brand" }
        val chosen = brand.facetValues.first { it.count > 2 }
        val selected = listOf(brand.copy(facetValues = listOf(chosen.copy(isSelected = true))))
        val first = search(0, 2, selected)
        assertEquals(chosen.count, first.totalResults)
        assertEquals((chosen.count + 1) / 2, first.totalPages)
        assertEquals(1, first.filterCount)
        assertEquals(2, first.products.size)
        assertTrue(first.products.all { it.brandName == chosen.name })

        val second = search(1, 2, selected)
        assertEquals(1, second.currentPage)
        assertTrue(second.products.isNotEmpty())
        assertTrue(second.products.none { p -> first.products.any { it.id == p.id } })
    }

    private fun token(): String {
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val body = OkHttpClient().newCall(Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(form).build())
            .execute().body!!.string()
        return "Bearer " + moshi.adapter(Map::class.java).fromJson(body)!!["access_token"]
    }

    @Test
    fun aFavouredProductIsInTheShoppersFavourites() {
        val auth = token()
        assertTrue(api.setFavourite(auth, "current", "P1001", true, EmptyRequest()).blockingGet().isSuccessful)

        val favourites = listPage(FavouriteListMapper()(api.getFavourites(auth, "current", 0, 20, "", "relevance").blockingGet()))

        val product = favourites.products.single { it.id == "P1001" }
        assertTrue(product.isFavourite)
        assertEquals(favourites.products.size, favourites.totalResults)
    }

    @Test
    fun productDetailsReadIntoTheAppModelWithItsVariants() {
        val request = Request.Builder().url(Environments.current().baseUrl() + "beauty/v2/shoppersdrugmart/products/P1001?fields=MOBILE").build()
        val body = OkHttpClient().newCall(request).execute().body!!.string()

        val product = moshi.adapter(BeautyProductResponse::class.java).fromJson(body)!!.toAppModel()

        assertEquals("P1001", product.code)
        assertEquals(0, BigDecimal(24).compareTo(product.price!!.value))
        assertEquals(3, product.variantOptions!!.size)
        assertTrue(product.variantOptions!!.all { it.code.startsWith("P1001-") })
        assertTrue(product.purchasable)
        assertFalse(product.isFavouriteProduct)

        // A swatch that is no colour shows white.
        val noColour = moshi.adapter(BeautyProductResponse::class.java).fromJson(body.replace("B0304A", "shade"))!!.toAppModel()
        assertEquals(Color.WHITE, noColour.swatchColor)
    }

    /** A rating histogram's missing counts read as none. */
    @Test
    fun aRatingHistogramsNullCountsReadAsZero() {
        val reviews = moshi.adapter(GetReviewsResponse::class.java)
            .fromJson("""{"results": [{"rollup": {"rating_histogram": [0, null, 1, 2, 5]}}]}""")!!.toAppModel()
        assertEquals(listOf(0, 0, 1, 2, 5), reviews.results!!.single().rollup!!.ratingHistogram)
    }

    private inline fun <reified T> get(path: String): T {
        val request = Request.Builder().url(Environments.current().baseUrl() + "beauty/v2/shoppersdrugmart/" + path).build()
        return moshi.adapter(T::class.java).fromJson(OkHttpClient().newCall(request).execute().body!!.string())!!
    }

    @Test
    fun aDepartmentsSubCategoriesAndTheBrandsAlphabetically() {
        val subCategories = BeautySubCategoriesResponseMapper()(
            ApiResponse.Success(get<BeautySubCategoriesResponse>("categories/makeup/sub-categories?catalogId=beautyProductCatalog&currentPage=0&pageSize=20"))
        )
        @Suppress("UNCHECKED_CAST")
        val codes = ((subCategories as Result.Success<*>).data as List<BeautySubCategory>).map { it.code }
        assertEquals(listOf("lips", "eyes", "face"), codes)

        @Suppress("UNCHECKED_CAST")
        val groups = (BeautyAllBrandsMapper(ApiResponse.Success(get<BeautyAllBrandsResponse>("brands"))) as Option.Some<List<BeautyBrandGroup>>).value
        val keys = groups.map { it.key }
        assertEquals(keys.sorted(), keys)
        assertTrue(groups.all { group -> group.value.isNotEmpty() && group.value.all { it.name.startsWith(group.key) } })
    }
}

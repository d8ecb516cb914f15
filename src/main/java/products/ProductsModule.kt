package products

import app.di6.ContextFactoryDefinition
import app.productlist.ImageGalleryViewModel
import app.ui.adapters.ImageSliderPagerAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Product lists, product details and reviews. */
val productsModule = module {
    factory<ImageSliderPagerAdapter>(definition = ContextFactoryDefinition)
    viewModel { ImageGalleryViewModel() }
}

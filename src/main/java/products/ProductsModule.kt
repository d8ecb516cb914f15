package products

import app.di6.ContextFactoryDefinition
import app.di6.EmptyViewModelDefinition
import app.di6.PdpOffersViewModelDefinition
import app.di6.ReviewReportViewModelDefinition
import app.productlist.ImageGalleryViewModel
import app.productlist.PdpOffersViewModel
import app.productlist.PdpOffersViewModel2
import app.productlist.ReviewReportViewModel
import app.ui.adapters.ImageSliderPagerAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Product lists, product details and reviews. */
val productsModule = module {
    factory<ImageSliderPagerAdapter>(definition = ContextFactoryDefinition)
    viewModel { ImageGalleryViewModel() }
    viewModel<PdpOffersViewModel>(definition = PdpOffersViewModelDefinition)
    viewModel<PdpOffersViewModel2>(definition = EmptyViewModelDefinition)
    viewModel<ReviewReportViewModel>(definition = ReviewReportViewModelDefinition)
}

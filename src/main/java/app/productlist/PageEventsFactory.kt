package app.productlist

/**
 * Assembles PageEvents from the view model's own streams, each passed under the same name without
 * wrapping or mapping.
 */
class PageEventsFactory(val viewModel: BeautyProductDetailViewModel) :
    () -> BeautyProductDetailViewModel.PageEvents {
    /**
     * A new PageEvents is built on every call; nothing is cached, so each field reflects what the
     * view model holds at that moment.
     */
    override fun invoke(): BeautyProductDetailViewModel.PageEvents = viewModel.run {
        BeautyProductDetailViewModel.PageEvents(
            productCodeState = productCodeState,

            refreshRequests = refreshRequests,

            pageChangeEvents = pageChangeEvents,

            imageClickEvents = imageClickEvents,

            colorPickerEvents = colorPickerEvents,

            addToCartEvents = addToCartEvents,

            screenAnalyticsEvents = screenAnalyticsEvents,

            productViewAnalyticsEvents = productViewAnalyticsEvents,

            shareClicks = shareClicks,

            checkoutClicks = checkoutClicks,

            favouriteClicks = favouriteClicks,

            tryOnClicks = tryOnClicks,
            liveTryOnClicks = liveTryOnClicks,
            staticTryOnClicks = staticTryOnClicks,
            takePhotoClicks = takePhotoClicks,
            photoFileRequests = photoFileRequests,
            browseGalleryClicks = browseGalleryClicks,
            imageUriPicks = imageUriPicks,
            photoUriTakes = photoUriTakes,

            pdpOffersSelections = pdpOffersSelections,
            callDermSpecialistClicks = callDermSpecialistClicks,

            askSpecialistClicks = askSpecialistClicks,
            rescheduleAppointmentClicks = rescheduleAppointmentClicks,

            scheduleThreeAddToBagClicks = scheduleThreeAddToBagClicks,
            showingProductErrorDialog = showingProductErrorDialog,

            productBrandClicks = productBrandClicks,

            storesAvailabilityClicks = storesAvailabilityClicks,

            giftCardPriceChipClicks = giftCardPriceChipClicks,

            selectedVariantName = selectedVariantName,

            sduiAlertCloseHandler = sduiAlertCloseHandler
        )
    }
}

/*
 * Builds a CarouselChild from the required type name and a required Banner fragment parsed by
 * BannerFragmentReader; a missing value throws a null-pointer exception.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val CarouselChildReader: (ResponseReader) -> Carousel.CarouselChild = { reader: ResponseReader ->
    val typename = reader.readString(Carousel.CarouselChild.fields[0])!!
    val banner = reader.readFragment(Carousel.CarouselChild.ChildFragments.fields[0], BannerFragmentReader)!!
    val fragments = Carousel.CarouselChild.ChildFragments(banner)
    Carousel.CarouselChild(typename, fragments)
}

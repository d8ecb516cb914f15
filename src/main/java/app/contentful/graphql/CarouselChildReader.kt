package app.contentful.graphql

import z8.j_2

/**
 * Both __typename and the banner are force-unwrapped. A missing value throws before any child is
 * built.
 */
val CarouselChildReader: (j_2) -> Carousel.CarouselChild = { reader: j_2 ->
    val typename = reader.d(Carousel.CarouselChild.fields[0])!!
    val banner = reader.g(Carousel.CarouselChild.ChildFragments.fields[0], BannerFragmentReader)!!
    val fragments = Carousel.CarouselChild.ChildFragments(banner)
    Carousel.CarouselChild(typename, fragments)
}

package app.contentful.graphql

import x8.p_2

/**
 * __typename is the only required field. title, children and anchorHref may all be null.
 */
data class Carousel(val __typename: String, val title: String?, val children: List<CarouselChild>?, val anchorHref: String?) {

        companion object {
            val fields: Array<p_2> = arrayOf(
                p_2.b_2.e("__typename", "__typename", false),
                p_2.b_2.e("title", "title", true),
                p_2.b_2.c("children", "children", null),
                p_2.b_2.e("anchorHref", "anchorHref", true)
            )
        }
        /**
         * ChildFragments holds a non-null banner, so a child whose banner fragment is missing
         * cannot be built.
         */
        data class CarouselChild(val __typename: String, val fragments: CarouselChild.ChildFragments) {

            data class ChildFragments(val banner: Banner) {
                companion object {
                    /**
                     * A single fragment entry with no type condition. CarouselChildReader reads it
                     * as the banner.
                     */
                    val fields: Array<p_2> = arrayOf(
                        p_2(
                            p_2.e_2.FRAGMENT,
                            "__typename",
                            "__typename",
                            mapOf(),
                            false,
                            listOf()
                        )
                    )
                }

                override fun toString(): String = "Fragments(banner=$banner)"

            }
            companion object {
                /**
                 * CarouselChildReader reads only index zero of this array.
                 */
                val fields: Array<p_2> = arrayOf(
                    p_2(
                        p_2.e_2.STRING,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    ),
                    p_2(p_2.e_2.STRING, "__typename", "__typename", mapOf(), false, listOf())
                )
            }

            override fun toString(): String = "Child(__typename=$__typename, fragments=$fragments)"

        }
    }

/*
 * Builds a NetworkBanner from an r0_2.c_2 by copying its fields in order and mapping each nested
 * child, headline, link and image into the matching nested type.
 */
@file:JvmName("NetworkBannerKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import a6.y_2

import gl.r0_2

fun r0_2.c_2.toBanner() = NetworkBanner(
    b,
    c,
    d?.map { child ->
        child?.let {
            NetworkBanner.Children(
                it.b,
                it.c,
                it.d?.let { headline -> NetworkBanner.Headline(headline.b) },
                it.e,
                it.f,
                it.g?.let { link -> NetworkBanner.DetailsLink(link.b, link.c) },
                y_2.B0(it.h),
                y_2.B0(it.i),
                it.j?.map { image ->
                    image?.let { img ->
                        NetworkBanner.Images(
                            img.b,
                            img.c,
                            img.d
                        )
                    }
                }
            )
        }
    }
)

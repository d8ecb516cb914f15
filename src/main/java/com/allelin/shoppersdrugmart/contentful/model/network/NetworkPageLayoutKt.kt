/*
 * Maps a page-layout query entry onto NetworkPageLayout field by field, keeping each child only as
 * id, title and content type.
 */
@file:JvmName("NetworkPageLayoutKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulPageLayoutQuery

fun GetContentfulPageLayoutQuery.PageLayoutEntry.toPageLayout(): NetworkPageLayout =
    NetworkPageLayout(
        id = id,
        title = title,
        variant = variant,
        contentTypeId = contentTypeId,
        sectionHeading = sectionHeading,
        children = children?.map {
            // A null child stays null in place, so the list keeps the query's length and order.
            it?.let { child ->
                NetworkPageLayout.Children(
                    id = child.id,
                    title = child.title,
                    contentTypeId = child.contentTypeId
                )
            }
        }
    )

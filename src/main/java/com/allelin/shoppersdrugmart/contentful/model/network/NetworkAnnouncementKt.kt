/*
 * Converts a GraphQL announcement item into a NetworkAnnouncement. A nested headline or link is
 * created only when present, so a missing one stays null.
 */
@file:JvmName("NetworkAnnouncementKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import graphql.AnnouncementQuery

fun AnnouncementQuery.Item.toAnnouncement() = NetworkAnnouncement(
    id = id,
    title = title,
    headline = headline?.let { NetworkAnnouncement.Headline(it.headline) },
    bodyCopy = bodyCopy,
    detailsLink = detailsLink?.let { NetworkAnnouncement.DetailsLink(it.name, it.url) },
    variant = variant
)

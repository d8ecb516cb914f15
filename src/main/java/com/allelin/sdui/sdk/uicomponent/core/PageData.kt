package com.allelin.sdui.sdk.uicomponent.core

/**
 * The components of one server-driven page, as a page's view model hands them to its screen.
 */
interface PageData

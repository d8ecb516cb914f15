/*
 * Holds the nullable base URL, API key and theme token URL together.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

data class ServerConfig(val baseUrl :String?, val apiKey:String?, val themeTokenUrl:String?)

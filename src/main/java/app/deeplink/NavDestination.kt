package app.deeplink

/** Navigation data that names a screen the app can open (a tab, a pharmacy page, a web page). */
interface NavDestination

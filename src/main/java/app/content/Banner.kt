/*
 * Sealed marker for banner types, whose implementations must share this module and package.
 */
package app.content

sealed interface Banner

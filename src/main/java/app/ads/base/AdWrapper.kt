/*
 * Gives InterstitialProvider a second name, AdWrapper; both name one type.
 */
package app.ads.base

typealias AdWrapper = InterstitialProvider

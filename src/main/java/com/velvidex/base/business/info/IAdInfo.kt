/*
 * Supplies ad SDK app IDs and per-kind ad position numbers. BaseApp calls showSplashHotActivityAd
 * with the milliseconds the app spent in background.
 */
package com.velvidex.base.business.info

interface IAdInfo {
    fun gdtAppId(): String
    fun ttAppId(): String
    fun ksAppId(): String
    fun initKsAdSdk(): Boolean
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun adPosFixedPosition(): Int
    fun adPosRewardVideo(): Int
    fun adPosBanner(): Int
    fun adPosInsertScreen(): Int
    fun adPosFullscreen(): Int
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}

/*
 * Supplies the ad layer with the platform app IDs and the ad position IDs, and decides whether a
 * hot-start splash ad should be shown when the app comes back from the background. Every position
 * ID is a BuildConfig constant fixed at build time. showSplashHotActivityAd first checks a stored
 * flag, then checks the background duration, the stored open count and the lock and SDK state
 * against the cached group data, and opens SplashHotActivity only when every check passes.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import com.velvidex.base.library.tool.stat.MStatNew

class AdInfoImpl : IAdInfo {


    /**
     * 广点通AppId
     */
    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    /**
     * 头条AppId
     */
    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    /**
     * 快手 AppId
     */
    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    /**
     * Always reports false, so callers that check this flag do not initialise the ks ad SDK.
     */
    override fun initKsAdSdk(): Boolean = false

    /**
     * 开屏广告 adId
     */
    override fun adPosSplash(): Int {
        return BuildConfig.AD_POS_SPLASH
    }

    /**
     * 静态图广告 adId
     */
    override fun adPosStaticImage(): Int {
        return BuildConfig.AD_POS_STATIC_IMAGE
    }

    /**
     * 固定位 adId
     */
    override fun adPosFixedPosition(): Int {
        return BuildConfig.AD_POS_FIXED_POSITION
    }

    /**
     * 激励视频 adId
     */
    override fun adPosRewardVideo(): Int {
        return BuildConfig.AD_POS_REWARD_VIDEO
    }

    /**
     * 横幅广告广告 横幅位
     */
    override fun adPosBanner(): Int {
        return BuildConfig.AD_POS_BANNER
    }

    /**
     * Like the other position getters, this reads a build-time constant, so changing it needs a
     * rebuild.
     */
    override fun adPosInsertScreen(): Int {
        return BuildConfig.AD_POS_INSERT_SCREEN
    }

    /**
     * 全屏广告
     */
    override fun adPosFullscreen(): Int {
        return BuildConfig.AD_POS_FULLSCREEN
    }

    /**
     * The duration has to be strictly greater than hotTime: with a hotTime of 30000, a duration of
     * exactly 30000 shows no ad.
     */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        //热启动广告
        if (!MStoreHelper.isEnterGameBefore()) {
            // Records why the splash ad was refused before returning, so the later count and time
            // checks are skipped entirely.
            MStatNew.refuseSplashLoad("not enter B before")
            return
        }
        //判断热启动的启动时长
        val isOverHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
        // The open count must exceed the group's showAd value. With 3, the ad can first appear
        // on the fourth counted open.
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.showAd
            && isOverHotTime
            && !BaseApp.appInfo.isLockTwo()
            && MixAdManager.adSdkIsValid()
        ) {
            // Uses whichever activity is on top at this moment as the host for the splash screen.
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }


}

/*
 * Base Application that shares app-wide state through its companion: context, the appInfo and
 * adInfo a subclass must assign, and the last started or resumed activity. It counts app opens and
 * tracks started activities to time the app's absences from the foreground.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

open class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var context: Context
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        var topActivity: Activity? = null
        var appInBackgroundDuration = 0L

        fun isDebug(): Boolean = appInfo.isDebug()
    }

    private var startedActivities = 0
    private var backgroundSince = -1L

    override fun onCreate() {
        super.onCreate()
        // Must come before the MStore call, which reaches its preferences through this context.
        context = this
        MStore.put("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
        // The count is tested before the increment, so only a start from zero activities
        // qualifies. backgroundSince stays -1 until a first stop, which skips the cold launch. For
        // example, stopped at 10 000 ms and back at 45 000 ms, the hook gets 35 000.
        if (startedActivities++ == 0 && backgroundSince >= 0) {
            appInBackgroundDuration = SystemClock.elapsedRealtime() - backgroundSince
            adInfo.showSplashHotActivityAd(appInBackgroundDuration)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/*
 * Robolectric tests that run the real App start-up and check, through BaseApp's appInfo and
 * adInfo, version overrides, IDs, customer-service and lock values, the hot-start splash rules and
 * the debug page rows. Robolectric's clock moves only when told to, so comeBackAfter can fake an
 * exact time away.
 */
package com.velvidex.app

import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugPageActivity
import com.velvidex.base.library.tool.MStore
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val info get() = BaseApp.appInfo

    /**
     * AppCache holds these values in static fields that can outlive a test, so each test's server
     * data is cleared here.
     */
    @After
    fun resetServerData() {
        AppCache.Group.data.customerId = ""
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun appStartHandsInfoToBaseAppAndCountsTheOpen() {
        assertTrue(RuntimeEnvironment.getApplication() is App && info is AppInfoImpl && BaseApp.adInfo is AdInfoImpl)
        // Robolectric gives each test fresh preferences and one App.onCreate, so the open count
        // goes from 0 to 1.
        assertEquals(1, MStore.getInt("key_open_app_times"))
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        assertSame(activity, BaseApp.topActivity)
    }

    @Test
    fun versionTakesStoredDebugValues() {
        assertEquals("1.1.0", info.appVersion())
        assertEquals(1100, info.appVersionCode())
        // Values under these keys are expected to override the built-in version name and code.
        MStore.put("key_debug_app_version_name", "9.9.9")
        MStore.put("key_debug_app_version_code", 9990)
        assertEquals("9.9.9", info.appVersion())
        assertEquals(9990, info.appVersionCode())
    }

    @Test
    fun idsComeFromManifestAndOaid() {
        MStore.put("key_oaid", "oaid-1")
        assertEquals("ALIYUN_MAN_CHANNEL", info.channel())
        assertEquals("oaid-1", info.deviceId())
        assertEquals("oaid-1", info.getJsPrams().getString("oaid"))
        assertEquals("1.1.0", info.getJsPrams().getString("appVersion"))
    }

    @Test
    fun keFuIdFallsBackToZero() {
        // With customerId empty, keFuId is expected to give "0".
        assertEquals("0", info.keFuId())
        AppCache.Group.data.customerId = "kf-7"
        assertEquals("kf-7", info.keFuId())
    }

    @Test
    fun lockFollowsEitherLockAndGuestButtonIsHidden() {
        assertFalse(info.isLock() || info.showGuestLoginButton())
        AppCache.Lock.lockOne = true
        assertTrue(info.isLock())
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLock())
    }

    @Test
    fun adPositionsMatchBuildConfig() {
        assertEquals(BuildConfig.AD_POS_SPLASH, BaseApp.adInfo.adPosSplash())
    }

    private fun comeBackAfter(millis: Long): String? {
        val controller = Robolectric.buildActivity(DebugPageActivity::class.java).setup()
        // Stopping the only started activity takes BaseApp's count to zero and records
        // backgroundSince.
        controller.pause().stop()
        // Under Robolectric this advances the simulated clock by exactly millis without waiting.
        SystemClock.sleep(millis)
        // onStart runs again, so onActivityStarted sees zero started activities and hands the
        // elapsed millis to showSplashHotActivityAd.
        controller.restart()
        val started = shadowOf(controller.get()).nextStartedActivity?.component?.className
        // Leaves the started count at zero again for the next call.
        controller.stop().destroy()
        return started
    }

    @Test
    fun hotStartShowsSplashAd() {
        MStore.put("key_enter_game_before", true)
        MStore.put("key_open_app_times", 4)
        // An entered game, four opens and 30 001 ms away are expected to open the splash screen.
        assertEquals(SplashHotActivity::class.java.name, comeBackAfter(30_001))
        assertEquals(30_001, BaseApp.appInBackgroundDuration)
    }

    @Test
    fun hotStartSkipsSplashAdWhenAnyCheckFails() {
        MStore.put("key_open_app_times", 4)
        // No entered game: the refusal goes to MStatNew, whose message reaches ShadowLog through
        // MLog.
        assertNull(comeBackAfter(60_000))
        assertTrue(ShadowLog.getLogsForTag("MStatNew").any { it.msg.contains("not enter B before") })
        MStore.put("key_enter_game_before", true)
        // Exactly 30 000 ms, the default hotTime, is expected to be too short.
        assertNull(comeBackAfter(30_000))
        AppCache.Lock.lockTwo = true
        assertNull(comeBackAfter(60_000))
        AppCache.Lock.lockTwo = false
        MStore.put("key_open_app_times", 3)
        // Three opens, the default showAd, is expected to be too few.
        assertNull(comeBackAfter(60_000))
    }

    @Test
    fun debugPageListsJenkinsParams() {
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Each of the 14 rows is a child view, since this RecyclerView builds one per item.
        assertEquals(14, list.childCount)
        val rows = (0 until 14).associate {
            val key = list.getChildAt(it).findViewById<TextView>(R.id.debug_info_key)!!
            // The key width is expected to be at least 110 dp, measured in pixels.
            assertTrue(key.minWidth >= 110 * activity.resources.displayMetrics.density)
            key.text.toString() to (list.getChildAt(it).findViewById<TextView>(R.id.debug_info_value)!!).text.toString()
        }
        assertEquals("0", rows["init_ks_sdk_when_lock"])
        assertEquals("3447", rows["BUILD_NUMBER"])
        assertEquals("1.1.0", rows["version_name"])
    }
}

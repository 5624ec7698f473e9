/*
 * Implements the app-info contract with fixed identity values. Version, channel, device IDs,
 * customer-service ID and the lock and login state are read at call time from MStore, AppCache and
 * the device helpers, so they can change between calls. The version getters let values saved under
 * debug keys override the BuildConfig ones. showGuestLoginButton runs debug, flavor and group
 * checks first and then falls back to the shell config JSON, which it reads through
 * BaseApp.appInfo rather than calling its own getAppShellConfig.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    override fun appName(): String = BuildConfig.APP_NAME
    override fun product(): String = "xcjsg"
    override fun applicationId(): String = "com.hnscsj.xcjsg"
    override fun appId(): String = "2034"
    override fun pkgId(): String = "1639"
    override fun buglyId(): String = "YOUR_BUGLY_ID"
    override fun publicKeyG1(): String = ""
    override fun jsKeyG10(): String = ""
    override fun companyName(): String = "Example Corp"

    /**
     * A name saved under the debug key takes priority. BuildConfig.VERSION_NAME is used only when
     * nothing has been stored there, and the code getter below works the same way.
     */
    override fun appVersion(): String = MStore.getString(
        "key_debug_app_version_name",
        BuildConfig.VERSION_NAME
    )

    override fun appVersionCode(): Int = MStore.getInt(
        "key_debug_app_version_code",
        BuildConfig.VERSION_CODE
    )

    override fun adSdkVersion(): String = "20.0.0.0.4.8"
    override fun channel(): String = ChannelUtils.getChannel()
    override fun wxAppId(): String = "YOUR_WX_APP_ID"
    override fun os(): String = "android"
    override fun oaid(): String = MDevice.getOaid()
    /**
     * Returns the same OAID value as oaid(), so the two identifiers are always identical.
     */
    override fun deviceId(): String = MDevice.getOaid()
    override fun androidId(): String = MDevice.getAndroidId()
    /**
     * A blank customerId, whether empty or whitespace only such as "  ", yields "0". A value like
     * "123" is returned unchanged.
     */
    override fun keFuId(): String {
        return if (AppCache.Group.getData().customerId.isNotBlank())
            AppCache.Group.getData().customerId else "0"
    }

    override fun isDebug(): Boolean = false
    override fun containA(): Boolean = false
    override fun isLogin(): Boolean = AppCache.User.isLogin()
    override fun isLockOne(): Boolean = AppCache.Lock.getLockOne()
    override fun isLockTwo(): Boolean = AppCache.Lock.getLockTwo()
    override fun isLock(): Boolean = AppCache.Lock.isLock()
    override fun flavor(): String = "toufang"

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g5"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // Any one of these conditions shows the button: a debug app, an isShenHeApp flavor, or the
        // g5 group combined with the clip flavor.
        if (BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp())) {
            return true
        }
        // Falls back to the shell config's showGuestBtn entry, and a missing key gives false.
        return BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject = ShellConfig.shellInfo()

    override fun getJsPrams(): JSONObject {
        // Builds a new parameter object with the default entries on every call.
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

    override fun showPrivacyConfirm(): Boolean = false

}

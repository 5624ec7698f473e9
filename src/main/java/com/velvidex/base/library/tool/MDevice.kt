package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

object MDevice {
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The OAID that the phone maker's OAID service handed in, "" when none.
     */
    fun getOaid(): String = MStore.getString("key_oaid", "")
}

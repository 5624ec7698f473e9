/*
 * Reads the manifest's CHANNEL meta-data; when it is absent, or Android parsed it as a number, the
 * result is "".
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    fun getChannel(): String {
        val context = BaseApp.context
        return context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
    }
}

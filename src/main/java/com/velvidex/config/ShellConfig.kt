/*
 * Builds a fresh JSON object whose showGuestBtn copies the build's UI_SHOW_GUEST_LOGIN flag.
 */
package com.velvidex.config

import com.velvidex.app.BuildConfig
import org.json.JSONObject

object ShellConfig {
    fun shellInfo(): JSONObject = JSONObject().put("showGuestBtn", BuildConfig.UI_SHOW_GUEST_LOGIN)
}

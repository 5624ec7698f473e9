// Stand-in for the ad SDK's hot-start splash screen, which is not rebuilt here: it closes itself,
// as the SDK's screen does after its ad.
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}

// Stand-in for the analytics SDK, which is not rebuilt here: it logs each event with its reason.
package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

object MStatNew {
    fun refuseSplashLoad(reason: String) {
        MLog.d("MStatNew", "refuseSplashLoad: $reason")
    }
}

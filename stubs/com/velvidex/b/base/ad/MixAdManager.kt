// Stand-in for the ad SDK's manager, which is not rebuilt here: it answers that the SDK is valid.
package com.velvidex.b.base.ad

object MixAdManager {
    fun adSdkIsValid(): Boolean = true
}

/*
 * Hosts a debug page whose view reaches the activity only through a weak reference. initView must
 * build mRootView before it becomes the content, and release runs before super.onDestroy.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

class DebugPageActivity : Activity() {
    private lateinit var pageView: BaseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageView = JenkinsParamView(WeakReference(this))
        pageView.initView()
        setContentView(pageView.mRootView)
    }

    override fun onDestroy() {
        pageView.release()
        super.onDestroy()
    }
}

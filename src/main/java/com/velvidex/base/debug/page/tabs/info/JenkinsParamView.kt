/*
 * Adds a debug-panel tab that lists the build parameters as key/value rows. initView inflates a
 * list layout, gives it a vertical LinearLayoutManager and fills an InfoAdapter with the rows from
 * getData. getData turns BuildConfig.JENKINS_PARAMS, stored as plain JSON or as Base64, into a
 * JSONObject and makes one InfoData per top-level key. All of this happens only while the activity
 * in the weak reference is still alive, and release does nothing.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.text.Charsets

import okio.ByteString.Companion.decodeBase64

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {


    override fun initView() {
        // If the activity has already been collected, mRootView stays unset and nothing is built.
        weakActivity.get()?.run {
            val inflater = LayoutInflater.from(this)
            mRootView = inflater.inflate(R.layout.debug_plugin_list, null) as ViewGroup
            val layout =
                mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            layout?.layoutManager = layoutManager

            val adapter = InfoAdapter(this)
            // Gives the key column a minimum width of 110dp, converted to pixels, so the values
            // line up.
            adapter.setKeyMinWidth(MScreen.dp2px(110))
            adapter.updateData(getData())
            layout?.adapter = adapter
        }
    }

    override fun release() {
    }


    private fun getData(): ArrayList<InfoData> {
        // The build parameters are stored either as plain JSON or Base64-encoded
        val item = BuildConfig.JENKINS_PARAMS
        // Only a leading '{' marks plain JSON. JSON that starts with whitespace goes down the
        // Base64 path instead.
        val jsonStr = if (item.startsWith("{")) {
            item
        } else {
            // Invalid Base64 decodes to null and becomes an empty string. JSONObject then rejects
            // that string, which leads to an empty list.
            item.decodeBase64()?.utf8() ?: ""
        }
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jsonStr")

        val obj = try {
            // Encodes each char as a single Latin-1 byte and decodes the bytes again as UTF-8.
            // This rebuilds text whose UTF-8 bytes had been read as Latin-1 characters.
            val decodedBytes = jsonStr.toByteArray(Charsets.ISO_8859_1)
            val transcoded = String(decodedBytes, Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $transcoded")
            JSONObject(transcoded)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            JSONObject()
        }
        val list = ArrayList<InfoData>()
        // Every value is stored as a string through optString, so nested objects and arrays appear
        // as their JSON text.
        for (key in obj.keys()) {
            list.add(InfoData(key, obj.optString(key), 1))
        }
        return list
    }

}

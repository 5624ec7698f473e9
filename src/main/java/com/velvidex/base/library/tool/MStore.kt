/*
 * Reads and writes the private "m_store" SharedPreferences, fetched through BaseApp.context on
 * every call, so context must already be set.
 */
package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

object MStore {
    private val sp get() = BaseApp.context.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)
    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)
    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default

    fun put(key: String, value: Any) {
        val editor = sp.edit()
        // Only Int and Boolean keep their type. Anything else, a Long for instance, is saved as
        // text and can only be read back through getString.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

/*
 * Wraps one private preferences file in typed getters and setters; each instance opens the same
 * named file, so values written through one are read through any other.
 */
package com.cyvanex.groupshare.otherClasses

import android.content.Context
import android.content.SharedPreferences

// The app's settings, kept in the "Group Details" preferences file.
class SharedPreferencesManager(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("Group Details", Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        // apply() updates the in-memory copy at once, so the next get sees the value, but the disk
        // write happens later and a failure is not reported back.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * The Elvis fallback keeps the Kotlin return type non-null, although the platform method's
     * signature allows null.
     */
    fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        sharedPreferences.getStringSet(key, defaultValue) ?: defaultValue

    fun setStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }
}

/*
 * Property forms of two static checks; each read calls its helper anew, so no result is cached.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageInfo
import app.util.NetworkUtils

/** Kotlin spellings of AppUtils.isSystemApp and NetworkUtils.isNetworkConnected. */
val PackageInfo.isSystemApp: Boolean
    get() = AppUtils.isSystemApp(this)

val Context.isConnected: Boolean
    get() = NetworkUtils.isNetworkConnected(this)

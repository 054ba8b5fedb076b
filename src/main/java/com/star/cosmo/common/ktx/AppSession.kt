@file:JvmName("AppSessionKt")

package com.star.cosmo.common.ktx

import android.content.pm.ApplicationInfo
import app.AppContext

/** True for a debuggable build of the app. */
fun isDebug(): Boolean =
    AppContext.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

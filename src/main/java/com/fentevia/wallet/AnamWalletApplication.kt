/*
 * Sets up dependency injection for the app and gives each secondary process its own WebView data
 * directory.
 */
package com.fentevia.wallet

import android.os.Build
import android.webkit.WebView
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AnamWalletApplication : Hilt_AnamWalletApplication() {
    override fun onCreate() {
        super.onCreate()
        // Mini-apps' WebViews also run in :webapp and :blockchain; each process needs its own WebView data folder.
        if (Build.VERSION.SDK_INT >= 28) {
            // The main process name has no colon, so the suffix is empty, becomes null and the
            // default folder is kept; a name such as "x:webapp" gives the suffix "webapp".
            getProcessName().substringAfter(':', "").ifEmpty { null }?.let(WebView::setDataDirectorySuffix)
        }
    }
}

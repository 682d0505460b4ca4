package com.fentevia.wallet.feature.miniapp.webapp

import android.os.Bundle
import androidx.activity.compose.setContent
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.webapp.ui.WebAppScreen
import javax.inject.Inject

/** Shows a web mini-app (intent extra "appId") in process :webapp. */
class WebAppActivity : Hilt_WebAppActivity() {
    @Inject lateinit var fileManager: MiniAppFileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getStringExtra("appId") ?: return finish()
        setContent { WebAppScreen(appId, fileManager) }
    }
}

/*
 * Hosts one mini-app page. It reads the app id from the launching intent and closes at once when
 * the id is missing. Otherwise it shows WebAppScreen with the injected file manager. The stored
 * language is collected from LanguageViewModel and provided as LocalLanguage, so the texts under
 * WebAppScreen follow the setting.
 */
package com.fentevia.wallet.feature.miniapp.webapp

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.webapp.ui.WebAppScreen
import com.fentevia.wallet.ui.language.LanguageViewModel
import com.fentevia.wallet.ui.language.LocalLanguage
import javax.inject.Inject

/** Shows a web mini-app (intent extra "appId") in process :webapp. */
class WebAppActivity : Hilt_WebAppActivity() {
    @Inject lateinit var fileManager: MiniAppFileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so this both ends the activity and returns before any content is
        // set.
        val appId = intent.getStringExtra("appId") ?: return finish()
        setContent {
            val language by hiltViewModel<LanguageViewModel>().language.collectAsState()
            CompositionLocalProvider(LocalLanguage provides language) { WebAppScreen(appId, fileManager) }
        }
    }
}

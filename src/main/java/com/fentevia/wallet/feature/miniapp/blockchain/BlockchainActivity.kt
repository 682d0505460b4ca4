package com.fentevia.wallet.feature.miniapp.blockchain

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import com.fentevia.wallet.feature.miniapp.blockchain.ui.BlockchainScreen
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import javax.inject.Inject

/** Shows a blockchain mini-app (intent extra "appId") in process :blockchain. */
class BlockchainActivity : Hilt_BlockchainActivity() {
    @Inject lateinit var fileManager: MiniAppFileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getStringExtra("appId") ?: return finish()
        setContent { MaterialTheme { Surface { BlockchainScreen(appId, fileManager) } } }
    }
}

/*
 * Builds BlockchainViewModel from use cases over a running BlockchainService and loads one
 * installed blockchain app. The test checks that the manifest is read from the file manager's
 * folders and that the service connection is reported. It also checks that isActive compares the
 * loaded id with the service's active one.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ConnectToBlockchainServiceUseCase_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ObserveBlockchainServiceConnectionUseCase_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.service.idle
import com.fentevia.wallet.feature.miniapp.blockchain.service.startBlockchainService
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.LoadMiniAppManifestUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockchainViewModelTest {
    @Test
    fun showsTheAppAndTheServiceConnection() {
        val service = startBlockchainService("chain-a", "chain-a", "chain-b")
        val repository = BlockchainServiceRepositoryImpl_Factory.newInstance(ApplicationProvider.getApplicationContext<Application>())
        val viewModel = BlockchainViewModel_Factory.newInstance(
            LoadMiniAppManifestUseCase(MiniAppScanner_Factory.newInstance(service.fileManager)),
            ObserveBlockchainServiceConnectionUseCase_Factory.newInstance(repository),
            ConnectToBlockchainServiceUseCase_Factory.newInstance(repository),
            GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory.newInstance(repository)
        )
        // chain-b is loaded while chain-a is active, so isActive must be false even though the
        // service is connected.
        viewModel.load("chain-b")
        idle()
        val state = viewModel.uiState.value
        // The three values are compared as strings in one list. The name comes from the manifest
        // written by startBlockchainService.
        assertEquals(listOf("Chain chain-b", "true", "false"), listOf(state.manifest?.name, "${state.isConnected}", "${state.isActive}"))
    }
}

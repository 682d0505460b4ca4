/*
 * Runs the first-run setup in a fixed order and marks it done only at the end, so an exception
 * anywhere leaves the flag unset and CheckInitializationStateUseCase keeps reporting false.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.miniapp.common.domain.repository.BlockchainPreferencesRepository
import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * First run: installs the bundled apps, lists the `app` ones on the (still default) current skin
 * — blockchain apps are listed apart — and makes the first bundled blockchain app active if none is.
 */
class InitializeMiniAppsUseCase @Inject constructor(
    private val miniAppRepository: MiniAppRepository,
    private val blockchainPreferencesRepository: BlockchainPreferencesRepository,
    private val skinDataStore: SkinDataStore
) {
    suspend operator fun invoke() {
        val apps = miniAppRepository.installBundledApps()
        apps.filter { it.type == MiniAppType.APP }.forEach { skinDataStore.addAppToCurrentSkin(it.appId) }
        // An existing choice is kept; only an unset id takes the first BLOCKCHAIN manifest in
        // installBundledApps order, and with none bundled the id stays null.
        if (blockchainPreferencesRepository.activeBlockchainId.first() == null) {
            apps.firstOrNull { it.type == MiniAppType.BLOCKCHAIN }
                ?.let { blockchainPreferencesRepository.setActiveBlockchainId(it.appId) }
        }
        miniAppRepository.setInitialized()
    }
}

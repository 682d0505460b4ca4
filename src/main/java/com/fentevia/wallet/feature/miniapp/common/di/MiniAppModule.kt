/*
 * Hilt module in the singleton component binding the two service repository interfaces, so
 * anything asking for BlockchainServiceRepository or WebAppServiceRepository receives
 * BlockchainServiceRepositoryImpl or WebAppServiceRepositoryImpl.
 */
package com.fentevia.wallet.feature.miniapp.common.di

import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl
import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import com.fentevia.wallet.feature.miniapp.webapp.data.repository.WebAppServiceRepositoryImpl
import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MiniAppModule {
    @Binds
    abstract fun bindBlockchainServiceRepository(impl: BlockchainServiceRepositoryImpl): BlockchainServiceRepository

    @Binds
    abstract fun bindWebAppServiceRepository(impl: WebAppServiceRepositoryImpl): WebAppServiceRepository
}

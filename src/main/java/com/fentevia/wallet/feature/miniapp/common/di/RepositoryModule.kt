/*
 * Hilt module in the singleton component binding MiniAppRepository to MiniAppRepositoryImpl and
 * BlockchainPreferencesRepository to BlockchainPreferencesRepositoryImpl for the mini-app use
 * cases.
 */
package com.fentevia.wallet.feature.miniapp.common.di

import com.fentevia.wallet.feature.miniapp.common.data.repository.BlockchainPreferencesRepositoryImpl
import com.fentevia.wallet.feature.miniapp.common.data.repository.MiniAppRepositoryImpl
import com.fentevia.wallet.feature.miniapp.common.domain.repository.BlockchainPreferencesRepository
import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindMiniAppRepository(impl: MiniAppRepositoryImpl): MiniAppRepository

    @Binds
    abstract fun bindBlockchainPreferencesRepository(impl: BlockchainPreferencesRepositoryImpl): BlockchainPreferencesRepository
}

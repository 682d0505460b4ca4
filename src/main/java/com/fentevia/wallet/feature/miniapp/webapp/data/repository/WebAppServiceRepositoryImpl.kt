/*
 * Gives the web mini-app side its own singleton binding of WebAppServiceRepository, built on the
 * application context; every member comes from BlockchainServiceRepositoryImpl.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.repository

import android.content.Context
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl
import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebAppServiceRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : BlockchainServiceRepositoryImpl(context), WebAppServiceRepository

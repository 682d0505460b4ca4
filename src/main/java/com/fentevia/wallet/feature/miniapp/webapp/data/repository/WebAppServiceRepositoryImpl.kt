package com.fentevia.wallet.feature.miniapp.webapp.data.repository

import android.content.Context
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl
import com.fentevia.wallet.feature.miniapp.blockchain.service.IBlockchainCallback
import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

@Singleton
class WebAppServiceRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : BlockchainServiceRepositoryImpl(context), WebAppServiceRepository {
    override suspend fun processRequest(requestJson: String): String = suspendCancellableCoroutine {
        (service ?: error("Blockchain service not connected")).processRequest(requestJson, object : IBlockchainCallback.Stub() {
            override fun onResponse(responseJson: String) = it.resume(responseJson)
        })
    }
}

/*
 * App-wide link to the blockchain service. connect() binds once, and the ServiceConnection
 * callbacks set the binder proxy and the isConnected flag that other code observes. While
 * disconnected, switchBlockchain does nothing, getActiveBlockchainId returns null, and
 * processRequest fails at once. Each request is sent with a callback object, and the suspending
 * call resumes with the reply.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.data.repository

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import com.fentevia.wallet.feature.miniapp.blockchain.service.BlockchainService
import com.fentevia.wallet.feature.miniapp.blockchain.service.IBlockchainCallback
import com.fentevia.wallet.feature.miniapp.blockchain.service.IBlockchainService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

@Singleton
open class BlockchainServiceRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BlockchainServiceRepository, ServiceConnection {
    override val isConnected = MutableStateFlow(false)
    /**
     * Volatile because the connection callbacks write it while callers on other threads read it.
     */
    @Volatile private var service: IBlockchainService? = null
    /**
     * Set only from bindService's result, so a failed bind leaves it false and the next connect
     * tries again.
     */
    private var bound = false

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = IBlockchainService.Stub.asInterface(binder)
        // A null binder counts as not connected.
        isConnected.value = service != null
    }

    /**
     * The binding itself stays in place, so bound remains true; with BIND_AUTO_CREATE the system
     * reconnects through onServiceConnected when the service comes back.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
        isConnected.value = false
    }

    override fun connect() {
        if (!bound) bound = context.bindService(Intent(context, BlockchainService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun getActiveBlockchainId(): String? = service?.activeBlockchainId

    override fun switchBlockchain(appId: String) {
        service?.switchBlockchain(appId)
    }

    /**
     * Suspends the caller until the service calls onResponse, then resumes it with that reply
     * string.
     */
    override suspend fun processRequest(requestJson: String): String = suspendCancellableCoroutine {
        (service ?: error("Blockchain service not connected")).processRequest(requestJson, object : IBlockchainCallback.Stub() {
            override fun onResponse(responseJson: String) = it.resume(responseJson)
        })
    }
}

/*
 * Checks the password setup and login view models directly, with real password storage under
 * Robolectric and a DID repository whose server cannot be reached. The test expects setup and
 * login to finish even so. await runs the main looper between polls of the state flow, so
 * coroutines posted to the main thread can progress.
 */
package com.fentevia.wallet.feature.auth.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.security.di.DIDSecurityModule_ProvideDIDKeyManagerFactory
import com.fentevia.wallet.core.security.domain.usecase.VerifyAppPasswordUseCase
import com.fentevia.wallet.feature.auth.data.PasswordManagerImpl
import com.fentevia.wallet.feature.auth.ui.login.LoginViewModel
import com.fentevia.wallet.feature.auth.ui.setup.SetupPasswordViewModel
import com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSource_Factory
import com.fentevia.wallet.feature.identity.data.repository.DIDRepositoryImpl_Factory
import com.fentevia.wallet.feature.identity.di.IdentityModule
import com.fentevia.wallet.feature.identity.domain.usecase.InitializeUserDIDUseCase_Factory
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PasswordViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** With a DID server that can't be reached. */
    private val initializeDID = InitializeUserDIDUseCase_Factory.newInstance(
        DIDRepositoryImpl_Factory.newInstance(
            IdentityModule.provideDIDApiService(Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build()),
            DIDLocalDataSource_Factory.newInstance(context),
            DIDSecurityModule_ProvideDIDKeyManagerFactory.provideDIDKeyManager(context)
        )
    )

    /**
     * Up to 500 rounds with 10 ms sleeps, about five seconds plus looper work; each round runs
     * every queued main-looper task before testing the state.
     */
    private fun await(state: StateFlow<AuthUiState>, done: (AuthUiState) -> Boolean): AuthUiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(state.value)) return state.value
            Thread.sleep(10)
        }
        error("timed out at ${state.value}")
    }

    @Test
    fun setupThenLoginUnlockEvenWithoutDIDServer() {
        val passwords = PasswordManagerImpl(context)
        val setup = SetupPasswordViewModel(passwords, VerifyAppPasswordUseCase(passwords), initializeDID)
        setup.submit("", "")
        // Empty and mismatched input are read right after submit without waiting, so these errors
        // must be set synchronously.
        assertEquals(AuthError.EMPTY, setup.state.value.error)
        setup.submit("secret1", "secret2")
        assertEquals(AuthError.MISMATCH, setup.state.value.error)
        // A mismatched pair must store nothing.
        assertFalse(passwords.hasPassword())
        setup.submit("secret1", "secret1")
        await(setup.state) { it.done }
        assertEquals("secret1", passwords.sessionPassword)
        // The session keeps the password, but no value in the "app_password" preferences may equal
        // it as plain text.
        assertFalse(context.getSharedPreferences("app_password", 0).all.containsValue("secret1"))

        // A fresh PasswordManagerImpl on the same context acts as the next app start and must
        // still find the stored password.
        val nextRun = PasswordManagerImpl(context)
        assertTrue(nextRun.hasPassword())
        val login = LoginViewModel(VerifyAppPasswordUseCase(nextRun), initializeDID)
        login.login("secret2")
        // A wrong password ends with WRONG once busy clears, and leaves no session password.
        assertEquals(AuthError.WRONG, await(login.state) { !it.busy }.error)
        assertNull(nextRun.sessionPassword)
        login.login("secret1")
        await(login.state) { it.done }
        assertEquals("secret1", nextRun.sessionPassword)
    }
}

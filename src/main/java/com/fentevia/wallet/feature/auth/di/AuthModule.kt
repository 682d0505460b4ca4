/*
 * Binds the PasswordManager interface to PasswordManagerImpl in the singleton component.
 */
package com.fentevia.wallet.feature.auth.di

import com.fentevia.wallet.feature.auth.data.PasswordManagerImpl
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthModule {
    @Binds
    abstract fun bindPasswordManager(impl: PasswordManagerImpl): PasswordManager
}

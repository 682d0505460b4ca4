/*
 * Exposes the stored credentials as state for the identity screen, collecting from construction so
 * the list is current when first drawn. It starts as an empty list, which the screen shows as the
 * no-credentials message until the store emits.
 */
package com.fentevia.wallet.feature.identity.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.usecase.GetIssuedCredentialsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class IdentityViewModel @Inject constructor(getIssuedCredentialsUseCase: GetIssuedCredentialsUseCase) : ViewModel() {
    val credentials: StateFlow<List<Credential>> =
        getIssuedCredentialsUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

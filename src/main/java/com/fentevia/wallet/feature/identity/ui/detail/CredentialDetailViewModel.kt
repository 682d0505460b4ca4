/*
 * Finds one credential in the stored list by the id from navigation and exposes it as state. The
 * two Hilt subclasses exist so that each detail screen can request its own concrete view model
 * type, since Hilt cannot create an abstract class.
 */
package com.fentevia.wallet.feature.identity.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/** The stored credential named by the route argument "credentialId". */
abstract class CredentialDetailViewModel(didRepository: DIDRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Null if the route has no such argument; then no credential matches and the state stays null.
     */
    private val credentialId: String? = savedStateHandle["credentialId"]

    /**
     * Eagerly starts collecting when the view model is built, so the value is usually ready by the
     * first frame and follows later changes to the stored list. It is null until the first match.
     */
    val credential: StateFlow<Credential?> = didRepository.getCredentials()
        .map { list -> list.find { it.id == credentialId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}

@HiltViewModel
class StudentCardDetailViewModel @Inject constructor(didRepository: DIDRepository, savedStateHandle: SavedStateHandle) :
    CredentialDetailViewModel(didRepository, savedStateHandle)

@HiltViewModel
class DriverLicenseDetailViewModel @Inject constructor(didRepository: DIDRepository, savedStateHandle: SavedStateHandle) :
    CredentialDetailViewModel(didRepository, savedStateHandle)

package com.fentevia.wallet.feature.hub.domain.model

/** A mini-app the hub offers (read from its manifest); [isInstalled] is set on this device's side. */
data class HubMiniApp(
    val appId: String,
    val name: String,
    val version: String,
    val isInstalled: Boolean = false
)

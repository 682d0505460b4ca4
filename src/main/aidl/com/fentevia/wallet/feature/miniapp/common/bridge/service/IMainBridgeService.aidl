package com.fentevia.wallet.feature.miniapp.common.bridge.service;

// MainBridgeService (main process): keystores made and opened with the app password.
// Each call returns a JSON object: {"result": ...} or {"error": "..."} (for instance while the app is locked).
interface IMainBridgeService {
    String generateKeystore(String privateKey);
    String decryptKeystore(String keystoreJson);
}

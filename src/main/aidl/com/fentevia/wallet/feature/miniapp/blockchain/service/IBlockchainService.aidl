package com.fentevia.wallet.feature.miniapp.blockchain.service;

import com.fentevia.wallet.feature.miniapp.blockchain.service.IBlockchainCallback;

// BlockchainService (process :blockchain): runs the active blockchain app's page and answers requests.
interface IBlockchainService {
    String getActiveBlockchainId();
    void switchBlockchain(String appId);
    // requestJson: {"method": "...", "params": ...}
    void processRequest(String requestJson, IBlockchainCallback callback);
}

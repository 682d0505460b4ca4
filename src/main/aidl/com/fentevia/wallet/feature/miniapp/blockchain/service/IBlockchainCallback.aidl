package com.fentevia.wallet.feature.miniapp.blockchain.service;

interface IBlockchainCallback {
    // A JSON object: {"result": ...} or {"error": "..."}
    void onResponse(String responseJson);
}

package com.fentevia.wallet.feature.settings;

public final class R {
    private R() {
    }
}

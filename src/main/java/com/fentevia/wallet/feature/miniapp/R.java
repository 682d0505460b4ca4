package com.fentevia.wallet.feature.miniapp;

// Generated R class for the miniapp feature module; it has no resources of its own.
public final class R {
    private R() {}
}

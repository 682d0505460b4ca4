package com.fentevia.wallet.feature.main;

// Generated R class for the main feature module.
public final class R {

    private R() {}

    public static final class drawable {
        public static int illustration_busan = 2131165308;

        private drawable() {}
    }

}

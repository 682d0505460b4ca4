package com.fentevia.wallet.feature.identity;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_photo = 2131165305;
        public static int ic_qr = 2131165306;
        private drawable() {}
    }
}

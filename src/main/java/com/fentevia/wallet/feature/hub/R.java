package com.fentevia.wallet.feature.hub;

/** @noinspection ALL*/
public final class R {
  private R() {
  }

  public static final class xml {
    private xml() {
    }

    public static int network_security_config = 0x7f110002;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_coin_default = 0x7f070076;
  }
}

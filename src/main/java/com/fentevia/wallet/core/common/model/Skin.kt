package com.fentevia.wallet.core.common.model

/** The main screen's look; each skin keeps its own list of apps. */
enum class Skin { ANAM, BUSAN }

package com.fentevia.wallet.feature.settings.domain.model

/** The UI language; Korean unless the user chose otherwise. */
enum class Language { KOREAN, ENGLISH }

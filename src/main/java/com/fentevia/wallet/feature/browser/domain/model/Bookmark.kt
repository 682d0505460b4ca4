package com.fentevia.wallet.feature.browser.domain.model

data class Bookmark(val url: String, val title: String)

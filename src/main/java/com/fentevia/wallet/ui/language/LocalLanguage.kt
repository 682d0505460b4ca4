package com.fentevia.wallet.ui.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.fentevia.wallet.feature.settings.domain.model.Language

/** The language every screen shows its texts in; MainActivity provides it from LanguageViewModel. */
val LocalLanguage = staticCompositionLocalOf { Language.KOREAN }

/** A screen text in the current language. */
@Composable
@ReadOnlyComposable
fun tr(ko: String, en: String): String = if (LocalLanguage.current == Language.ENGLISH) en else ko

/*
 * Settings page that shows language and skin as rows of chips, plus the active blockchain id. Each
 * row selects the chip whose key equals the view model's current value and reports a tap to the
 * matching setter. The new value then comes back through the view model's state, so the selected
 * chip and every tr text change together.
 */
package com.fentevia.wallet.feature.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.ui.language.tr

@Composable
fun SettingsScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(tr("설정", "Settings"), style = MaterialTheme.typography.headlineSmall)
        val languages = mapOf(Language.KOREAN to "한국어", Language.ENGLISH to "English")
        // The language labels are not passed through tr, so each choice reads the same in both
        // languages.
        Choices(tr("언어", "Language"), languages, viewModel.language.collectAsState().value, viewModel::setLanguage)
        // Every Skin entry gets a chip labelled with its enum name.
        Choices(tr("스킨", "Skin"), Skin.entries.associateWith { it.name }, viewModel.skin.collectAsState().value, viewModel::setSkin)
        Text(tr("활성 블록체인: ", "Active blockchain: ") + (viewModel.activeBlockchainId.collectAsState().value ?: tr("없음", "None")))
    }
}

@Composable
private fun <T> Choices(title: String, options: Map<T, String>, selected: T, onSelect: (T) -> Unit) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { (option, label) -> FilterChip(option == selected, { onSelect(option) }, { Text(label) }) }
    }
}

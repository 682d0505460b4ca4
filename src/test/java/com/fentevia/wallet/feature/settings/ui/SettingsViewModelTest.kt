/*
 * Checks the settings screen on Robolectric with real data stores. The view model is built by
 * hand, and the screen is composed under a LocalLanguage taken from the view model's language
 * flow. It starts with a stored active chain and the default language. It then switches to
 * English, checking the texts and the language read back from storage, and finally selects the
 * BUSAN skin and reads it back through a new SkinDataStore.
 */
package com.fentevia.wallet.feature.settings.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.settings.data.LanguageRepositoryImpl_Factory
import com.fentevia.wallet.feature.settings.di.SettingsModule_Companion_ProvideDataStoreFactory
import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.feature.settings.domain.usecase.GetLanguageUseCase
import com.fentevia.wallet.feature.settings.domain.usecase.SetLanguageUseCase_Factory
import com.fentevia.wallet.ui.language.LocalLanguage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dataStore = SettingsModule_Companion_ProvideDataStoreFactory.provideDataStore(context)
    private val skinDataStore = SkinDataStore(context)
    private val blockchainDataStore = BlockchainDataStore(context)

    /**
     * Waits up to 5 s for at least one matching node, since updates that arrive through flows
     * after a click need not show at once.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(5_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun choicesAreStoredAndTextsFollowLanguage() {
        // Stored before the view model exists, so the screen has a chain to show from the start.
        runBlocking { blockchainDataStore.setActiveBlockchainId("sample-blockchain") }
        val repository = LanguageRepositoryImpl_Factory.newInstance(dataStore)
        val viewModel = SettingsViewModel_Factory.newInstance(
            GetLanguageUseCase(repository), SetLanguageUseCase_Factory.newInstance(repository),
            skinDataStore, blockchainDataStore
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val language by viewModel.language.collectAsState()
            // Providing the view model's language here makes every text recompose when the
            // language changes.
            CompositionLocalProvider(LocalLanguage provides language) { SettingsScreen(viewModel) }
        }
        // Checked before any click, so the default language must render this title.
        compose.onNodeWithText("설정").assertExists()
        // A substring match, since the chain id appears inside a longer line.
        waitFor(hasText("sample-blockchain", substring = true))

        compose.onNodeWithText("English").performClick()
        waitFor(hasText("Settings"))
        compose.onNodeWithText("Active blockchain: sample-blockchain").assertExists()
        // A new repository over the same DataStore shows the choice was written to storage, not
        // only held in the view model.
        val reread = GetLanguageUseCase(LanguageRepositoryImpl_Factory.newInstance(dataStore))
        assertEquals(Language.ENGLISH, runBlocking { reread().first() })

        compose.onNodeWithText("BUSAN").performClick()
        // Waiting for the selected state, not only the text, shows the BUSAN option took the
        // click.
        waitFor(hasText("BUSAN") and isSelected())
        // A separate SkinDataStore instance confirms the skin was written to storage.
        assertEquals(Skin.BUSAN, runBlocking { SkinDataStore(context).skinFlow.first() })
    }
}

/*
 * Renders BrowserTopBar on its own inside a Robolectric ComponentActivity and checks what the
 * closed and open bar show. show fixes the URL, title and flags and makes every callback a no-op
 * except the suggestion click, which a test may capture. The empty compose rule only queries
 * nodes, because the activity supplies the content.
 */
package com.fentevia.wallet.feature.browser.ui.components

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowserTopBarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Any node carrying CollectionInfo semantics is taken as the suggestion dropdown, so its
     * presence or absence shows whether the list is rendered.
     */
    private val dropdown = SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)

    private fun show(showUrlBar: Boolean, input: String, suggestions: List<String>, onSuggestion: (String) -> Unit = {}) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            BrowserTopBar(
                url = "https://example.com", pageTitle = "Example Page", isLoading = false, isBookmarked = false,
                showUrlBar = showUrlBar, urlInput = input, searchSuggestions = suggestions,
                onUrlInputChange = {}, onUrlSubmit = {}, onBookmarkClick = {}, onShowUrlBar = {}, onHideUrlBar = {},
                onSuggestionClick = onSuggestion, onClearInput = {}
            )
        }

    @Test
    fun closedBarShowsTitle() {
        show(showUrlBar = false, input = "", suggestions = listOf("https://example.com/a"))
        compose.onNodeWithText("Example Page").assertExists()
        // The suggestion is passed in, but the closed bar must not render it.
        compose.onNodeWithText("https://example.com/a").assertDoesNotExist()
    }

    @Test
    fun openBarHighlightsTypedPartAndReportsClick() {
        var clicked: String? = null
        show(showUrlBar = true, input = "exam", suggestions = listOf("https://example.com/a")) { clicked = it }
        // Gathers the AnnotatedString of every node showing the suggestion, then turns each span
        // style's range into the substring it covers.
        val texts = compose.onAllNodesWithText("https://example.com/a").fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
        val highlighted = texts.flatMap { text -> text.spanStyles.map { text.text.substring(it.start, it.end) } }
        // Only the typed prefix exam carries a style, and the rest of the URL stays plain.
        assertEquals(listOf("exam"), highlighted)
        compose.onNode(dropdown).assertExists()
        compose.onAllNodesWithText("https://example.com/a")[0].performClick()
        assertEquals("https://example.com/a", clicked)
    }

    @Test
    fun noSuggestionsNoDropdown() {
        show(showUrlBar = true, input = "exam", suggestions = emptyList())
        compose.onNode(dropdown).assertDoesNotExist()
    }
}

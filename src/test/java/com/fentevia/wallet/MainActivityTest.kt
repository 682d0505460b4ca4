/*
 * Runs setup, a language change, login and the hub against the local hub and DID servers, which
 * are started before each test and destroyed after it. The first launch goes through password
 * setup in the default Korean texts and switches to English. The second launch checks that both
 * the choice and the password survived: it expects English prompts and accepts only the first
 * password.
 */
package com.fentevia.wallet

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var servers: List<Process>

    @Before
    fun startServers() {
        servers = listOf(
            startStub("stubs/hub/HubServer.java", 8080, "stubs/hub/data"),
            startStub("stubs/did/DidServer.java", 8081, tmp.newFolder().path)
        )
    }

    @After
    fun stopServers() = servers.forEach { it.destroy() }

    /**
     * Waits up to 20,000 ms for any node showing the text; if none appears, waitUntil fails the
     * test with a timeout.
     */
    private fun show(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun enter(vararg passwords: String, submit: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        // Fills the editable fields in screen order, one password per field, then clicks the node
        // carrying the submit label; fields past the given passwords are left untouched.
        passwords.forEachIndexed { i, password -> fields[i].performTextReplacement(password) }
        compose.onNodeWithText(submit).performClick()
    }

    @Test
    fun setupThenLanguageThenLoginThenHub() {
        ActivityScenario.launch(MainActivity::class.java).use {
            show("앱 비밀번호 설정")
            enter("secret-1", "secret-2", submit = "확인")
            // Two different passwords must be refused before the matching pair is accepted.
            show("비밀번호가 일치하지 않습니다")
            enter("secret-1", "secret-1", submit = "확인")
            show("Sample App")
            compose.onNodeWithText("설정").performClick()
            compose.onNodeWithText("English").performClick()
            show("Home")
            compose.onNodeWithText("Identity").assertExists()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            show("Password")
            enter("wrong", submit = "OK")
            show("Wrong password")
            enter("secret-1", submit = "OK")
            show("Sample App")
            compose.onNodeWithText("Hub").performClick()
            show("Hub Notes")
            compose.onNodeWithText("Hub Chain").assertExists()
        }
    }
}

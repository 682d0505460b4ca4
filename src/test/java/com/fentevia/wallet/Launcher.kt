/*
 * Captures the app's first screen as text and as an image. Once the hub and DID servers from
 * stubs/ are listening, it waits for Compose to go idle, reads every node's Text semantics, and
 * draws the decor view into a bitmap. The server processes are destroyed in finally, even when the
 * launch or the drawing fails.
 */
package com.fentevia.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host part (README "Run"): with both stand-in servers on this machine's ports 8080 and 8081
 * (the app's server settings), launches the real Application and MainActivity under Robolectric, prints the texts
 * of the screen it shows and writes target/screenshots/start.png. Left out of the ordinary test run (pom).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun start() {
        // The DID server is given an empty temporary folder as its data directory argument, so
        // nothing carries over between runs.
        val servers = listOf(
            startStub("stubs/hub/HubServer.java", 8080, "stubs/hub/data"),
            startStub("stubs/did/DidServer.java", 8081, tmp.newFolder().path)
        )
        try {
            ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
                compose.waitForIdle()
                // Text holds a list per node, and flatMap prints each string on its own line.
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                    .flatMap { it.config[SemanticsProperties.Text] }.forEach { println(it) }
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size; native graphics mode is what
                // lets draw produce real pixels under Robolectric.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val png = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${png.absolutePath}")
            }
        } finally {
            servers.forEach { it.destroy() }
        }
    }
}

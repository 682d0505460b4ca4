/*
 * Manages mini-app folders on disk: lists installed and bundled ids, installs from assets or a
 * zip, and deletes. Both installs go through install, which writes into a hidden .appId.tmp folder
 * and renames it onto the target only after writing succeeded, then emits the id on changes.
 * Listing skips dot-prefixed folders, so a temporary folder never shows as an app.
 */
package com.fentevia.wallet.feature.miniapp.common.data.common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Installed mini-apps live in filesDir/miniapps/<appId>/; bundled ones ship as the same folders under
 * assets/miniapps/. Every install and removal is announced on [changes] (the app id).
 */
@Singleton
class MiniAppFileManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * A getter, so filesDir is resolved on each use.
     */
    private val baseDir: File get() = File(context.filesDir, MINIAPPS_DIR)

    /**
     * No replay: ids emitted with no collector are lost, and tryEmit fails, dropping the id, when
     * a collector lags more than 16 behind.
     */
    private val _changes = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val changes: SharedFlow<String> = _changes

    fun getMiniAppBasePath(appId: String): String = File(baseDir, appId).absolutePath

    fun installedAppIds(): List<String> =
        baseDir.listFiles()?.filter { it.isDirectory && !it.name.startsWith(".") }?.map { it.name }?.sorted() ?: emptyList()

    // Robolectric lists a folder's files at any depth ("<appId>/manifest.json"), a device its direct children.
    fun bundledAppIds(): List<String> =
        context.assets.list(MINIAPPS_DIR).orEmpty().map { it.substringBefore('/') }.distinct().sorted()

    fun installFromAssets(appId: String) {
        install(appId) { target -> copyAsset("$MINIAPPS_DIR/$appId", target) }
    }

    /** Unpacks a zip of the app's folder (files at the root, or under one `<appId>/` folder). */
    fun installFromZip(appId: String, zip: InputStream) {
        install(appId) { target ->
            ZipInputStream(zip).use { input ->
                generateSequence { input.nextEntry }.forEach { entry ->
                    val name = entry.name.removePrefix("$appId/")
                    val out = File(target, name)
                    // Rejects entries that resolve outside target, such as ../x; the require
                    // throws, install's finally removes the temp folder, and nothing is installed
                    // or announced.
                    require(out.canonicalPath.startsWith(target.canonicalPath + File.separator)) { "bad entry ${entry.name}" }
                    if (entry.isDirectory) out.mkdirs()
                    else out.apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }

    fun deleteMiniApp(appId: String): Boolean {
        // The id is emitted whatever deleteRecursively reports.
        val deleted = File(baseDir, appId).deleteRecursively()
        _changes.tryEmit(appId)
        return deleted
    }

    // Writes into a temporary folder first, so a failed install leaves nothing behind.
    private fun install(appId: String, write: (File) -> Unit) {
        // A leftover temp folder from an earlier failed run is cleared first.
        val tmp = File(baseDir, ".$appId.tmp").apply { deleteRecursively(); mkdirs() }
        try {
            write(tmp)
            val target = File(baseDir, appId)
            // Removed only after write succeeded, so a failing write leaves the previous install
            // in place.
            target.deleteRecursively()
            check(tmp.renameTo(target)) { "cannot install $appId" }
        } finally {
            // After a successful rename tmp no longer exists, so this only clears up after a
            // failure.
            tmp.deleteRecursively()
        }
        // Reached only when nothing threw, so a failed install is never announced.
        _changes.tryEmit(appId)
    }

    private fun copyAsset(path: String, target: File) {
        val children = context.assets.list(path).orEmpty()
        // AssetManager.list gives an empty listing for a file, so an empty listing is opened and
        // copied as one file.
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
        } else {
            target.mkdirs()
            children.forEach { copyAsset("$path/$it", File(target, it)) }
        }
    }

    private companion object {
        const val MINIAPPS_DIR = "miniapps"
    }
}

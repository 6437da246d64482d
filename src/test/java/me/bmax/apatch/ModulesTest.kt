/*
 * Tests the module tab against module folders built under the temporary root. It covers listing,
 * the meta label, the remove and disable flags, and installing from a zip with customize.sh. It
 * also covers running action.sh, saving its log, and opening a module's webroot in WebUIActivity.
 * module writes module.prop and extra files into data/adb/modules/<id>. zip packs text entries
 * into a temporary file for the picker. Removing and toggling leave marker files in the module
 * folder, and the tests check these directly.
 */
package me.bmax.apatch

import android.os.Environment
import androidx.compose.ui.test.*
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import me.bmax.apatch.ui.WebUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ModulesTest : AppTest() {
    /**
     * Returns the module folder; an extra file may overwrite module.prop, as the meta module's
     * does.
     */
    private fun module(id: String, vararg files: Pair<String, String>) = File(tmp.root, "data/adb/modules/$id").apply {
        mkdirs()
        File(this, "module.prop").writeText("id=$id\nname=Module $id\nversion=v1\nauthor=me\ndescription=made up\n")
        // Parent folders are made first, so names such as webroot/index.html work.
        files.forEach { (name, text) -> File(this, name).apply { parentFile!!.mkdirs() }.writeText(text) }
    }

    private fun openTab() {
        start()
        click(R.string.apm)
        rule.waitForIdle()
    }

    @Test
    fun listSwitchAndRemove() {
        // metamodule=1 in module.prop makes the card show the META label.
        module("meta", "module.prop" to "id=meta\nname=Meta\nmetamodule=1\n")
        val z = module("z")
        openTab()
        assert(shows("META"))
        // Index 0 is the meta module's card, whose removal asks for a metamodule-specific
        // confirmation.
        rule.onAllNodesWithText(text(R.string.apm_remove))[0].performClick()
        assert(shows(text(R.string.metamodule_uninstall_confirm, "Meta")))
        click(android.R.string.ok)
        // Removal only leaves a remove marker and the folder stays, so the page asks for a reboot.
        assertTrue(File(tmp.root, "data/adb/modules/meta/remove").exists())
        assert(shows(text(R.string.apm_reboot_to_apply)))
        // Scrolls to the second card, found by its author line, so module z is composed.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text(R.string.apm_author, "me")))
        assert(shows("Module z"))
        // The last toggle is z's switch: turning it off writes a disable file, turning it on
        // removes it.
        rule.onAllNodes(isToggleable()).onLast().performClick()
        assertTrue(File(z, "disable").exists())
        rule.onAllNodes(isToggleable()).onLast().performClick()
        assertFalse(File(z, "disable").exists())
    }

    @Test
    fun emptyListAndInstallFromZip() {
        openTab()
        assert(shows(text(R.string.apm_empty)))
        // The escaped dollar keeps MODPATH a shell variable instead of a Kotlin template.
        val zip = zip("module.prop" to "id=z\nname=Zipped\n", "customize.sh" to "echo installing to \$MODPATH\n")
        click(R.string.apm_install)
        pick(zip)
        waitFor(text(R.string.success))
        // The log shows that MODPATH pointed at the module's final folder under the temporary
        // root.
        assert(shows("installing to ${tmp.root}/data/adb/modules/z", substring = true))
        // After going back the list is loaded again and shows the new module.
        rule.onNodeWithContentDescription(text(R.string.back)).performClick()
        waitFor("Zipped")

        click(R.string.apm_install)
        // A zip without module.prop must fail with exactly this message.
        pick(zip("README" to "no module.prop"))
        waitFor(text(R.string.failure))
        assert(shows("module.prop not found in the zip"))
    }

    @Test
    fun actionRunsAndLogIsSaved() {
        module("act", "action.sh" to "echo hello from action\n")
        openTab()
        rule.onNodeWithContentDescription(text(R.string.apm_action)).performClick()
        waitFor("hello from action")
        click(R.string.save_log)
        assertEquals(text(R.string.log_saved), ShadowToast.getTextOfLatestToast())
        // Any file in downloads that holds the action's output counts, because the log name
        // carries a timestamp.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
        assert(saved.any { it.readText().contains("hello from action") })
    }

    @Test
    fun webUiShowsIndex() {
        val dir = module("web", "webroot/index.html" to "<h1>hi</h1>")
        openTab()
        rule.onNodeWithContentDescription(text(R.string.apm_webui_open)).performClick()
        scenario.onActivity {
            // The app has started WebUIActivity; the test builds that activity from the same
            // intent to inspect its WebView.
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(WebUIActivity::class.java.name, intent.component!!.className)
            val web = org.robolectric.Robolectric.buildActivity(WebUIActivity::class.java, intent).setup().get()
            val view = web.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.webkit.WebView
            // The WebView loaded the module's webroot index as a file URL.
            assertEquals("file://${dir.path}/webroot/index.html", shadowOf(view).lastLoadedUrl)
        }
    }

    private fun zip(vararg entries: Pair<String, String>) = tmp.newFile().apply {
        // Each putNextEntry closes the previous entry and use closes the last one, so no
        // closeEntry call is needed.
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()) }
        }
    }
}

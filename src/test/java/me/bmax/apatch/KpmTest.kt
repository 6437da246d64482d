/*
 * Tests the kernel module tab: loading module files with arguments, the control and unload
 * actions, installing a kept module, and the page shown without authentication. Module files carry
 * NUL-separated key=value info, and the latest toast tells whether a load succeeded. Modules still
 * loaded at the end of a test are unloaded explicitly.
 */
package me.bmax.apatch

import androidx.compose.ui.test.*
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class KpmTest : AppTest() {
    private fun load(info: String, args: String) {
        click(R.string.kpm_add_kpm)
        click(R.string.kpm_load)
        // The file starts with the ELF magic and a NUL, followed by the info fields and a closing
        // NUL.
        pick(tmp.newFile().apply { writeBytes("\u007fELF\u0000$info\u0000".toByteArray()) })
        rule.onNode(hasSetTextAction()).performTextInput(args)
        click(android.R.string.ok)
    }

    @Test
    fun loadControlAndUnload() {
        start()
        click(R.string.kpm)
        assert(shows(text(R.string.kpm_apm_empty)))
        load("name=hello\u0000version=1.0\u0000license=GPL\u0000author=me\u0000description=says hello", "x=1")
        assertEquals(text(R.string.kpm_load_toast_succ), ShadowToast.getTextOfLatestToast())
        // A module named "second" loads; loading the same name again is refused with the failed
        // toast.
        load("name=second\u0000version=2.0", "")
        load("name=second", "")
        assertEquals(text(R.string.kpm_load_toast_failed), ShadowToast.getTextOfLatestToast())
        assert(shows("hello") && shows(text(R.string.kpm_license) + ": GPL") && shows(text(R.string.kpm_args) + ": x=1"))
        // Scrolls so the second card is composed, which shows it is listed below the first.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("second"))

        rule.onNode(hasScrollAction()).performScrollToIndex(0)
        rule.onAllNodesWithText(text(R.string.kpm_control))[0].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("ping")
        click(android.R.string.ok)
        // The reply shown is the module name and the reversed input, so "ping" gives "gnip".
        assert(shows(text(R.string.kpm_control_outMsg, "hello: gnip")))
        click(android.R.string.cancel)

        // Index 0 is hello's card, the first in the list.
        rule.onAllNodesWithText(text(R.string.kpm_unload))[0].performClick()
        assert(shows(text(R.string.kpm_unload_confirm, "hello")))
        click(android.R.string.ok)
        rule.waitForIdle()
        assert(!shows("hello") && shows("second"))
        // Only the unloaded module leaves the kernel list; second is then unloaded so later tests
        // start empty.
        assertEquals(listOf("second"), Natives.kpmList())
        Natives.unloadKpm("second")
    }

    @Test
    fun installKeepsAndLoads() {
        start()
        click(R.string.kpm)
        click(R.string.kpm_add_kpm)
        click(R.string.kpm_install)
        // This file has no ELF header, only the info fields.
        pick(tmp.newFile().apply { writeText("name=kept\u0000version=3") })
        waitFor(text(R.string.success))
        // Besides loading it, the install keeps exactly one copy under data/adb/kpm.
        assert("kept" in Natives.kpmList() && File(root, "data/adb/kpm").list()!!.size == 1)
        Natives.unloadKpm("kept")
    }

    @Test
    fun fileWithoutNameIsRefused() {
        start()
        click(R.string.kpm)
        // Info without a name field fails to load, and the list stays empty.
        load("version=1.0", "")
        assertEquals(text(R.string.kpm_load_toast_failed), ShadowToast.getTextOfLatestToast())
        assert(shows(text(R.string.kpm_apm_empty)))
    }

    @Test
    fun notAuthenticatedShowsNotInstalled() {
        start(authenticated = false)
        click(R.string.kpm)
        // Without a key the tab shows not installed and offers no add button.
        assert(shows(text(R.string.kpm_kp_not_installed)) && !shows(text(R.string.kpm_add_kpm)))
    }
}

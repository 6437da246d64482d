/*
 * Tests the home screen: the install offer on an unpatched kernel, and entering, checking and
 * storing the super key. It also covers the setting that stops the key from being stored, and the
 * about dialog.
 */
package me.bmax.apatch

import androidx.compose.ui.test.*
import me.bmax.apatch.util.prefs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun unpatchedKernelOffersInstall() {
        start(kernelKey = null)
        // With no kernel key the home card shows not installed and offers to install.
        assert(shows(text(R.string.home_not_installed)))
        click(R.string.home_click_to_install)
        waitFor(text(R.string.mode_select_page_title))
    }

    @Test
    fun superKeyIsCheckedStoredAndReused() {
        // Clearing prefs removes any key stored by earlier tests, so the app asks for one.
        context.prefs().edit().clear().commit()
        start(authenticated = false)
        // The wrong key is refused with a failure dialog; after that is closed, the auth dialog is
        // opened again from the home card.
        rule.onNode(hasSetTextAction()).performTextInput("wrong-key")
        click(android.R.string.ok)
        assert(shows(text(R.string.home_dialog_auth_fail_title)))
        click(android.R.string.ok)
        click(R.string.home_auth_key_title)
        rule.onNode(hasSetTextAction()).performTextInput("right-key")
        click(android.R.string.ok)
        assert(shows(text(R.string.home_working)) && shows(text(R.string.home_kpatch_version, BuildConfig.buildKPV)))
        assertEquals("right-key", context.prefs().getString("super_key", null))

        // A new launch without an authenticated key must log in from the stored super_key alone.
        scenario.close()
        start(authenticated = false)
        assert(shows(text(R.string.home_working)))
    }

    @Test
    fun keyNotStoredWhenSettingSaysSoAndSelinuxRead() {
        // commit rather than apply, so the setting is written before the app starts.
        context.prefs().edit().clear().putBoolean("donot_store_superkey", true).commit()
        File(tmp.root, "sys/fs/selinux").mkdirs()
        // An enforce file holding "0" must be shown as permissive.
        File(tmp.root, "sys/fs/selinux/enforce").writeText("0")
        start(authenticated = false)
        rule.onNode(hasSetTextAction()).performTextInput("right-key")
        click(android.R.string.ok)
        assert(shows(text(R.string.home_working)) && shows(text(R.string.home_selinux_status_permissive)))
        // Even after a successful login the key is not stored.
        assertFalse(context.prefs().contains("super_key"))
    }

    @Test
    fun aboutShowsVersion() {
        start()
        // The overflow menu button is labelled with the vertical ellipsis character.
        click("⋮")
        click(R.string.home_more_menu_about)
        waitFor(text(R.string.about_app_version, BuildConfig.VERSION_NAME))
    }
}

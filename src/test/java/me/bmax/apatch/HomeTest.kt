package me.bmax.apatch

import androidx.compose.ui.test.*
import me.bmax.apatch.util.prefs
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {
    @Test
    fun unpatchedKernelOffersInstall() {
        start(kernelKey = null)
        assert(shows(text(R.string.home_not_installed)))
        click(R.string.home_click_to_install)
        waitFor(text(R.string.mode_select_page_title))
    }

    @Test
    fun superKeyIsCheckedStoredAndReused() {
        context.prefs().edit().clear().commit()
        start(authenticated = false)
        rule.onNode(hasSetTextAction()).performTextInput("wrong-key")
        click(android.R.string.ok)
        assert(shows(text(R.string.home_dialog_auth_fail_title)))
        click(android.R.string.ok)
        click(R.string.home_auth_key_title)
        rule.onNode(hasSetTextAction()).performTextInput("right-key")
        click(android.R.string.ok)
        assert(shows(text(R.string.home_working)) && shows(text(R.string.home_kpatch_version, BuildConfig.buildKPV)))
        assertEquals("right-key", context.prefs().getString("super_key", null))

        scenario.close()
        start(authenticated = false)
        assert(shows(text(R.string.home_working)))
    }

    @Test
    fun aboutShowsVersion() {
        start()
        click("⋮")
        click(R.string.home_more_menu_about)
        waitFor(text(R.string.about_app_version, BuildConfig.VERSION_NAME))
    }
}

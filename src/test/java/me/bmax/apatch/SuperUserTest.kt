/*
 * Checks the superuser screen end to end: an ordinary app and a system app are installed in the
 * shadow package manager, then hiding, search and granting are checked against the uid set in
 * Natives.
 */
package me.bmax.apatch

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SuperUserTest : AppTest() {
    private fun app(name: String, label: String, uid: Int, flags: Int) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also { it.packageName = name; it.nonLocalizedLabel = label; it.uid = uid; it.flags = flags }
    })

    @Test
    fun listSearchAndGrant() {
        app("com.example.user", "User App", 10123, 0)
        app("com.example.system", "System App", 1000, ApplicationInfo.FLAG_SYSTEM)
        start()
        click(R.string.su_title)
        assert(shows("User App") && !shows("System App"))
        click("⋮")
        click(R.string.su_show_system_apps)
        assert(shows("System App"))

        // The query matches the package name, not the label, so only the user app stays even with
        // system apps shown.
        rule.onNode(hasSetTextAction()).performTextInput("example.us")
        assert(shows("User App") && !shows("System App"))
        // Only one row is left, so there is one toggle; switching it on grants uid 10123 and
        // switching it off revokes it.
        rule.onNode(isToggleable()).performClick()
        assertEquals(setOf(10123), Natives.suUids())
        rule.onNode(isToggleable()).assertIsOn().performClick()
        assertEquals(emptySet<Int>(), Natives.suUids())
    }
}

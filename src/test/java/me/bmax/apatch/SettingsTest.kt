/*
 * Tests that theme switches take effect at once, and that the stored super key can be cleared
 * through the dialog or the do-not-store switch. Native graphics mode lets the test draw the
 * window to a bitmap and judge darkness by pixel luminance.
 */
package me.bmax.apatch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import me.bmax.apatch.util.prefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {
    private fun backgroundIsDark(): Boolean {
        rule.waitForIdle()
        var dark = false
        scenario.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // A pixel at the left edge, halfway down, stands for the background; luminance below
            // 0.5 counts as dark.
            dark = Color.luminance(bitmap.getPixel(2, view.height / 2)) < 0.5
        }
        return dark
    }

    @Test
    fun nightThemeWhenNotFollowingSystem() {
        context.prefs().edit().clear().commit()
        start()
        click(R.string.settings)
        // With cleared prefs the theme follows the system, which is light here.
        assertFalse(backgroundIsDark())
        // Turning follow-system off shows the night theme row, which then turns dark on and off.
        click(R.string.settings_night_mode_follow_sys)
        click(R.string.settings_night_theme_enabled)
        assertTrue(backgroundIsDark())
        click(R.string.settings_night_theme_enabled)
        assertFalse(backgroundIsDark())
    }

    @Test
    fun storedKeyIsRemoved() {
        val prefs = context.prefs()
        prefs.edit().clear().putString("super_key", "right-key").commit()
        start()
        click(R.string.settings)
        click(R.string.clear_super_key)
        // Cancel keeps the key; only OK removes it.
        click(android.R.string.cancel)
        assertTrue(prefs.contains("super_key"))
        click(R.string.clear_super_key)
        click(android.R.string.ok)
        assertFalse(prefs.contains("super_key"))

        prefs.edit().putString("super_key", "right-key").commit()
        // Turning do-not-store on removes a key that is already stored.
        click(R.string.settings_donot_store_superkey)
        assertFalse(prefs.contains("super_key"))
    }
}

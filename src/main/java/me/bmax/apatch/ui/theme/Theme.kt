/*
 * Wraps content in a Material theme built from the night-mode and color settings. A preference
 * listener bumps a counter on any key change, and the theme reads that counter, so its values are
 * computed again.
 */
package me.bmax.apatch.ui.theme

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import me.bmax.apatch.util.prefs

/** Follows the theme settings, and changes as soon as one of them changes. */
@Composable
fun APatchTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Kept across recompositions, so the listener is registered on and removed from the same
    // instance.
    val prefs = remember { context.prefs() }
    var changes by remember { mutableIntStateOf(0) }
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes++ }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Removes the listener when the theme leaves composition or prefs changes.
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    // Read so that any preference change recomposes the lines below.
    changes
    val dark = if (prefs.getBoolean("night_mode_follow_sys", true)) isSystemInDarkTheme()
    else prefs.getBoolean("night_mode_enabled", false)
    val colors = when {
        // Dynamic colors need API 31; on older versions this setting is ignored and the plain dark
        // or light scheme is used.
        prefs.getBoolean("use_system_color_theme", false) && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colors, content = content)
}

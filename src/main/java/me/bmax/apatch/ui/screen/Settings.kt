/*
 * Shows the settings page, where each switch reads and writes one boolean in the "config"
 * preferences. SwitchItem is a local composable that reads its stored value on every composition.
 * On a click it saves the new value, runs its onChange hook and bumps the changes counter. Both
 * SwitchItem and the column read changes, so a row that depends on another setting appears or
 * vanishes at once. Clearing the stored super key goes through a confirm dialog that askClear
 * controls.
 */
package me.bmax.apatch.ui.screen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import me.bmax.apatch.R
import me.bmax.apatch.util.prefs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingScreen() {
    val prefs = LocalContext.current.prefs()
    // Counter with no meaning of its own; reading it makes a scope recompose after any write made
    // on this page.
    var changes by remember { mutableIntStateOf(0) }
    var askClear by remember { mutableStateOf(false) }

    @Composable
    fun SwitchItem(key: String, default: Boolean, title: Int, summary: Int? = null, onChange: (Boolean) -> Unit = {}) {
        // Read only so that this row recomposes when changes is bumped, because Compose cannot
        // observe SharedPreferences.
        changes
        val checked = prefs.getBoolean(key, default)
        // apply updates the in-memory value at once, so the re-read after changes++ already sees
        // the new state.
        val set = { on: Boolean -> prefs.edit().putBoolean(key, on).apply(); onChange(on); changes++ }
        ListItem(
            headlineContent = { Text(stringResource(title)) },
            modifier = Modifier.clickable { set(!checked) },
            supportingContent = summary?.let { { Text(stringResource(it)) } },
            trailingContent = { Switch(checked, { set(it) }) },
        )
    }

    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.settings)) }) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The column reads the counter too, so it re-reads night_mode_follow_sys below and
            // shows the night-theme row only while following the system is off.
            changes
            SwitchItem("night_mode_follow_sys", true, R.string.settings_night_mode_follow_sys, R.string.settings_night_mode_follow_sys_summary)
            if (!prefs.getBoolean("night_mode_follow_sys", true)) SwitchItem("night_mode_enabled", false, R.string.settings_night_theme_enabled)
            SwitchItem("use_system_color_theme", false, R.string.settings_use_system_color_theme, R.string.settings_use_system_color_theme_summary)
            SwitchItem("donot_store_superkey", false, R.string.settings_donot_store_superkey, R.string.settings_donot_store_superkey_summary) {
                // Turning the switch on also drops a key that is already stored; turning it off
                // restores nothing.
                if (it) prefs.edit().remove("super_key").apply()
            }
            ListItem(headlineContent = { Text(stringResource(R.string.clear_super_key)) }, modifier = Modifier.clickable { askClear = true })
            SwitchItem("enable_web_debugging", false, R.string.enable_web_debugging, R.string.enable_web_debugging_summary)
        }
    }
    // Only confirm removes super_key; dismissing or cancelling just closes the dialog.
    if (askClear) AlertDialog(
        onDismissRequest = { askClear = false },
        text = { Text(stringResource(R.string.settings_clear_super_key_dialog)) },
        confirmButton = {
            TextButton(onClick = { prefs.edit().remove("super_key").apply(); askClear = false }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = { askClear = false }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

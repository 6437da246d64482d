/*
 * The home tab reports whether the kernel patch is installed and unlocked, asks for the super key
 * when needed, and shows device details. version carries the unlock state: it is null while no key
 * has been accepted, and otherwise holds the kernel patch version. A stored key from preferences
 * is tried on first composition. A key typed into the dialog is checked with nativeReady and then
 * saved. The top menu offers several reboot targets and the About screen.
 */
package me.bmax.apatch.ui.screen

import android.os.Build
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.*
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.bmax.apatch.*
import me.bmax.apatch.R
import me.bmax.apatch.ui.viewmodel.PatchesViewModel
import me.bmax.apatch.util.*

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navigator: DestinationsNavigator) {
    val prefs = LocalContext.current.prefs()
    // This runs only when the state is first created. If Natives.superKey is null and a key is
    // stored, that key is tried before the version is read, so a saved key unlocks without a
    // prompt.
    var version by remember {
        val stored = prefs.getString("super_key", null)
        if (Natives.superKey == null && stored != null) Natives.nativeReady(stored)
        mutableStateOf(Natives.kernelPatchVersion())
    }
    // The key dialog opens by itself only when the patch is installed but no version could be
    // read.
    var askKey by remember { mutableStateOf(Natives.installed() && version == null) }
    var authFailed by remember { mutableStateOf(false) }
    var askUninstall by remember { mutableStateOf(false) }
    var menu by remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.app_name)) }, actions = {
            Box {
                IconButton(onClick = { menu = true }) { Text("⋮") }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    // Each entry pairs a label with the reason string passed to Natives.reboot.
                    // The menu is closed before the call.
                    mapOf(R.string.reboot to "", R.string.reboot_recovery to "recovery", R.string.reboot_bootloader to "bootloader",
                        R.string.reboot_download to "download", R.string.reboot_edl to "edl").forEach { (label, reason) ->
                        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { menu = false; Natives.reboot(reason) })
                    }
                    DropdownMenuItem(text = { Text(stringResource(R.string.home_more_menu_about)) },
                        onClick = { menu = false; navigator.navigate(AboutScreenDestination) })
                }
            }
        })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(16.dp)) {
            // Tapping the status card opens install mode selection when the patch is not
            // installed. It reopens the key dialog when the patch is installed but locked, and
            // does nothing once the patch is working.
            Card(onClick = {
                if (!Natives.installed()) navigator.navigate(InstallModeSelectScreenDestination)
                else if (version == null) askKey = true
            }, Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.kernel_patch), style = MaterialTheme.typography.titleMedium)
                    // Installation is checked first, so version is only consulted for an installed
                    // patch. The !! is needed because a delegated var cannot be smart-cast; the
                    // branch above already handles null.
                    when {
                        !Natives.installed() -> {
                            Text(stringResource(R.string.home_not_installed))
                            Text(stringResource(R.string.home_click_to_install))
                        }
                        version == null -> Text(stringResource(R.string.home_auth_key_title))
                        else -> {
                            Text(stringResource(R.string.home_working))
                            Text(stringResource(R.string.home_kpatch_version, version!!))
                        }
                    }
                }
            }
            // Uninstall is offered only after the patch is unlocked.
            if (version != null) Button(onClick = { askUninstall = true }) { Text(stringResource(R.string.home_dialog_uninstall_title)) }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.home_device_info), style = MaterialTheme.typography.titleMedium)
                    // Reading the enforce file gives 1 for enforcing, 0 for permissive, and
                    // anything else for unknown. A failed read means disabled when the file is
                    // absent, and unknown when the file exists but cannot be read.
                    val selinux = when (runCatching { Device.selinuxEnforce.readText().trim() }.getOrNull()) {
                        "1" -> R.string.home_selinux_status_enforcing
                        "0" -> R.string.home_selinux_status_permissive
                        null -> if (Device.selinuxEnforce.exists()) R.string.home_selinux_status_unknown else R.string.home_selinux_status_disabled
                        else -> R.string.home_selinux_status_unknown
                    }
                    // os.version is the running kernel's release string; orEmpty covers a missing
                    // property.
                    listOf(
                        R.string.home_kernel to System.getProperty("os.version").orEmpty(),
                        R.string.home_fingerprint to Build.FINGERPRINT,
                        R.string.home_selinux_status to stringResource(selinux),
                        R.string.home_system_version to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                        R.string.home_manager_version to BuildConfig.VERSION_NAME,
                    ).forEach { (label, value) ->
                        Column {
                            Text(stringResource(label), style = MaterialTheme.typography.labelLarge)
                            Text(value)
                        }
                    }
                }
            }
        }
    }
    if (askKey) {
        // key is remembered inside the if block, so it resets to empty each time the dialog
        // reopens.
        var key by remember { mutableStateOf("") }
        // OK is enabled only for a non-empty key. It closes this dialog before checking the key; a
        // rejected key opens the auth-failure dialog instead of updating version.
        AlertDialog(
            onDismissRequest = { askKey = false },
            title = { Text(stringResource(R.string.home_auth_key_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.home_auth_key_desc))
                    OutlinedTextField(key, { key = it }, label = { Text(stringResource(R.string.super_key)) },
                        visualTransformation = PasswordVisualTransformation())
                }
            },
            confirmButton = {
                TextButton(enabled = key.isNotEmpty(), onClick = {
                    askKey = false
                    if (Natives.nativeReady(key)) {
                        version = Natives.kernelPatchVersion()
                        // When donot_store_superkey is true nothing is stored, so after a restart
                        // version is null again and the dialog asks for the key.
                        if (!prefs.getBoolean("donot_store_superkey", false)) prefs.edit().putString("super_key", key).apply()
                    } else authFailed = true
                }) { Text(stringResource(android.R.string.ok)) }
            },
        )
    }
    if (authFailed) AlertDialog(
        onDismissRequest = { authFailed = false },
        title = { Text(stringResource(R.string.home_dialog_auth_fail_title)) },
        text = { Text(stringResource(R.string.home_dialog_auth_fail_content)) },
        confirmButton = { TextButton(onClick = { authFailed = false }) { Text(stringResource(android.R.string.ok)) } },
    )
    // Uninstalling from here only opens the patches screen in UNPATCH mode.
    if (askUninstall) AlertDialog(
        onDismissRequest = { askUninstall = false },
        title = { Text(stringResource(R.string.home_dialog_uninstall_title)) },
        confirmButton = {
            TextButton(onClick = {
                askUninstall = false
                navigator.navigate(PatchesDestination(PatchesViewModel.PatchMode.UNPATCH))
            }) { Text(stringResource(R.string.home_dialog_uninstall_all)) }
        },
        dismissButton = { TextButton(onClick = { askUninstall = false }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

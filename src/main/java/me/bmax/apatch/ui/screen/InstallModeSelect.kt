/*
 * Lets the user pick one of three patch modes and then opens the patches screen with that mode.
 * Next stays disabled until a mode is chosen. Picking the inactive-slot mode does not select it
 * right away; it opens a warning instead. Only confirming the warning sets the choice, and
 * cancelling keeps the earlier choice.
 */
package me.bmax.apatch.ui.screen

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.PatchesDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.bmax.apatch.R
import me.bmax.apatch.ui.viewmodel.PatchesViewModel.PatchMode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallModeSelectScreen(navigator: DestinationsNavigator) {
    var choice by remember { mutableStateOf<PatchMode?>(null) }
    var warn by remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.mode_select_page_title)) }, navigationIcon = { BackButton(navigator) })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            listOf(
                PatchMode.PATCH_ONLY to R.string.mode_select_page_select_file,
                PatchMode.PATCH_AND_INSTALL to R.string.mode_select_page_patch_and_install,
                PatchMode.INSTALL_TO_NEXT_SLOT to R.string.mode_select_page_install_inactive_slot,
            ).forEach { (mode, label) ->
                Row(Modifier.fillMaxWidth().selectable(choice == mode) {
                    if (mode == PatchMode.INSTALL_TO_NEXT_SLOT) warn = true else choice = mode
                }, verticalAlignment = Alignment.CenterVertically) {
                    // The radio button has no click handler of its own, so every tap goes through
                    // the row's selectable, and the inactive-slot mode cannot skip the warning.
                    RadioButton(choice == mode, null)
                    Text(stringResource(label))
                }
            }
            // choice!! cannot throw here because the button is enabled only when choice is not
            // null.
            Button(enabled = choice != null, onClick = { navigator.navigate(PatchesDestination(choice!!)) }) {
                Text(stringResource(R.string.home_patch_next_step))
            }
        }
    }
    if (warn) AlertDialog(
        onDismissRequest = { warn = false },
        text = { Text(stringResource(R.string.mode_select_page_install_inactive_slot_warning)) },
        confirmButton = {
            TextButton(onClick = { warn = false; choice = PatchMode.INSTALL_TO_NEXT_SLOT }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = { warn = false }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/*
 * Drives one patch job in the given mode through PatchesViewModel. The view model holds the boot
 * image, slot, log, error and the running and done flags; this screen reads them and calls
 * prepare, select and start. Only PATCH_ONLY shows a picker, which hands the chosen file to
 * select. In the other modes the image has to come from the view model itself. The screen is one
 * list: a header of controls, then the log lines, then an optional reboot button.
 */
package me.bmax.apatch.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import me.bmax.apatch.*
import me.bmax.apatch.R
import me.bmax.apatch.ui.viewmodel.PatchesViewModel
import me.bmax.apatch.ui.viewmodel.PatchesViewModel.PatchMode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Patches(mode: PatchMode) {
    val context = LocalContext.current
    val viewModel: PatchesViewModel = viewModel()
    // Keying remember on mode means prepare runs on first composition and again only when mode
    // changes, not on every recomposition.
    remember(mode) { viewModel.prepare(mode) }
    var key by remember { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.select(context, it) }
    }
    val title = when (mode) {
        PatchMode.PATCH_ONLY -> R.string.patch_mode_bootimg_patch
        PatchMode.PATCH_AND_INSTALL -> R.string.patch_mode_patch_and_install
        PatchMode.INSTALL_TO_NEXT_SLOT -> R.string.patch_mode_install_to_next_slot
        PatchMode.UNPATCH -> R.string.patch_mode_uninstall_patch
    }
    val listState = rememberLazyListState()
    // This runs on each new log line and when done flips. It targets index log.size + 1, which is
    // the item after the header and all log lines (the reboot button when that is shown), so the
    // latest output stays in view.
    LaunchedEffect(viewModel.log.size, viewModel.done) { listState.scrollToItem(viewModel.log.size + 1) }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(title)) }) }) { padding ->
        LazyColumn(Modifier.padding(padding), listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (mode == PatchMode.PATCH_ONLY) Button(onClick = { picker.launch("*/*") }, enabled = !viewModel.running) {
                        Text(stringResource(R.string.patch_select_bootimg_btn))
                    }
                    viewModel.bootImage?.let { image ->
                        Card(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(16.dp)) {
                                Text(stringResource(R.string.patch_item_bootimg), style = MaterialTheme.typography.titleMedium)
                                // When the slot is known, the card shows the slot and the image's
                                // path; otherwise it shows only the file name.
                                viewModel.slot?.let {
                                    Text(stringResource(R.string.patch_item_bootimg_slot, it))
                                    Text(stringResource(R.string.patch_item_bootimg_dev, image.path))
                                } ?: Text(image.name)
                            }
                        }
                    }
                    // Unpatching needs no super key, so the field is hidden in that mode and the
                    // start button does not require a key.
                    if (mode != PatchMode.UNPATCH) OutlinedTextField(key, { key = it }, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.patch_item_skey)) },
                        placeholder = { Text(stringResource(R.string.patch_set_superkey)) },
                        visualTransformation = PasswordVisualTransformation())
                    // Start is disabled while a job is running, while no image is set, or while
                    // the key is empty outside UNPATCH. It disappears once done becomes true.
                    if (!viewModel.done) Button(
                        onClick = { viewModel.start(mode, key) },
                        enabled = !viewModel.running && viewModel.bootImage != null && (mode == PatchMode.UNPATCH || key.isNotEmpty()),
                    ) { Text(stringResource(if (mode == PatchMode.UNPATCH) R.string.patch_start_unpatch_btn else R.string.patch_start_patch_btn)) }
                    viewModel.error?.let {
                        Card(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(16.dp)) {
                                Text(stringResource(R.string.patch_item_error), style = MaterialTheme.typography.titleMedium)
                                Text(it)
                            }
                        }
                    }
                }
            }
            items(viewModel.log) { Text(it, fontFamily = FontFamily.Monospace) }
            // A reboot is offered after a finished job in every mode except PATCH_ONLY.
            if (viewModel.done && mode != PatchMode.PATCH_ONLY) item {
                Button(onClick = { Natives.reboot("") }) { Text(stringResource(R.string.reboot)) }
            }
        }
    }
}

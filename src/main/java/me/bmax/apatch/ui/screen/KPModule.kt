/*
 * The KPM tab shows the names from Natives.kpmList and lets the user load, install, control or
 * unload each one. names is reread whenever changes is bumped, which every load and unload does.
 * Three nullable states each drive one dialog: loading holds a picked file to load with arguments,
 * unloading holds a name waiting for confirmation, and controlling holds a name to send control
 * text to. Loading runs from a cache copy, while installing passes the file to InstallScreen,
 * which keeps its own copy.
 */
package me.bmax.apatch.ui.screen

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.InstallScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.bmax.apatch.*
import me.bmax.apatch.R
import me.bmax.apatch.util.copyToCache

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KPModuleScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    var changes by remember { mutableIntStateOf(0) }
    val names = remember(changes) { Natives.kpmList() }
    var addMenu by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf<Uri?>(null) }
    var unloading by remember { mutableStateOf<String?>(null) }
    var controlling by remember { mutableStateOf<String?>(null) }
    // A cancelled picker sets loading to null, so no dialog appears.
    val loadPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { loading = it }
    val installPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { navigator.navigate(InstallScreenDestination(it, MODULE_TYPE.KPM)) }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.kpm)) }) },
        floatingActionButton = {
            if (Natives.superKey != null) Box {
                ExtendedFloatingActionButton(text = { Text(stringResource(R.string.kpm_add_kpm)) }, icon = packageImportIcon,
                    onClick = { addMenu = true })
                DropdownMenu(expanded = addMenu, onDismissRequest = { addMenu = false }) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.kpm_load)) }, onClick = { addMenu = false; loadPicker.launch("*/*") })
                    DropdownMenuItem(text = { Text(stringResource(R.string.kpm_install)) }, onClick = { addMenu = false; installPicker.launch("*/*") })
                }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The not-installed message takes precedence over the empty message, and at most one
            // of them is shown. The items below still render whatever names holds.
            when {
                Natives.superKey == null -> item { Text(stringResource(R.string.kpm_kp_not_installed)) }
                names.isEmpty() -> item { Text(stringResource(R.string.kpm_apm_empty)) }
            }
            items(names) { name ->
                val info = Natives.kpmInfo(name)
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
                        Text(name, style = MaterialTheme.typography.titleMedium)
                        // Each field is looked up in the kpmInfo map by key; a missing key shows
                        // as the label followed by an empty value.
                        mapOf(R.string.kpm_version to "version", R.string.kpm_license to "license", R.string.kpm_author to "author",
                            R.string.kpm_desc to "description", R.string.kpm_args to "args").forEach { (label, key) ->
                            Text(stringResource(label) + ": " + info[key].orEmpty())
                        }
                        Row {
                            TextButton(onClick = { controlling = name }) { Text(stringResource(R.string.kpm_control)) }
                            TextButton(onClick = { unloading = name }) { Text(stringResource(R.string.kpm_unload)) }
                        }
                    }
                }
            }
        }
    }
    // args is remembered inside the let block, so it starts empty for each newly picked file.
    loading?.let { uri ->
        var args by remember { mutableStateOf("") }
        // OK copies the file to load.kpm in the cache and passes that path with args to loadKpm.
        // An exception counts as -1, and only 0 shows the success toast. The list is refreshed
        // either way.
        AlertDialog(
            onDismissRequest = { loading = null },
            title = { Text(stringResource(R.string.kpm_load)) },
            text = { OutlinedTextField(args, { args = it }, label = { Text(stringResource(R.string.kpm_args)) }) },
            confirmButton = {
                TextButton(onClick = {
                    loading = null
                    val rc = runCatching { Natives.loadKpm(copyToCache(context, uri, "load.kpm").path, args) }.getOrDefault(-1)
                    Toast.makeText(context, if (rc == 0L) R.string.kpm_load_toast_succ else R.string.kpm_load_toast_failed, Toast.LENGTH_SHORT).show()
                    changes++
                }) { Text(stringResource(android.R.string.ok)) }
            },
        )
    }
    // The result of unloadKpm is not checked here; bumping changes rereads the list, which then
    // shows whether the name is gone.
    unloading?.let { name ->
        AlertDialog(
            onDismissRequest = { unloading = null },
            text = { Text(stringResource(R.string.kpm_unload_confirm, name)) },
            confirmButton = {
                TextButton(onClick = { Natives.unloadKpm(name); unloading = null; changes++ }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { unloading = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    // This dialog stays open after OK, so several commands can be sent in turn. The latest reply
    // is shown under the field; a null reply shows a failure toast and clears the earlier reply.
    // text and answer reset whenever the dialog reopens.
    controlling?.let { name ->
        var text by remember { mutableStateOf("") }
        var answer by remember { mutableStateOf<String?>(null) }
        AlertDialog(
            onDismissRequest = { controlling = null },
            title = { Text(stringResource(R.string.kpm_control_dialog_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.kpm_control_dialog_content))
                    OutlinedTextField(text, { text = it }, label = { Text(stringResource(R.string.kpm_control_paramters)) })
                    answer?.let { Text(stringResource(R.string.kpm_control_outMsg, it)) }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    answer = Natives.kpmControl(name, text)
                    if (answer == null) Toast.makeText(context, R.string.kpm_control_failed, Toast.LENGTH_SHORT).show()
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { controlling = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

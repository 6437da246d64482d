/*
 * Lists the modules under Device.modules and lets the user switch, remove, run or open each one. A
 * module's state lives only in files inside its folder: a disable file turns it off, a remove file
 * marks it for removal, and an action.sh file or a webroot folder make the action and web buttons
 * appear. The list is reread from disk whenever the changes counter is bumped, so every action
 * that touches those files ends by incrementing it. Installing hands the picked zip to
 * InstallScreen as an APM.
 */
package me.bmax.apatch.ui.screen

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.*
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import me.bmax.apatch.R
import me.bmax.apatch.ui.WebUIActivity
import me.bmax.apatch.util.Device

/** Reads module.prop's key=value lines. */
fun readProps(text: String) = text.lines().mapNotNull { line ->
    line.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() }
}.toMap()

/** The meta module marks itself with metamodule=1 or metamodule=true in its module.prop. */
private fun isMetaModule(props: Map<String, String>) = props["metamodule"] in setOf("1", "true")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun APModuleScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    // This counter exists only to key the modules memo; incrementing it forces a reread of the
    // folder.
    var changes by remember { mutableIntStateOf(0) }
    val modules = remember(changes) {
        // Only subfolders that hold a module.prop file count as modules. listFiles returns null
        // for a missing or unreadable folder, and orEmpty turns that into an empty list. Sorting
        // by folder name keeps the order stable across rereads: folders b and a with props and c
        // without give [a, b].
        Device.modules.listFiles { dir -> File(dir, "module.prop").isFile }.orEmpty().sortedBy { it.name }
            .map { it to readProps(File(it, "module.prop").readText()) }
    }
    // Holds the module waiting for confirmation in the remove dialog; null means no dialog is
    // shown.
    var removing by remember { mutableStateOf<Pair<File, Map<String, String>>?>(null) }
    // A cancelled picker yields null and nothing happens.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { navigator.navigate(InstallScreenDestination(it, MODULE_TYPE.APM)) }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.apm)) }) },
        floatingActionButton = {
            ExtendedFloatingActionButton(text = { Text(stringResource(R.string.apm_install)) }, icon = packageImportIcon,
                onClick = { picker.launch("application/zip") })
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (modules.isEmpty()) item(content = emptyModuleList)
            // Keying by folder name ties each card's Compose state to its module when entries are
            // added or removed.
            items(modules, key = { it.first.name }) { (dir, props) ->
                val name = props["name"] ?: dir.name
                val disable = File(dir, "disable")
                // A module already marked for removal keeps its card, but its switch is disabled
                // and its remove button is replaced by a reboot note.
                val removed = File(dir, "remove").exists()
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            if (isMetaModule(props)) metaBadge()
                            // Turning the switch on deletes the disable file and turning it off
                            // creates it. A false result or an exception shows a failure toast;
                            // createNewFile also returns false when the file already exists.
                            // changes is bumped either way, so the switch then shows what is
                            // actually on disk.
                            Switch(!disable.exists(), enabled = !removed, onCheckedChange = { on ->
                                val ok = runCatching { if (on) disable.delete() else disable.createNewFile() }.getOrDefault(false)
                                if (!ok) Toast.makeText(context, context.getString(
                                    if (on) R.string.apm_failed_to_enable else R.string.apm_failed_to_disable, name), Toast.LENGTH_SHORT).show()
                                changes++
                            })
                        }
                        Text(stringResource(R.string.apm_version, props["version"].orEmpty()))
                        Text(stringResource(R.string.apm_author, props["author"].orEmpty()))
                        Text(props["description"].orEmpty())
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Both buttons pass the folder name as the module id. The action
                            // button needs action.sh to be a regular file, and the web button
                            // needs webroot to be a directory.
                            if (File(dir, "action.sh").isFile) FilledTonalButton(
                                onClick = { navigator.navigate(ExecuteAPMActionScreenDestination(dir.name)) }, content = actionButtonIcon)
                            if (File(dir, "webroot").isDirectory) FilledTonalButton(onClick = {
                                context.startActivity(Intent(context, WebUIActivity::class.java).putExtra("id", dir.name))
                            }, content = webUiButtonIcon)
                            if (removed) Text(stringResource(R.string.apm_reboot_to_apply))
                            else TextButton(onClick = { removing = dir to props }) { Text(stringResource(R.string.apm_remove)) }
                        }
                    }
                }
            }
        }
    }
    // Confirming only writes the remove marker and leaves the folder in place; the prompt text
    // differs for a meta module. Dismissing or cancelling just clears removing.
    removing?.let { (dir, props) ->
        AlertDialog(
            onDismissRequest = { removing = null },
            text = {
                Text(stringResource(if (isMetaModule(props)) R.string.metamodule_uninstall_confirm else R.string.apm_uninstall_confirm, props["name"] ?: dir.name))
            },
            confirmButton = {
                TextButton(onClick = { File(dir, "remove").createNewFile(); removing = null; changes++ }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = { TextButton(onClick = { removing = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

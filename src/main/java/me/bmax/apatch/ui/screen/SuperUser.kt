/*
 * Lists installed apps with a su switch for each, filtered by a search query and by whether system
 * apps are shown. The granted uid set and the sorted app list are both keyed on changes, so they
 * load once and reload only after a refresh from the menu or a toggle. The filter runs again on
 * every recomposition, but only over the cached list. Switches can be used only while
 * Natives.superKey is set.
 */
package me.bmax.apatch.ui.screen

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.bmax.apatch.*
import me.bmax.apatch.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuperUserScreen() {
    val pm = LocalContext.current.packageManager
    var changes by remember { mutableIntStateOf(0) }
    var showSystem by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var menu by remember { mutableStateOf(false) }
    // remember(changes) calls Natives.suUids() again only when the counter moves, for example
    // after each grant or revoke.
    val granted = remember(changes) { Natives.suUids() }
    val apps = remember(changes) {
        // Labels are loaded once per reload and the sort ignores case, so "app" comes before
        // "Browser".
        pm.getInstalledApplications(0).map { it to it.loadLabel(pm).toString() }.sortedBy { it.second.lowercase() }
    }
    // An app passes when it is not a system app (or system apps are shown) and the query, ignoring
    // case, is in its label or package name; an empty query matches every app.
    val shown = apps.filter { (info, label) ->
        (showSystem || info.flags and ApplicationInfo.FLAG_SYSTEM == 0) &&
            (label.contains(query, true) || info.packageName.contains(query, true))
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.su_title)) }, actions = {
            Box {
                IconButton(onClick = { menu = true }) { Text("⋮") }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    DropdownMenuItem(text = { Text(stringResource(if (showSystem) R.string.su_hide_system_apps else R.string.su_show_system_apps)) },
                        onClick = { menu = false; showSystem = !showSystem })
                    DropdownMenuItem(text = { Text(stringResource(R.string.su_refresh)) }, onClick = { menu = false; changes++ })
                }
            }
        })
    }) { padding ->
        Column(Modifier.padding(padding)) {
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text(stringResource(R.string.search_apps)) }, singleLine = true)
            LazyColumn {
                // The package name keys each row. Without a super key the switch is disabled and
                // shown off, whatever granted holds. After a toggle, bumping changes reloads
                // granted, so the switch shows the state read back rather than the one requested.
                items(shown, key = { it.first.packageName }) { (info, label) ->
                    ListItem(
                        headlineContent = { Text(label) },
                        supportingContent = { Text(info.packageName) },
                        trailingContent = {
                            Switch(Natives.superKey != null && info.uid in granted, enabled = Natives.superKey != null, onCheckedChange = {
                                if (it) Natives.grantSu(info.uid) else Natives.revokeSu(info.uid)
                                changes++
                            })
                        },
                    )
                }
            }
        }
    }
}

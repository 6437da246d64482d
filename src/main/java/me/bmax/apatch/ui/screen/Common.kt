/*
 * Holds pieces shared by several screens: a back button and a scrolling log view that the action
 * and install screens build on.
 */
package me.bmax.apatch.ui.screen

import android.widget.Toast
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.bmax.apatch.R
import me.bmax.apatch.util.saveLog

@Composable
fun BackButton(navigator: DestinationsNavigator) {
    val back = stringResource(R.string.back)
    // The arrow is plain text, so the semantics block gives screen readers the localized back
    // label.
    IconButton(onClick = { navigator.popBackStack() }, Modifier.semantics { contentDescription = back }) { Text("←") }
}

/** A screen that shows [lines] as they come, with a button that saves them to Downloads. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogScreen(navigator: DestinationsNavigator, title: String, lines: List<String>, footer: @Composable () -> Unit = {}) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // This reruns whenever the line count changes. It scrolls to index lines.size, which is the
    // footer item right after the last line, so the newest output and the footer stay in view.
    // Nothing scrolls while the list is empty.
    LaunchedEffect(lines.size) { if (lines.isNotEmpty()) listState.scrollToItem(lines.size) }
    // Save writes a snapshot copy of the lines, so output that arrives later during a running job
    // is not included.
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = { BackButton(navigator) }, actions = {
            TextButton(onClick = {
                saveLog(title, lines.toList())
                Toast.makeText(context, R.string.log_saved, Toast.LENGTH_SHORT).show()
            }) { Text(stringResource(R.string.save_log)) }
        })
    }) { padding ->
        LazyColumn(Modifier.padding(padding), listState, PaddingValues(16.dp)) {
            items(lines) { Text(it, fontFamily = FontFamily.Monospace) }
            item { footer() }
        }
    }
}

/*
 * Shows the app name, the build's version name from BuildConfig and a short description, with a
 * back button that pops the navigator.
 */
package me.bmax.apatch.ui.screen

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.bmax.apatch.*
import me.bmax.apatch.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(navigator: DestinationsNavigator) {
    // Two paddings apply: first the scaffold's inset padding, then a fixed 16dp margin.
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.about)) }, navigationIcon = { BackButton(navigator) })
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.about_app_version, BuildConfig.VERSION_NAME))
            Text(stringResource(R.string.about_app_desc))
        }
    }
}

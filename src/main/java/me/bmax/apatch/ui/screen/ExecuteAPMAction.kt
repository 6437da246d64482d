/*
 * Runs a module's action.sh inside its folder on the IO dispatcher and streams each output line
 * into the log screen. When the script ends, it appends a success or failure line based on the
 * exit code. Any exception is logged and treated as code -1.
 */
package me.bmax.apatch.ui.screen

import androidx.compose.runtime.*
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import kotlinx.coroutines.*
import me.bmax.apatch.R
import me.bmax.apatch.util.*

@Composable
fun ExecuteAPMActionScreen(navigator: DestinationsNavigator, moduleId: String) {
    val lines = remember { mutableStateListOf<String>() }
    val success = stringResource(R.string.success)
    val failure = stringResource(R.string.failure)
    LaunchedEffect(moduleId) {
        val code = withContext(Dispatchers.IO) {
            runCatching { runSh(File(Device.modules, moduleId), emptyMap(), "action.sh") { lines += it } }
                .getOrElse { lines += it.toString(); -1 }
        }
        lines += if (code == 0) success else failure
    }
    LogScreen(navigator, stringResource(R.string.apm_action), lines)
}

/*
 * Installs a picked file as an APM or KPM module on the IO dispatcher, streaming progress lines
 * into LogScreen. When finished, it shows success or failure, plus a reboot button on success.
 * result stays null while the job runs; any exception is logged as its message and counts as
 * false.
 */
package me.bmax.apatch.ui.screen

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.*
import me.bmax.apatch.*
import me.bmax.apatch.R
import me.bmax.apatch.util.*

enum class MODULE_TYPE { KPM, APM }

@Composable
fun InstallScreen(navigator: DestinationsNavigator, uri: Uri, type: MODULE_TYPE) {
    val context = LocalContext.current
    val lines = remember { mutableStateListOf<String>() }
    var result by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(uri) {
        result = withContext(Dispatchers.IO) {
            runCatching {
                // The picked content is first copied to a cache file, because both installers work
                // on a File.
                val file = copyToCache(context, uri, "install.tmp")
                if (type == MODULE_TYPE.APM) installModule(file) { lines += it } else installKpm(file) { lines += it }
            }.getOrElse { lines += it.message ?: it.toString(); false }
        }
    }
    LogScreen(navigator, stringResource(R.string.apm_install), lines) {
        result?.let {
            Column {
                Text(stringResource(if (it) R.string.success else R.string.failure))
                if (it) Button(onClick = { Natives.reboot("") }) { Text(stringResource(R.string.reboot)) }
            }
        }
    }
}

/** Unpacks a module zip into the module folder under the id its module.prop gives, then runs its customize.sh. */
private fun installModule(zip: File, log: (String) -> Unit): Boolean = ZipFile(zip).use { z ->
    val prop = z.getEntry("module.prop") ?: error("module.prop not found in the zip")
    // A zip without module.prop, or a module.prop without an id, aborts with error; the caller
    // logs that as a failure.
    val id = readProps(z.getInputStream(prop).bufferedReader().readText())["id"] ?: error("module.prop has no id")
    // Any existing folder for this id is deleted first, so reinstalling replaces old files rather
    // than merging with them.
    val dir = File(Device.modules, id).apply { deleteRecursively() }
    z.entries().asSequence().filter { !it.isDirectory }.forEach { entry ->
        File(dir, entry.name).apply { parentFile!!.mkdirs() }.outputStream().use { z.getInputStream(entry).copyTo(it) }
    }
    log("Unpacked $id into $dir")
    // The install succeeds when there is no customize.sh. Otherwise the script runs in the module
    // folder with MODPATH set, and it must exit 0.
    !File(dir, "customize.sh").exists() || runSh(dir, mapOf("MODPATH" to dir.path), "customize.sh", onLine = log) == 0
}

private fun installKpm(file: File, log: (String) -> Unit): Boolean {
    // Each install keeps its own copy under Device.adb/kpm, named by System.currentTimeMillis.
    val kept = File(Device.adb, "kpm/${System.currentTimeMillis()}.kpm").apply { parentFile!!.mkdirs() }
    file.copyTo(kept)
    val rc = Natives.loadKpm(kept.path, "")
    log("Load ${kept.path}: $rc")
    // A copy whose load returns nonzero is deleted, so only copies that loaded are kept.
    if (rc != 0L) kept.delete()
    return rc == 0L
}

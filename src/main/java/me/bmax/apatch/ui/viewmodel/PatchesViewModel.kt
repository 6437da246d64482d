/*
 * Holds the state of one patch run: the boot image to work on, the slot, the log, and the running,
 * done and error flags the screen observes. prepare or select must set bootImage before start is
 * called. start then reads the image and patches or unpatches it on the IO dispatcher. It writes
 * the result to a new file in downloads, or back over the source.
 */
package me.bmax.apatch.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.*
import androidx.lifecycle.*
import java.io.File
import kotlinx.coroutines.*
import me.bmax.apatch.BootImageTools
import me.bmax.apatch.util.*

class PatchesViewModel : ViewModel() {
    enum class PatchMode { PATCH_ONLY, PATCH_AND_INSTALL, INSTALL_TO_NEXT_SLOT, UNPATCH }

    var bootImage by mutableStateOf<File?>(null)
    var slot by mutableStateOf<String?>(null)
    var running by mutableStateOf(false)
    var done by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)
    val log = mutableStateListOf<String>()

    /** The modes other than PATCH_ONLY work on the boot partition of the current slot, or of the other one. */
    fun prepare(mode: PatchMode) {
        if (mode == PatchMode.PATCH_ONLY) return
        // For the next-slot mode the current slot "_a" gives "_b"; the other install modes use the
        // current slot.
        slot = if (mode == PatchMode.INSTALL_TO_NEXT_SLOT) Device.nextSlot else Device.slot
        bootImage = Device.bootPartition(slot!!)
    }

    fun select(context: Context, uri: Uri) {
        // The picked document is copied into the cache, so later reads work on a plain file.
        bootImage = copyToCache(context, uri, "boot.img")
    }

    // Returns the launched Job; log::add receives each step that BootImageTools reports.
    fun start(mode: PatchMode, superKey: String) = viewModelScope.launch(Dispatchers.IO) {
        running = true
        error = null
        runCatching {
            // If no image was set this throws inside runCatching and is reported through error
            // like any other failure.
            val image = bootImage!!.readBytes()
            val out = if (mode == PatchMode.UNPATCH) BootImageTools.unpatch(image, log::add)
            else BootImageTools.patch(image, superKey, log::add)
            // Every mode except PATCH_ONLY overwrites bootImage itself, which for the prepared
            // modes is the boot partition.
            val target = if (mode == PatchMode.PATCH_ONLY) File(Device.downloads, "patched_boot_${System.currentTimeMillis()}.img")
            else bootImage!!
            target.writeBytes(out)
            log += "- Written to ${target.path}"
        }.onFailure { error = it.message ?: it.toString() }
        // A failure with no message falls back to toString, so error is set after any failure and
        // done stays false.
        done = error == null
        running = false
    }
}

// Stand-in for the phone's patched kernel, which these machines lack: in-memory state with only the
// members that the app calls. The key it accepts comes from the run's system property apatch.superkey;
// unset, the kernel carries no patch. It holds no key of its own.
package me.bmax.apatch

import android.util.Log
import java.io.File

object Natives {
    private class Kpm(val info: Map<String, String>, val args: String)

    private val kpms = linkedMapOf<String, Kpm>()
    private val suUids = sortedSetOf<Int>()

    /** The key the kernel accepted, or null before that. */
    var superKey: String? = null

    fun installed() = System.getProperty("apatch.superkey") != null

    fun nativeReady(key: String): Boolean {
        val ok = installed() && key == System.getProperty("apatch.superkey")
        if (ok) superKey = key
        return ok
    }

    fun kernelPatchVersion(): String? = if (superKey != null) BuildConfig.buildKPV else null

    /** A KPM's info section holds key=value strings separated by NUL bytes. */
    fun loadKpm(path: String, args: String): Long {
        val info = File(path).readText().split('\u0000').mapNotNull {
            it.split('=', limit = 2).takeIf { kv -> kv.size == 2 }?.let { kv -> kv[0].trim() to kv[1].trim() }
        }.toMap()
        val name = info["name"] ?: return -22
        if (name in kpms) return -17
        kpms[name] = Kpm(info, args)
        return 0
    }

    fun unloadKpm(name: String): Long = if (kpms.remove(name) != null) 0 else -2

    fun kpmList(): List<String> = kpms.keys.toList()

    fun kpmInfo(name: String): Map<String, String> = kpms[name]?.let { it.info + ("args" to it.args) } ?: emptyMap()

    /**
     * This stub answers with the name and the reversed text, where the real kernel would hand the
     * text to the module's own control handler.
     */
    fun kpmControl(name: String, text: String): String? = if (name in kpms) "$name: ${text.reversed()}" else null

    fun grantSu(uid: Int) = suUids.add(uid)

    fun revokeSu(uid: Int) = suUids.remove(uid)

    fun suUids(): Set<Int> = suUids.toSet()

    /** Only logs: no run may reboot this machine. */
    fun reboot(reason: String) = Log.i("Natives", "reboot requested: $reason")
}

package me.bmax.apatch.util

import android.content.Context
import android.net.Uri
import android.os.*
import java.io.File

/** The phone's paths, under / on a phone; runs and tests point the system property apatch.root elsewhere. */
object Device {
    /**
     * A getter rather than a stored value, so the property is read again on every access and every
     * derived path follows it.
     */
    val root get() = File(System.getProperty("apatch.root") ?: "/")
    val adb get() = File(root, "data/adb")
    val modules get() = File(adb, "modules")
    val selinuxEnforce get() = File(root, "sys/fs/selinux/enforce")
    val slot: String get() = SystemProperties.get("ro.boot.slot_suffix")
    /**
     * Swaps "_a" and "_b"; any other suffix, including an empty one, is returned unchanged.
     */
    val nextSlot get() = mapOf("_a" to "_b", "_b" to "_a")[slot] ?: slot
    /**
     * Slot "_b" gives root/dev/block/by-name/boot_b, and an empty slot gives .../boot.
     */
    fun bootPartition(slot: String) = File(root, "dev/block/by-name/boot$slot")
    /**
     * Creates the directory if it is missing, so callers can write into it directly.
     */
    val downloads: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
}

fun Context.prefs() = getSharedPreferences("config", Context.MODE_PRIVATE)

/** Runs sh with [args] in [dir], handing on each line of its output as it comes; returns the exit code. */
fun runSh(dir: File, env: Map<String, String>, vararg args: String, onLine: (String) -> Unit): Int {
    // Merging stderr into stdout lets one reader see all output in order, with no second pipe left
    // unread.
    val process = ProcessBuilder("sh", *args).directory(dir).redirectErrorStream(true)
        .apply { environment().putAll(env) }.start()
    process.inputStream.bufferedReader().forEachLine(onLine)
    // The output is read to the end before waiting, so the exit code arrives after every line has
    // been handed on.
    return process.waitFor()
}

fun saveLog(name: String, lines: List<String>): File {
    // The millisecond timestamp keeps saves with the same name from overwriting each other.
    return File(Device.downloads, "${name}_${System.currentTimeMillis()}.log").apply { writeText(lines.joinToString("\n")) }
}

fun copyToCache(context: Context, uri: Uri, name: String): File = File(context.cacheDir, name).apply {
    // Throws if the resolver gives no stream; a cache file with the same name is overwritten.
    context.contentResolver.openInputStream(uri)!!.use { input -> outputStream().use { input.copyTo(it) } }
}

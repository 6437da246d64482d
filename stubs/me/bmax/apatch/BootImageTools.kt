// Stand-in for the boot image tools (unpack, patch with a super key, unpatch, repack) that run on a
// phone: instead of patching the kernel it makes a visible, checkable change, a marked trailer that
// says a super key was set (never the key itself), which unpatch removes again.
package me.bmax.apatch

object BootImageTools {
    private val magic = "ANDROID!".toByteArray()
    private val mark = "\n#KERNEL-PATCH superkey=set#\n".toByteArray()

    private fun unpack(image: ByteArray, log: (String) -> Unit): ByteArray {
        require(image.size >= magic.size && image.copyOf(magic.size).contentEquals(magic)) { "not a boot image: no ANDROID! magic" }
        log("- Unpacking boot image (${image.size} bytes)")
        return image
    }

    private fun trailerAt(image: ByteArray) =
        (image.size - mark.size).takeIf { it >= 0 && image.copyOfRange(it, image.size).contentEquals(mark) }

    fun patch(image: ByteArray, superKey: String, log: (String) -> Unit): ByteArray {
        require(superKey.isNotEmpty()) { "empty super key" }
        val kernel = unpack(image, log).let { it.copyOf(trailerAt(it) ?: it.size) }
        log("- Patching kernel")
        return (kernel + mark).also { log("- Repacking boot image (${it.size} bytes)") }
    }

    fun unpatch(image: ByteArray, log: (String) -> Unit): ByteArray {
        val at = trailerAt(unpack(image, log)) ?: throw IllegalArgumentException("the boot image is not patched")
        log("- Removing kernel patch")
        return image.copyOf(at).also { log("- Repacking boot image (${it.size} bytes)") }
    }
}

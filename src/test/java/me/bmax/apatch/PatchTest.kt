/*
 * Tests the boot image flows: patching a picked file into downloads, refusing a file without the
 * ANDROID! magic, and patching the boot partition in place and then unpatching it. It also covers
 * refusing to unpatch a plain image and the confirmation for the inactive slot. The image is a
 * short text that only carries the magic at its start. The boot partition is a file under the
 * temporary root.
 */
package me.bmax.apatch

import android.os.Environment
import androidx.compose.ui.test.*
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PatchTest : AppTest() {
    /**
     * Starts with ANDROID!, the magic that is checked; the rest is filler.
     */
    private val image = "ANDROID!kernel and ramdisk".toByteArray()

    private fun chooseMode(label: Int) {
        // A null kernel key makes home offer to install, which leads to mode selection.
        start(kernelKey = null)
        click(R.string.home_click_to_install)
        click(label)
        click(R.string.home_patch_next_step)
    }

    private fun patch(key: String = "a-key") {
        rule.onNode(hasSetTextAction()).performTextInput(key)
        click(R.string.patch_start_patch_btn)
    }

    @Test
    fun patchOnlyWritesPatchedCopyToDownloads() {
        chooseMode(R.string.mode_select_page_select_file)
        click(R.string.patch_select_bootimg_btn)
        pick(tmp.newFile().apply { writeBytes(image) })
        // The start button stays disabled until a key is typed.
        rule.onNodeWithText(text(R.string.patch_start_patch_btn)).assertIsNotEnabled()
        patch()
        waitFor("- Written to", substring = true)
        val out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single { it.name.endsWith(".img") }
        val text = String(out.readBytes())
        // The patched copy keeps the original bytes and records that a super key was set, but
        // never contains the key itself.
        assertTrue(text.startsWith("ANDROID!kernel and ramdisk") && text.contains("superkey=set") && !text.contains("a-key"))
    }

    @Test
    fun fileWithoutMagicShowsError() {
        chooseMode(R.string.mode_select_page_select_file)
        click(R.string.patch_select_bootimg_btn)
        pick(tmp.newFile().apply { writeText("not an image") })
        patch()
        waitFor(text(R.string.patch_item_error))
        assert(shows("no ANDROID! magic", substring = true))
    }

    @Test
    fun patchAndInstallThenUnpatchRestoresPartition() {
        // The screen must show exactly this path as the boot device, so the slot suffix is empty
        // here.
        val partition = File(tmp.root, "dev/block/by-name/boot").apply { parentFile!!.mkdirs(); writeBytes(image) }
        chooseMode(R.string.mode_select_page_patch_and_install)
        assert(shows(text(R.string.patch_item_bootimg_dev, partition.path)))
        patch()
        waitFor(text(R.string.reboot))
        // Patching in place changed the partition.
        assertFalse(partition.readBytes().contentEquals(image))

        scenario.close()
        // A new start with a key makes the kernel look patched, so home offers the uninstall
        // entry.
        start()
        click(R.string.home_dialog_uninstall_title)
        click(R.string.home_dialog_uninstall_all)
        click(R.string.patch_start_unpatch_btn)
        waitFor(text(R.string.reboot))
        // Unpatching returns the partition byte for byte to the original image.
        assertArrayEquals(image, partition.readBytes())
    }

    @Test
    fun unpatchRefusesUnpatchedImage() {
        File(tmp.root, "dev/block/by-name/boot").apply { parentFile!!.mkdirs(); writeBytes(image) }
        start()
        click(R.string.home_dialog_uninstall_title)
        click(R.string.home_dialog_uninstall_all)
        click(R.string.patch_start_unpatch_btn)
        waitFor(text(R.string.patch_item_error))
        // Unpatching a plain image fails with this message on the error screen.
        assert(shows("the boot image is not patched"))
    }

    @Test
    fun inactiveSlotNeedsConfirm() {
        start(kernelKey = null)
        click(R.string.home_click_to_install)
        click(R.string.mode_select_page_install_inactive_slot)
        // Choosing the inactive slot first shows a warning; cancel leaves no mode chosen, so next
        // stays disabled.
        assert(shows(text(R.string.mode_select_page_install_inactive_slot_warning)))
        click(android.R.string.cancel)
        rule.onNodeWithText(text(R.string.home_patch_next_step)).assertIsNotEnabled()
        click(R.string.mode_select_page_install_inactive_slot)
        click(android.R.string.ok)
        click(R.string.home_patch_next_step)
        // Only after OK does next open the patch screen in the next-slot mode.
        waitFor(text(R.string.patch_mode_install_to_next_slot))
    }
}

/*
 * Tests the app frame. Each bottom bar tab must open its page and be marked selected. The
 * navigation arguments of the install, action and patch destinations must come back equal after
 * passing through a route and through saved state. The values contain spaces, a slash and an
 * encoded Uri, so route encoding must round-trip them exactly.
 */
package me.bmax.apatch

import android.graphics.*
import android.net.Uri
import androidx.compose.ui.test.*
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.generated.destinations.*
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.navargs.toSavedStateHandle
import com.ramcosta.composedestinations.spec.*
import java.io.File
import me.bmax.apatch.ui.screen.MODULE_TYPE
import me.bmax.apatch.ui.viewmodel.PatchesViewModel.PatchMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    /** The start: walks the bottom bar and saves a screenshot of Home to target/start.png. */
    @Test
    fun bottomBarOpensEachTab() {
        start()
        // Each pair is a tab label and a text that only its page shows; Home is last, so the
        // screenshot shows Home.
        for ((tab, title) in listOf(R.string.kpm to R.string.kpm_apm_empty, R.string.su_title to R.string.search_apps,
            R.string.apm to R.string.apm_empty, R.string.settings to R.string.clear_super_key, R.string.home to R.string.home_device_info)) {
            click(tab)
            rule.waitForIdle()
            // The lazy message names the tab whose page failed.
            assert(shows(text(title))) { "tab ${text(tab)}" }
            // Matches the bottom bar item rather than other nodes with the same text, and checks
            // that it is the selected one.
            rule.onNode(hasText(text(tab)) and isSelectable()).assertIsSelected()
        }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory of the test run.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun argumentsSurviveRouteAndSavedState() {
        // The %20 in the Uri and the slash in "a b/c" must survive encoding and decoding
        // unchanged.
        val install = InstallScreenDestinationNavArgs(Uri.parse("content://downloads/a%20b.zip"), MODULE_TYPE.APM)
        val action = ExecuteAPMActionScreenDestinationNavArgs("a b/c")
        val patches = PatchesDestinationNavArgs(PatchMode.UNPATCH)
        // Each destination builds a route from its args. routeArgs turns route and pattern into
        // android-app URIs and matches them with a NavDeepLink, using the types from the
        // destination's argument list. argsFrom must then give back equal args.
        assertEquals(install, InstallScreenDestination.argsFrom(routeArgs(InstallScreenDestination, InstallScreenDestination(install))))
        assertEquals(action, ExecuteAPMActionScreenDestination.argsFrom(
            routeArgs(ExecuteAPMActionScreenDestination, ExecuteAPMActionScreenDestination(action))))
        assertEquals(patches, PatchesDestination.argsFrom(routeArgs(PatchesDestination, PatchesDestination(patches))))
        // The same args must also survive a round trip through a SavedStateHandle.
        assertEquals(install, install.toSavedStateHandle().navArgs<InstallScreenDestinationNavArgs>())
        assertEquals(action, action.toSavedStateHandle().navArgs<ExecuteAPMActionScreenDestinationNavArgs>())
        assertEquals(patches, patches.toSavedStateHandle().navArgs<PatchesDestinationNavArgs>())
    }

    /** Matches a direction's route against the destination's route pattern, as navigation does. */
    private fun routeArgs(destination: TypedDestinationSpec<*>, direction: Direction) =
        NavDeepLink("android-app://androidx.navigation/${destination.route}").getMatchingArguments(
            Uri.parse("android-app://androidx.navigation/${direction.route}"), destination.arguments.associate { it.name to it.argument })
}

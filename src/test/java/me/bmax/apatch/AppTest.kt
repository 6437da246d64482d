/*
 * Base for the Robolectric UI tests. start points Device at a temporary folder, sets the key the
 * kernel accepts and whether the app already holds it, then launches the app. The helpers find
 * nodes by their text, usually a string resource. pick answers the startActivityForResult call the
 * app made for its file picker. Tests must call start before they use scenario or root.
 */
package me.bmax.apatch

import android.app.Activity
import android.content.*
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.*
import androidx.test.core.app.*
import java.io.File
import me.bmax.apatch.ui.MainActivity
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as the launcher does, on a phone whose paths lie in a temporary folder. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * An empty compose rule, because the test launches the activity itself through
     * ActivityScenario.
     */
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val tmp = TemporaryFolder()
    lateinit var scenario: ActivityScenario<MainActivity>
    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Valid only after start has set the property.
     */
    val root: File get() = File(System.getProperty("apatch.root")!!)

    /** [kernelKey]: the key the patched kernel accepts (null: not patched); [authenticated]: whether the app gave it already. */
    fun start(kernelKey: String? = "right-key", authenticated: Boolean = true) {
        System.setProperty("apatch.root", tmp.root.path)
        // A null kernelKey clears the property instead of setting an empty value.
        if (kernelKey == null) System.clearProperty("apatch.superkey") else System.setProperty("apatch.superkey", kernelKey)
        // Setting the app's key directly skips the login; with authenticated false the app starts
        // without any key.
        Natives.superKey = if (authenticated) kernelKey else null
        scenario = ActivityScenario.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    fun text(id: Int, vararg args: Any): String = context.getString(id, *args)

    /**
     * Uses the unmerged tree, so text inside merged nodes such as list items or buttons can be
     * clicked.
     */
    fun click(label: String) = rule.onNodeWithText(label, useUnmergedTree = true).performClick()

    fun click(id: Int) = click(text(id))

    fun shows(label: String, substring: Boolean = false) =
        rule.onAllNodesWithText(label, substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits up to ten seconds and fails the test if the label never appears.
     */
    fun waitFor(label: String, substring: Boolean = false) = rule.waitUntil(10_000) { shows(label, substring) }

    /** Answers the file picker that the app opened with [file]. */
    fun pick(file: File) = scenario.onActivity {
        val shadow = shadowOf(it)
        // Replies to the latest activity started for a result with RESULT_OK and the file's Uri as
        // the data.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}

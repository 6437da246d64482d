/*
 * Describes the install screen as a navigation destination that takes a URI and a module type.
 * Callers build a Direction by encoding both values into path segments after the base route. The
 * route template with {uri} and {type} placeholders, plus the arguments list, tell navigation to
 * decode them with the same nav types. When the screen is shown, argsFrom rebuilds the typed
 * arguments from a Bundle or SavedStateHandle, and Content destructures them to call
 * InstallScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.mODULE_TYPEEnumNavType
import com.ramcosta.composedestinations.generated.navtype.uriNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import me.bmax.apatch.ui.screen.InstallScreen
import me.bmax.apatch.ui.screen.MODULE_TYPE

object InstallScreenDestination : BaseRoute(), TypedDestinationSpec<InstallScreenDestinationNavArgs> {

    override fun invoke(navArgs: InstallScreenDestinationNavArgs): Direction = with(navArgs) {
        invoke(uri, type)
    }

    operator fun invoke(uri: android.net.Uri, type: MODULE_TYPE): Direction {
        // Segment order must match the route template: the result is install_screen/<serialized
        // uri>/<serialized type>.
        return Direction(
            baseRoute + "/" + uriNavType.serializeValue(uri) + "/" + mODULE_TYPEEnumNavType.serializeValue(type)
        )
    }

    override val baseRoute = "install_screen"

    override val route = "$baseRoute/{uri}/{type}"

    /**
     * This list is rebuilt on every read, and its names must equal the route placeholders or
     * decoding will not find the values.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("uri") {
                type = uriNavType
            },
            navArgument("type") {
                type = mODULE_TYPEEnumNavType
            }
        )

    @Composable
    override fun DestinationScope<InstallScreenDestinationNavArgs>.Content() {
        val (uri: android.net.Uri, type: MODULE_TYPE) = navArgs
        InstallScreen(destinationsNavigator, uri, type)
    }

    /**
     * A missing argument throws RuntimeException rather than yielding a partial object, since both
     * fields are non-null.
     */
    override fun argsFrom(bundle: Bundle?): InstallScreenDestinationNavArgs {
        return InstallScreenDestinationNavArgs(
            uri = uriNavType.safeGet(bundle, "uri")
                ?: throw RuntimeException("'uri' argument is mandatory, but was not present!"),
            type = mODULE_TYPEEnumNavType.safeGet(bundle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): InstallScreenDestinationNavArgs {
        return InstallScreenDestinationNavArgs(
            uri = uriNavType.get(savedStateHandle, "uri")
                ?: throw RuntimeException("'uri' argument is mandatory, but was not present!"),
            type = mODULE_TYPEEnumNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        )
    }

    override fun toString(): String {
        return "InstallScreenDestination"
    }
}

/*
 * Defines the argument-free navigation destination for the install mode selection screen, so its
 * route equals the base route and its content passes the scope's navigator to
 * InstallModeSelectScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.InstallModeSelectScreen

object InstallModeSelectScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Returns the object itself as the Direction, because no arguments need encoding into the
     * path.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "install_mode_select_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        InstallModeSelectScreen(destinationsNavigator)
    }

    override fun toString(): String {
        return "InstallModeSelectScreenDestination"
    }
}

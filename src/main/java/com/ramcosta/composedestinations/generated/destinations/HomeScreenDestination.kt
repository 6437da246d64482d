/*
 * Defines an argument-free navigation destination for the home screen, whose route is the bare
 * base route and whose content draws HomeScreen with the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.HomeScreen

object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Calling HomeScreenDestination() returns the object itself, since a route without arguments
     * is already a complete Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "home_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(destinationsNavigator)
    }

    override fun toString(): String {
        return "HomeScreenDestination"
    }
}

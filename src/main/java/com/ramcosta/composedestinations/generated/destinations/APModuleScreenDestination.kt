/*
 * Registers APModuleScreen as a navigation destination with no arguments. It sits at a fixed route
 * and draws the screen with the scope's destinationsNavigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.APModuleScreen

object APModuleScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "a_p_module_screen"
    /**
     * With no arguments the route is just baseRoute, so "a_p_module_screen" serves as both pattern
     * and target.
     */
    override val route: String get() = baseRoute

    /**
     * Returns the object itself as the Direction, since no values go into the route.
     */
    operator fun invoke(): Direction = this


    @Composable
    override fun DestinationScope<Unit>.Content() {
        APModuleScreen(
            navigator = destinationsNavigator)
    }

    override fun toString(): String = "APModuleScreenDestination"
}

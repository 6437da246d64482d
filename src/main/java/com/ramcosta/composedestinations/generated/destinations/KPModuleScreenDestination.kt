/*
 * Registers the KP module screen as a navigation destination that takes no arguments. Its route is
 * just its base route, and invoking it returns the object itself as the Direction. Its content
 * renders KPModuleScreen with the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.KPModuleScreen

public object KPModuleScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "k_p_module_screen"

    override val route: String = baseRoute

    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scope's destinationsNavigator is passed in so the screen can make its own navigation
        // calls.
        KPModuleScreen(
            destinationsNavigator
        )
    }

    override fun toString(): String = "KPModuleScreenDestination"
}

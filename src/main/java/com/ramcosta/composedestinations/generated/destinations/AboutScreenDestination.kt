/*
 * Registers AboutScreen as a destination with no arguments at a constant route. It passes the
 * scope's navigator into the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.AboutScreen

object AboutScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "about_screen"
    /**
     * Route equals baseRoute, "about_screen", because there are no arguments to add as
     * placeholders.
     */
    override val route: String get() = baseRoute

    /**
     * No argument values to encode, so the object is its own Direction.
     */
    operator fun invoke(): Direction = this


    @Composable
    override fun DestinationScope<Unit>.Content() {
        AboutScreen(
            navigator = destinationsNavigator)
    }

    override fun toString(): String = "AboutScreenDestination"
}

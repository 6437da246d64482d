/*
 * Exposes the superuser screen as a destination with a fixed route and no arguments. Invoking it
 * returns the object itself as the Direction. Its content renders SuperUserScreen with no
 * parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.SuperUserScreen

public object SuperUserScreenDestination : BaseRoute(), DirectionDestinationSpec {
    /**
     * Because route equals this string, any change to it also changes the route that navigation
     * matches against.
     */
    override val baseRoute: String = "super_user_screen"

    override val route: String = baseRoute

    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SuperUserScreen(
        )
    }

    override fun toString(): String = "SuperUserScreenDestination"
}

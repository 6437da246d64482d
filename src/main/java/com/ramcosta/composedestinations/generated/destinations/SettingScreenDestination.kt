/*
 * Exposes the settings screen as a destination with a fixed route and no arguments. The object
 * itself is the Direction that invoke returns. Its content renders SettingScreen without
 * parameters, so the screen gets no navigator from here.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import me.bmax.apatch.ui.screen.SettingScreen

public object SettingScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "setting_screen"

    override val route: String = baseRoute

    /**
     * Returning the object works because the spec is also a Direction whose route is the fixed
     * base route.
     */
    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SettingScreen(
        )
    }

    override fun toString(): String = "SettingScreenDestination"
}

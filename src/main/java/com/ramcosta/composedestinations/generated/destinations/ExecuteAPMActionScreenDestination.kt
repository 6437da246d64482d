/*
 * Registers ExecuteAPMActionScreen as a destination that carries one required string argument,
 * moduleId, as a route path segment. The invoke overloads build a route from a value. The argsFrom
 * overloads read the value back from a Bundle or a SavedStateHandle. Content hands the parsed
 * moduleId to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import me.bmax.apatch.ui.screen.ExecuteAPMActionScreen

object ExecuteAPMActionScreenDestination : BaseRoute(), TypedDestinationSpec<ExecuteAPMActionScreenDestinationNavArgs> {

    override val baseRoute: String = "execute_a_p_m_action_screen"

    /**
     * Gives the pattern "execute_a_p_m_action_screen/{moduleId}". The placeholder name must match
     * the navArgument name and the keys read in argsFrom.
     */
    override val route: String get() = "$baseRoute/{moduleId}"

    override val arguments: List<NamedNavArgument> get() = listOf(
                    navArgument("moduleId") {
                type = stringNavType
            }
    )

    /**
     * Unpacks the arguments object and defers to the string overload, so both entry points build
     * routes the same way.
     */
    override fun invoke(navArgs: ExecuteAPMActionScreenDestinationNavArgs): Direction = with(navArgs) {
        invoke(moduleId)
    }

    /**
     * The value goes through the same stringNavType that argsFrom later reads it with.
     */
    operator fun invoke(moduleId: String): Direction = Direction(
        route = "$baseRoute/${stringNavType.serializeValue("moduleId", moduleId)}",
    )


    @Composable
    override fun DestinationScope<ExecuteAPMActionScreenDestinationNavArgs>.Content() {
        ExecuteAPMActionScreen(
            navigator = destinationsNavigator,
            moduleId = navArgs.moduleId)
    }

    /**
     * moduleId is mandatory: if safeGet yields null, a RuntimeException is thrown instead of
     * building the object.
     */
    override fun argsFrom(bundle: Bundle?): ExecuteAPMActionScreenDestinationNavArgs = ExecuteAPMActionScreenDestinationNavArgs(
        moduleId = stringNavType.safeGet(bundle, "moduleId")
            ?: throw RuntimeException("'moduleId' argument is mandatory, but was not present!")
    )

    /**
     * Same rule on the SavedStateHandle path, which navArgs(Class, SavedStateHandle) in
     * NavArgsGetters reaches through the destination lookup.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ExecuteAPMActionScreenDestinationNavArgs =
        ExecuteAPMActionScreenDestinationNavArgs(
            moduleId = stringNavType.get(savedStateHandle, "moduleId") 
                ?: throw RuntimeException("'moduleId' argument is mandatory, but was not present!")
        )

    override fun toString(): String = "ExecuteAPMActionScreenDestination"
}

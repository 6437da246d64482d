/*
 * Declares the patches destination, whose one required argument is a PatchesViewModel.PatchMode.
 * To navigate, invoke serialises the mode into the {mode} slot through the enum nav type. On
 * arrival, argsFrom reads the mode back from a Bundle or a SavedStateHandle into
 * PatchesDestinationNavArgs. Content then destructures those args to render Patches.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.patchesViewModelPatchModeEnumNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import me.bmax.apatch.ui.screen.Patches
import me.bmax.apatch.ui.viewmodel.PatchesViewModel

public object PatchesDestination : BaseRoute(), TypedDestinationSpec<PatchesDestinationNavArgs> {
    override val baseRoute: String = "patches"

    /**
     * The {mode} placeholder has to match the argument name declared in arguments and read in both
     * argsFrom overloads.
     */
    override val route: String = "patches/{mode}"

    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("mode") {
                type = patchesViewModelPatchModeEnumNavType
            }
        )

    /**
     * Delegates to the mode overload, so both entry points build the same route string.
     */
    override fun invoke(navArgs: PatchesDestinationNavArgs): Direction = with(navArgs) {
        invoke(mode)
    }

    @Composable
    override fun DestinationScope<PatchesDestinationNavArgs>.Content() {
        val (mode) = navArgs
        Patches(
            mode = mode
        )
    }

    /**
     * When the nav type yields null for "mode", this throws rather than substituting a default
     * mode.
     */
    override fun argsFrom(bundle: Bundle?): PatchesDestinationNavArgs {
        return PatchesDestinationNavArgs(
            mode = patchesViewModelPatchModeEnumNavType.safeGet(bundle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
            )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PatchesDestinationNavArgs {
        return PatchesDestinationNavArgs(
            mode = patchesViewModelPatchModeEnumNavType.get(savedStateHandle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
            )
    }

    /**
     * The route is the base route plus one path segment, so a mode serialising to M gives
     * "patches/M".
     */
    public operator fun invoke(mode: PatchesViewModel.PatchMode): Direction = Direction(
        "$baseRoute/${patchesViewModelPatchModeEnumNavType.serializeValue(mode)}")

    override fun toString(): String = "PatchesDestination"
}

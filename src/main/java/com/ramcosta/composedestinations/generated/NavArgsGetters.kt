/*
 * Resolves a destination's navigation arguments from a back stack entry or a saved state handle,
 * given only the arguments class. The reified extensions pass T's class to the plain functions.
 * Those look up the destination that owns that class and let it build the arguments object. A
 * class with no destination in the lookup throws IllegalStateException.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.generated.destinations.ExecuteAPMActionScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ExecuteAPMActionScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.InstallScreenDestination
import com.ramcosta.composedestinations.generated.destinations.InstallScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PatchesDestination
import com.ramcosta.composedestinations.generated.destinations.PatchesDestinationNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * Reified T lets callers write entry.navArgs<ExecuteAPMActionScreenDestinationNavArgs>() with no
 * class argument.
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T : Any> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    // The cast is unchecked because the lookup returns TypedDestinationSpec<*>.
    // ExecuteAPMActionScreenDestination builds the same class that maps to it.
    @Suppress("UNCHECKED_CAST")
    return destinationWithArgsType(argsClass).argsFrom(argsContainer) as T
}

fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    @Suppress("UNCHECKED_CAST")
    return destinationWithArgsType(argsClass).argsFrom(argsContainer) as T
}

// Maps a nav args class to the destination that owns it
private fun <T> destinationWithArgsType(argsClass: Class<T>): TypedDestinationSpec<*> {
    // Classes are matched by equality, so only these exact classes succeed; any other class
    // reaches the else branch.
    return when (argsClass) {
        InstallScreenDestinationNavArgs::class.java -> InstallScreenDestination
        ExecuteAPMActionScreenDestinationNavArgs::class.java -> ExecuteAPMActionScreenDestination
        PatchesDestinationNavArgs::class.java -> PatchesDestination
        else -> throw IllegalStateException(
            "Class $argsClass is not a destination arguments class known by this module!"
        )
    }
}

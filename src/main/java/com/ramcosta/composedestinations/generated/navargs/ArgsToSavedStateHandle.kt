/*
 * Copies each destination's navigation arguments into a SavedStateHandle under fixed keys, writing
 * each argument through the nav type that matches its type. Each extension takes an optional
 * handle, or creates an empty one by default. It writes into that handle and returns the same
 * instance, so a caller can fill a handle it already owns.
 */
package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.destinations.ExecuteAPMActionScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.InstallScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PatchesDestinationNavArgs
import com.ramcosta.composedestinations.generated.navtype.mODULE_TYPEEnumNavType
import com.ramcosta.composedestinations.generated.navtype.patchesViewModelPatchModeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.uriNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

fun ExecuteAPMActionScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(this, "moduleId", moduleId)
    }
    return handle
}

fun PatchesDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        patchesViewModelPatchModeEnumNavType.put(this, "mode", mode)
    }
    return handle
}

fun InstallScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        // The Uri goes through uriNavType, which stores it directly in the handle under "uri",
        // null included.
        uriNavType.put(this, "uri", uri)
        mODULE_TYPEEnumNavType.put(this, "type", type)
    }
    return handle
}

/*
 * Creates shared enum nav types for the patch mode and module type arguments, each built from its
 * enum's Java class.
 */
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import me.bmax.apatch.ui.screen.MODULE_TYPE
import me.bmax.apatch.ui.viewmodel.PatchesViewModel

val patchesViewModelPatchModeEnumNavType = DestinationsEnumNavType<PatchesViewModel.PatchMode>(PatchesViewModel.PatchMode::class.java)

val mODULE_TYPEEnumNavType = DestinationsEnumNavType<MODULE_TYPE>(MODULE_TYPE::class.java)

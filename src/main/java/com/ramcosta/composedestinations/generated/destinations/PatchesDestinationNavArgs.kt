/*
 * Holds the patch mode, the only argument of the patches destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import me.bmax.apatch.ui.viewmodel.PatchesViewModel

public data class PatchesDestinationNavArgs(
    public val mode: PatchesViewModel.PatchMode
)

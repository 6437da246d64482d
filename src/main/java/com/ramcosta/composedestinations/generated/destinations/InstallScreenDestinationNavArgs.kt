/*
 * Holds both required install screen arguments, destructured in declaration order.
 */
package com.ramcosta.composedestinations.generated.destinations

import me.bmax.apatch.ui.screen.MODULE_TYPE

data class InstallScreenDestinationNavArgs(
    val uri: android.net.Uri,
    val type: MODULE_TYPE
)

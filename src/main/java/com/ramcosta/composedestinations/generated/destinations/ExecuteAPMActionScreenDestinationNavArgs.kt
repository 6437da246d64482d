/*
 * Carries the required moduleId for ExecuteAPMActionScreenDestination's route and screen.
 */
package com.ramcosta.composedestinations.generated.destinations

data class ExecuteAPMActionScreenDestinationNavArgs(
    val moduleId: String,
)

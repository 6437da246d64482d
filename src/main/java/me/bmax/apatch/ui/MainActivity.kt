/*
 * Hosts the whole app UI: it builds one navigation controller, a bottom bar of five tabs and a
 * DestinationsNavHost for the root graph that draws the current screen inside the scaffold
 * padding. Each tab is a triple of destination, label string and icon drawable. The bar marks a
 * tab as selected by comparing it with the current destination, which is read as state from the
 * controller, so the highlight follows every navigation, including back presses.
 */
package me.bmax.apatch.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.*
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.*
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.*
import com.ramcosta.composedestinations.utils.*
import me.bmax.apatch.R
import me.bmax.apatch.ui.theme.APatchTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            APatchTheme {
                val navController = rememberNavController()
                val navigator = navController.rememberDestinationsNavigator()
                val current by navController.currentDestinationAsState()
                // The order of this list is the left-to-right order of the bar. Adding a tab means
                // adding a triple with its generated destination, a string resource and a
                // drawable.
                val tabs = listOf(
                    Triple(HomeScreenDestination, R.string.home, R.drawable.device_mobile_down),
                    Triple(KPModuleScreenDestination, R.string.kpm, R.drawable.info_circle_filled),
                    Triple(SuperUserScreenDestination, R.string.su_title, R.drawable.launcher_splash),
                    Triple(APModuleScreenDestination, R.string.apm, R.drawable.package_import),
                    Triple(SettingScreenDestination, R.string.settings, R.drawable.settings),
                )
                Scaffold(bottomBar = {
                    NavigationBar {
                        tabs.forEach { (destination, label, icon) ->
                            NavigationBarItem(
                                selected = current == destination,
                                onClick = {
                                    navigator.navigate(destination) {
                                        // Popping to the graph root before each switch keeps the
                                        // back stack one tab deep. saveState and restoreState keep
                                        // each tab's own stack and scroll position across
                                        // switches. launchSingleTop stops a tap on the current tab
                                        // from stacking a second copy.
                                        popUpTo(NavGraphs.root) { saveState = true }
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                },
                                icon = { Icon(painterResource(icon), null) },
                                label = { Text(stringResource(label)) },
                            )
                        }
                    }
                }) { padding ->
                    DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, modifier = Modifier.padding(padding))
                }
            }
        }
    }
}

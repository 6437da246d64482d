/*
 * Defines reusable composable lambdas for the module screen: a small "META" badge, button and
 * import icons, and an empty-list message. Each is stored as a value of composable function type,
 * so it can be passed as slot content. metaBadge itself does this by passing metaBadgeLabel as its
 * Surface content.
 */
package me.bmax.apatch.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.bmax.apatch.R

/**
 * onTertiary contrasts with the tertiary Surface in metaBadge, and a single ellipsized line keeps
 * the badge one row high.
 */
internal val metaBadgeLabel: @Composable () -> Unit = {
    Text(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 1.dp),
        text = "META",
        color = MaterialTheme.colorScheme.onTertiary,
        style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * The label's padding, not a fixed size, sets how large the badge is.
 */
internal val metaBadge: @Composable () -> Unit = {
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = MaterialTheme.colorScheme.tertiary,
        content = metaBadgeLabel
    )
}

/**
 * The RowScope receiver limits use to Row-scoped content. The string resource gives screen readers
 * a description.
 */
internal val webUiButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.webui),
        contentDescription = stringResource(R.string.apm_webui_open),
        modifier = Modifier.size(20.dp),
    )
}

internal val actionButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.play_circle),
        contentDescription = stringResource(R.string.apm_action),
        modifier = Modifier.size(20.dp),
    )
}

/**
 * A null contentDescription marks this icon as decorative for accessibility services.
 */
internal val packageImportIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.package_import),
        contentDescription = null,
    )
}

/**
 * fillParentMaxSize comes from LazyItemScope, so this single item fills the list's viewport and
 * the message sits centered in it.
 */
internal val emptyModuleList: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillParentMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.apm_empty),
            textAlign = TextAlign.Center,
        )
    }
}

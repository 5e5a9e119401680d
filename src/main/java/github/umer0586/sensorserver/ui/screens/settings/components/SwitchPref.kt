/*
 * Draws a preference row with a title, a small summary and a switch, where a tap anywhere on the
 * row toggles the value. The caller controls the value: the row reports the flipped value through
 * onValueChange and then shows whatever value it is given next.
 */
package github.umer0586.sensorserver.ui.screens.settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun SwitchPref(
    value: Boolean,
    title: @Composable () -> Unit,
    summary: @Composable () -> Unit,
    onValueChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = value, role = Role.Switch, onValueChange = onValueChange)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            title()
            // The summary gets bodySmall as its default text style; the title keeps the
            // surrounding style.
            ProvideTextStyle(MaterialTheme.typography.bodySmall) { summary() }
        }
        // No click handler here, so the row's toggleable handles each tap once.
        Switch(checked = value, onCheckedChange = null)
    }
}

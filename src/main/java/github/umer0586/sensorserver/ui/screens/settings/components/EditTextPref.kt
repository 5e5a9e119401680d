/*
 * Provides a tap-to-edit text preference: the row shows the saved value, and a tap opens a text
 * field with a Save button. The draft lives in local state and reaches the caller only through
 * onValueChange on Save, so the caller's value stays the source of truth.
 */
package github.umer0586.sensorserver.ui.screens.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A preference that shows its value and, once tapped, an editor whose text is handed to
 * onValueChange only when the validator (true means invalid) accepts it.
 */
@Composable
fun EditTextPref(
    value: String,
    title: @Composable () -> Unit,
    summary: String,
    validator: (String) -> Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    var editing by remember { mutableStateOf(false) }
    // Keyed on value and editing, so the draft resets to value whenever the editor opens or closes
    // and whenever the caller's value changes. Tapping the row again discards an unsaved edit; if
    // the user typed 80a over 8080, reopening shows 8080.
    var text by remember(value, editing) { mutableStateOf(value) }
    // Checked against the draft on every recomposition, so the error mark and the Save button
    // follow each keystroke.
    val invalid = validator(text)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { editing = !editing }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        title()
        Text(summary, style = MaterialTheme.typography.bodySmall)
        if (!editing) {
            Text(value, color = MaterialTheme.colorScheme.primary)
        } else {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                isError = invalid,
                singleLine = true,
                keyboardOptions = keyboardOptions,
                supportingText = { if (invalid) Text("Invalid value") }
            )
            // Save is disabled while the draft is invalid. Setting editing to false first is
            // harmless: within this click, text still holds the draft that onValueChange receives.
            TextButton(
                enabled = !invalid,
                onClick = {
                    editing = false
                    onValueChange(text)
                }
            ) { Text("Save") }
        }
    }
}

/*
 * Shows the Compose navigation screen inside the app theme, and starts TouchScreenActivity when
 * that screen asks for the touch screen.
 */
package github.umer0586.sensorserver

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import github.umer0586.sensorserver.ui.TouchScreenActivity
import github.umer0586.sensorserver.ui.screens.navigation.NavigationScreen
import github.umer0586.sensorserver.ui.theme.SensorServerTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it runs the Hilt injection and sets up the view-model saved-state
        // holders before setContent builds the UI.
        super.onCreate(savedInstanceState)
        setContent {
            SensorServerTheme {
                NavigationScreen(onTouchScreen = { startActivity(Intent(this, TouchScreenActivity::class.java)) })
            }
        }
    }
}

/*
 * Lets activities inject a WebsocketServerServiceBindHelper. The provider is unscoped, so each
 * injection point gets a new helper on the application context, with its own service binding.
 */
package github.umer0586.sensorserver.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper

@Module
@InstallIn(ActivityComponent::class)
object ProvideAcitivityDeps {

    @Provides
    fun provideWebsocketServerServiceBindHelper(@ApplicationContext context: Context) =
        WebsocketServerServiceBindHelper(context)
}

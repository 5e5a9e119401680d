/*
 * Supplies view models with the settings and sensor repositories and with bind helpers for the
 * WebSocket and HTTP services. No provider is scoped, so every injection gets a fresh instance.
 * Two view models that inject the same helper type therefore hold two separate bindings to one
 * service. All four are built on the application context, not on an activity's.
 */
package github.umer0586.sensorserver.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import github.umer0586.sensorserver.data.repository.SensorsRepository
import github.umer0586.sensorserver.data.repository.SettingsRepository
import github.umer0586.sensorserver.data.service.http.HttpServerServiceBindHelper
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper

@Module
@InstallIn(ViewModelComponent::class)
object ProvideViewModelDeps {

    @Provides
    fun provideSettingsRepo(@ApplicationContext context: Context) = SettingsRepository(context)

    @Provides
    fun provideSensorsRepository(@ApplicationContext context: Context) = SensorsRepository(context)

    @Provides
    fun provideWebsocketServerServiceBindHelper(@ApplicationContext context: Context) =
        WebsocketServerServiceBindHelper(context)

    @Provides
    fun provideHttpServerServiceBindHelper(@ApplicationContext context: Context) =
        HttpServerServiceBindHelper(context)
}

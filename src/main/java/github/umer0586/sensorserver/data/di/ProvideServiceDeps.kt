/*
 * Fills the @Inject SettingsRepository fields of the server services. Being unscoped, it gives
 * each service its own repository over the same settings preferences.
 */
package github.umer0586.sensorserver.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import github.umer0586.sensorserver.data.repository.SettingsRepository

@Module
@InstallIn(ServiceComponent::class)
object ProvideServiceDeps {

    @Provides
    fun provideSettingsRepo(@ApplicationContext context: Context) = SettingsRepository(context)
}

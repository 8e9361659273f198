/*
 * Builds the art service once per app, from Retrofit with Gson conversion and the injected OkHttp
 * client.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The art server's client, over the app's OkHttp client, at the server that ArtService names. */
@Module
@InstallIn(SingletonComponent::class)
object ArtModule {
    @Provides
    @Singleton
    fun provideArtService(@ApplicationContext context: Context, client: OkHttpClient) = ArtService(
        Retrofit.Builder()
            .baseUrl(ArtService.baseUrl(context))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    )
}

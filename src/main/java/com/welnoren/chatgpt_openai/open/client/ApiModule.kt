/*
 * Builds the network clients once for the whole app. One OkHttp client with a 60-second read
 * timeout feeds both Retrofit and the WebSocketManager, so REST calls and the stream share its
 * interceptor. Retrofit decodes bodies with Gson and returns RxJava 3 types. Every service built
 * here shares that one Retrofit instance.
 */
package com.welnoren.chatgpt_openai.open.client

import android.content.Context
import app.core.common.WebSocketManager
import app.support.ApiTrackingInterceptor
import app.support.ChatV3CustomService
import app.support.ConfigUtils
import app.support.OpenAiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The chat server's clients, one each for the app: all over one OkHttp client that reports each
 * call (ApiTrackingInterceptor), at the server that ConfigUtils names.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ApiTrackingInterceptor())
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ConfigUtils.baseUrl(context))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideChatV3CustomService(retrofit: Retrofit) = ChatV3CustomService(retrofit)

    @Provides
    @Singleton
    fun provideOpenAiChatService(retrofit: Retrofit) = OpenAiChatService(retrofit)

    @Provides
    @Singleton
    fun provideOpenAiService(retrofit: Retrofit) = OpenAiService(retrofit)

    @Provides
    @Singleton
    fun provideWebSocketManager(@ApplicationContext context: Context, client: OkHttpClient) =
        WebSocketManager(client, ConfigUtils.streamUrl(context))
}

/*
 * Wraps a Retrofit interface for the art server and keeps the server's address in the app
 * preferences, where a stored value overrides the bundled resource. Paths are relative, so they
 * resolve under the base URL. Suspend calls throw on a failed request or a non-2xx reply, and
 * callers catch this. Gson leaves null fields out by default, so a request with no style sends no
 * style key.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.content.Context
import app.support.AppPreferences
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.gson.annotations.SerializedName
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The art server of the AI-art and wallpaper screens: art styles, generated pictures and
 * wallpapers. The code names no host for it: it is the setting art_base_url.
 */
class ArtService(retrofit: Retrofit) {
    /**
     * Created once per service from the Retrofit instance it is given.
     */
    val api: Api = retrofit.create(Api::class.java)

    interface Api {
        @GET("api/art/styles")
        suspend fun getStyles(): ArtListResponse<ImageStyleData>

        /** The picture (PNG) of request's prompt, in its style and aspect ratio. */
        @POST("api/art/generate")
        suspend fun generate(@Body request: GenerateArtRequest): ResponseBody

        /** The wallpapers' picture URLs of a category. */
        @GET("api/wallpapers")
        suspend fun getWallpapers(@Query("category") category: String): ArtListResponse<String>
    }

    companion object {
        private const val KEY_BASE_URL = "key_art_base_url"

        /** Base URL of the art server (ends with '/'): the stored setting, else the resource art_base_url. */
        fun baseUrl(context: Context): String =
            AppPreferences.getPreferences()?.getString(KEY_BASE_URL, null) ?: context.getString(R.string.art_base_url)

        /** Points the app at another art server (runs and tests point it at this machine). */
        fun setBaseUrl(baseUrl: String) {
            // With no preferences nothing is stored, and the resource URL stays in use.
            AppPreferences.getPreferences()?.edit()?.putString(KEY_BASE_URL, baseUrl)?.apply()
        }
    }
}

/**
 * Fields missing from the reply stay null, so callers read data with orEmpty().
 */
data class ArtListResponse<T>(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("data") val data: List<T>? = null
)

/** A picture to generate: ratio is "width:height", style the URL of an art style (none: no style). */
data class GenerateArtRequest(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("style") val style: String?,
    @SerializedName("ratio") val ratio: String
)

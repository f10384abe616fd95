package com.elrifen.networking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private fun ResponseBody.saveFile(destFile: String){
    val destinationFile = File(destFile)

    this.byteStream().use { inputStream ->
        FileOutputStream(destinationFile).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }

}
/**
 * reified T keeps the generic type for Gson; returns null when the body is null.
 */
inline fun <reified T> parseResponse(responseBody: ResponseBody?): ApiResponse<T>? {
    return responseBody?.let {
        val gson = Gson()
        val type = object : TypeToken<ApiResponse<T>>() {}.type
        // string() reads and closes the body, so it can be parsed only once.
        gson.fromJson(it.string(), type)
    }
}

/**
 * One Retrofit client (OkHttp with AuthInterceptor, Gson) for the base URL, bearer token and device
 * id set here; changing any of them makes the next api() call build a new client.
 * The setting xapi.host (a Java system property such as http://127.0.0.1:8099) sends every call,
 * to the base URL or to any other URL, to that scheme, host and port instead.
 */
object XApi {
    var baseUrl = "http://localhost/"
        set(value) {
            field = value
            retrofit = null
        }
    var authToken = ""
        set(value) {
            field = value
            retrofit = null
        }
    var deviceId = ""

    private var retrofit: Retrofit? = null
    private val gson = Gson()

    private fun retrofit(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(authToken)).apply {
                System.getProperty("xapi.host")?.toHttpUrlOrNull()?.let { host ->
                    addInterceptor { chain ->
                        val url = chain.request().url.newBuilder().scheme(host.scheme).host(host.host).port(host.port)
                        chain.proceed(chain.request().newBuilder().url(url.build()).build())
                    }
                }
            }.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .also { retrofit = it }
    }

    fun <E> api(clazz: Class<E>): E = retrofit().create(clazz)

    fun apiClient(): IApi = api(IApi::class.java)

    /**
     * Null when the text is not JSON of that shape.
     */
    fun <T> parse(json: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fetches any URL and parses its body; null on a failed call or an empty body.
     */
    suspend inline fun <reified T> getUrl(url: String): T? = withContext(Dispatchers.IO) {
        apiClient().fetchData(url).execute().body()?.string()?.let { parse(it, T::class.java) }
    }
}

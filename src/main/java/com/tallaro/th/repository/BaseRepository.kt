/*
 * Provides shared networking setup for repositories. Each instance builds one OkHttpClient with
 * long timeouts, no cache and body-level logging, and holds the header values subclasses send with
 * every request. retrofit() wraps that client in a Gson-backed Retrofit on demand. It also stores
 * a user record locally, inserting when none exist and updating otherwise.
 */
package com.tallaro.th.repository

import android.content.Context
import android.view.View
import com.tallaro.th.entity.EntityUser
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

open class BaseRepository(private val context: Context) {
    private val httpClient: OkHttpClient
    private var loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
    private var dbUserRepository: DBUserRepository? = null
    var preload: View? = null

    init {
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Connect waits up to 120 s, and reads and writes up to 60 s each; cache(null) means no
        // HTTP response cache is used.
        httpClient = OkHttpClient().newBuilder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    val contentType = "application/json"
    val urlEncoded = "application/x-www-form-urlencoded"
    /**
     * Read once at construction from the default locale, giving a code such as "en"; "th" applies
     * only if the language comes back null.
     */
    val acceptLanguage = Locale.getDefault().language ?: "th"
    val platform = "android"
    val version = "3.2.4 (1340)"


    /** The same Retrofit, for callers that name no deserializer type. */
    fun retrofit(): Retrofit = retrofit<Any>()

    /**
     * Each call builds a fresh Retrofit with default Gson, the base URL (the system property
     * shop.api.url, else the production host) and this instance's
     * httpClient.
     */
    fun <T> retrofit(deserializer: JsonDeserializer<T>? = null): Retrofit {
        val builder = GsonBuilder()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("shop.api.url", "https://api.store.example"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    builder.create()
                )
            )
            .client(httpClient)
            .build()
    }

    /**
     * Creates DBUserRepository on first use, then reads all users. An empty list leads to
     * insertUser and any other result to updateUser, and callback is passed straight to whichever
     * runs.
     */
    fun saveUserToDatabase(data: EntityUser, callback: (status: Boolean) -> Unit) {
        if (dbUserRepository == null) {
            dbUserRepository = DBUserRepository(context)
        }
        dbUserRepository?.getAllUser { dataUserList ->
            if (dataUserList.isEmpty()) {
                dbUserRepository?.insertUser(data, callback)
            } else {
                dbUserRepository?.updateUser(data, callback)
            }
        }
    }

}

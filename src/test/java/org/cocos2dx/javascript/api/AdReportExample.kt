package org.cocos2dx.javascript.api

import com.leeequ.basebiz.api.ApiRequest
import com.telvovex.na.test.Backend
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.system.exitProcess

/**
 * Example: posts one ad report through [AdApiService] to the backend stand-in (started on a free 127.0.0.1 port)
 * and prints the answer. Start it as README.md says.
 */
fun adApiService(baseUrl: String): AdApiService = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    .build()
    .create(AdApiService::class.java)

fun main() {
    val service = adApiService(Backend.start() + "/")
    val answer = service.reportAd(ApiRequest("reward_video", "1", "show")).blockingFirst()
    println("answer: code=${answer.code} message=${answer.message}")
    Backend.awaitLine("ad report:")
    exitProcess(0)
}

/*
 * Declares a Retrofit service that posts an ad report and emits the server's empty-data response
 * through an RxJava Observable.
 */
package org.cocos2dx.javascript.api

import com.leeequ.basebiz.api.ApiRequest
import com.leeequ.basebiz.api.ApiResponse
import com.leeequ.basebiz.api.bean.EmptyData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AdApiService {

    /**
     * 广告上报
     */
    @POST
    fun reportAd(
        @Body request: ApiRequest,
        @Url url: String = HabityApiUrl.sAdReport
    ): Observable<ApiResponse<EmptyData>>
}

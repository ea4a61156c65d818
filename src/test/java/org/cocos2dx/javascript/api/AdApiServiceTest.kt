package org.cocos2dx.javascript.api

import com.leeequ.basebiz.api.ApiRequest
import com.telvovex.na.test.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdApiServiceTest {

    @Test
    fun reportReachesTheBackendAtTheDefaultUrl() {
        val answer = adApiService(Backend.start() + "/").reportAd(ApiRequest("banner", "7", "click")).blockingFirst()

        assertEquals(0, answer.code)
        val line = Backend.awaitLine("POST /" + HabityApiUrl.sAdReport + " ")
        assertTrue(line, line != null && line.endsWith("\"code\":0,\"message\":\"ok\"}"))
        val report = Backend.awaitLine("ad report:")
        assertEquals("ad report: {\"adType\":\"banner\",\"adIndex\":\"7\",\"event\":\"click\"}", report)
    }
}

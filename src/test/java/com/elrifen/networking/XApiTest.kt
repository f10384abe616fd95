package com.elrifen.networking

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XApiTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        XApi.authToken = ""
    }

    private fun ping() = runBlocking { XApi.apiClient().ping(server.url("/ping").toString()) }

    @Test
    fun sendsBearerTokenOrElseDeviceId() {
        XApi.baseUrl = server.url("/").toString()
        XApi.deviceId = "GALAXY_ME-1"
        server.enqueue(MockResponse().setBody("{\"hello\":\"a\"}"))
        server.enqueue(MockResponse().setBody("{\"hello\":\"b\"}"))

        XApi.authToken = "token-1"
        ping()
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))

        XApi.authToken = ""
        ping()
        val request = server.takeRequest()
        assertNull(request.getHeader("Authorization"))
        assertEquals("GALAXY_ME-1", request.getHeader("deviceId"))
    }

    @Test
    fun processResponseKeepsDataOnSuccessAndCodeAndMessageOnFailure() {
        XApi.baseUrl = server.url("/").toString()
        val repository = object : BaseRepository<IApi>(IApi::class.java) {}
        server.enqueue(MockResponse().setBody("{\"hello\":\"world\"}"))
        server.enqueue(MockResponse().setResponseCode(401).setStatus("HTTP/1.1 401 Unauthorized"))

        val ok = ping()
        val success = repository.processResponse(ok) { ok.body()?.hello }
        assertTrue(success.isSuccessfull)
        assertEquals("world", success.data)

        val denied = ping()
        val failure = repository.processResponse(denied) { denied.body()?.hello }
        assertFalse(failure.isSuccessfull)
        assertEquals(401, failure.errorCode)
        assertEquals("Unauthorized", failure.message)
        assertNull(failure.data)
    }
}

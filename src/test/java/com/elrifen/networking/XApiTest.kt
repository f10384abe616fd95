/*
 * Runs XApi's client against a local MockWebServer. The server is shut down after each test, and
 * the shared auth token is cleared then as well. The tests check the headers each request carries
 * and that a dropped connection surfaces as an IOException. They also check that a download cut
 * off midway leaves no file, and how BaseRepository.processResponse turns successful and failed
 * responses into a result.
 */
package com.elrifen.networking

import com.elrifen.versionup.SimpleDownload
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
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

    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly started server
     * on its own port.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        // XApi's settings outlive a test instance, so the token is cleared to keep one test's
        // login out of the next.
        XApi.authToken = ""
    }

    /**
     * ping is given a full URL to this server's /ping, and runBlocking waits for the suspend call
     * to finish.
     */
    private fun ping() = runBlocking { XApi.apiClient().ping(server.url("/ping").toString()) }

    @Test
    fun sendsDeviceIdAndTheBearerTokenWhenSet() {
        XApi.baseUrl = server.url("/").toString()
        XApi.deviceId = "GALAXY_ME-1"
        server.enqueue(MockResponse().setBody("{\"hello\":\"a\"}"))
        server.enqueue(MockResponse().setBody("{\"hello\":\"b\"}"))

        XApi.authToken = "token-1"
        ping()
        // takeRequest returns requests in arrival order, so this is the first ping, sent with the
        // token.
        val authorized = server.takeRequest()
        assertEquals("Bearer token-1", authorized.getHeader("Authorization"))
        assertEquals("GALAXY_ME-1", authorized.getHeader("deviceId"))

        XApi.authToken = ""
        ping()
        val request = server.takeRequest()
        // With an empty token the Authorization header is left out entirely, and the device id is
        // still sent.
        assertNull(request.getHeader("Authorization"))
        assertEquals("GALAXY_ME-1", request.getHeader("deviceId"))
    }

    @Test
    fun aDroppedConnectionFailsTheCallAndSendsNothingWithoutTheHeaders() {
        XApi.baseUrl = server.url("/").toString()
        XApi.deviceId = "GALAXY_ME-1"
        XApi.authToken = "token-1"
        // Every request, including any retry the client makes, is answered by closing the socket
        // after the request is read.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }

        assertTrue(runCatching { ping() }.exceptionOrNull() is IOException)
        // requestCount includes any retries, so each attempt is checked for both headers.
        repeat(server.requestCount) {
            val request = server.takeRequest()
            assertEquals("Bearer token-1", request.getHeader("Authorization"))
            assertEquals("GALAXY_ME-1", request.getHeader("deviceId"))
        }
    }

    @Test
    fun aDownloadCutOffMidwayFailsAndLeavesNoFile() {
        // The 64 KiB body is sent in 1 KiB chunks and the connection drops partway, so reading
        // fails in the middle of the copy.
        server.enqueue(MockResponse().setChunkedBody("x".repeat(64 * 1024), 1024)
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        // Creating the default folder first means the failure can only come from the cut-off body.
        SimpleDownload.FOLDER_DEFAULT.mkdirs()

        val body = URL(server.url("/app.apk").toString()).openStream()
        assertTrue(runCatching { SimpleDownload.saveFile(body, "app.apk") }.exceptionOrNull() is IOException)
        // saveFile must throw and also leave no partial app.apk behind.
        assertFalse(SimpleDownload.filename("app.apk").exists())
    }

    @Test
    fun processResponseKeepsDataOnSuccessAndCodeAndMessageOnFailure() {
        XApi.baseUrl = server.url("/").toString()
        val repository = object : BaseRepository<IApi>(IApi::class.java) {}
        server.enqueue(MockResponse().setBody("{\"hello\":\"world\"}"))
        // Here the status line's reason, "Unauthorized", is what becomes the failure's message.
        server.enqueue(MockResponse().setResponseCode(401).setStatus("HTTP/1.1 401 Unauthorized"))

        val ok = ping()
        // The lambda supplies the data kept on success; on failure the result's data stays null.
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

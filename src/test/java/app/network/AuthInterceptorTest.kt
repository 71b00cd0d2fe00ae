/*
 * Checks AuthInterceptor against a JDK HttpServer on a free local port. The server answers every
 * path with status 200 and whatever envelope the test last put in body. A Status of 200 gives the
 * Data field as the response body. Any other Status, or a body that is not JSON, gives code 501
 * with the server's text unchanged.
 */
package app.network

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private var body = ""
    /**
     * Binding to port 0 lets the OS pick a free port; call reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build()

    @After
    fun stop() = server.stop(0)

    private fun call(envelope: String): Pair<Int, String> {
        body = envelope
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/api").build()
        // use closes the response, so the body is read inside it.
        return client.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Test
    fun status200GivesTheData() {
        assertEquals(200 to "[1,2]", call("""{"Status":200,"Message":"","Data":[1,2]}"""))
    }

    @Test
    fun anotherStatusOrABodyThatIsNotJsonFailsWithTheServersText() {
        assertEquals(501 to """{"Status":500,"Message":"no","Data":null}""", call("""{"Status":500,"Message":"no","Data":null}"""))
        assertEquals(501 to "not json", call("not json"))
    }
}

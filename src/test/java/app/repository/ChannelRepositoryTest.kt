package app.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.data.DataSource
import app.data.RemoteDataSource
import app.network.NetworkHelperImpl
import app.prefs.AppPreferencesHelper
import com.dalberio.livetv.cameroon.R
import com.dalberio.livetv.repository.entity.Channel
import com.dalberio.livetv.repository.entity.DirectUrl
import com.dalberio.livetv.repository.entity.Resource
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = ChannelRepository(context, RemoteDataSource(DataSource(), NetworkHelperImpl(context), context),
        null, AppPreferencesHelper(context, "liveTvPref"), Dispatchers.IO)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"url": "http://127.0.0.1/live.m3u8"}""".toByteArray()) } }
        createContext("/bad") { it.sendResponseHeaders(503, -1); it.close() }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun fetch(path: String) = runBlocking { repository.getRtsDirectUrl("http://127.0.0.1:${server.address.port}$path").toList() }.single()

    @Test
    fun currentChannelRoundTripsPrefsAndLogoFile() {
        assertNull(repository.currentChannel)
        val logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        repository.setCurrentChannel(Channel("1", "CRTV Radio", "News", "http://l/logo.png", "http://s/live", null, "http://site",
            mapOf("facebook" to "crtv"), mapOf("Douala" to "94.0"), logo, true))

        val c = repository.currentChannel!!
        assertEquals(listOf("CRTV Radio", "News", "http://l/logo.png", "http://s/live", "http://site", mapOf("facebook" to "crtv"), mapOf("Douala" to "94.0")),
            listOf(c.name, c.description, c.logoUrl, c.url, c.webSite, c.socialNetworks, c.frequencies))
        val file = File(context.filesDir, "current_radio_channel_logo.png")
        assertEquals(Color.RED, file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(1, 1))

        // A channel without a logo or maps removes the old logo and stores empty maps.
        repository.setCurrentChannel(Channel("2", "Other", null, null, "http://s/other", null, null, null, null, null, null))
        assertFalse(file.exists())
        assertEquals(emptyMap<String, String>(), repository.currentChannel!!.frequencies)
    }

    @Test
    fun rtsDirectUrlIsTheServersUrl() {
        val result = fetch("/ok") as Resource.Success
        assertEquals("http://127.0.0.1/live.m3u8", (result.data as DirectUrl).url)
    }

    @Test
    fun rtsDirectUrlServerFailureIsError() {
        assertEquals("HTTP 503 Service Unavailable", (fetch("/bad") as Resource.Error).error.message)
    }

    @Test
    fun rtsDirectUrlWithoutNetworkIsNoConnectionError() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        assertEquals(context.getString(R.string.text_no_internet_connexion), (fetch("/ok") as Resource.Error).error.message)
    }
}

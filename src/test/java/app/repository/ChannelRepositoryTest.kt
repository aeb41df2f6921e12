/*
 * Tests that setting the repository's current channel stores it so it can be read back. Its text
 * fields and maps come back equal, and its logo bitmap is written as a PNG file in the app's files
 * directory.
 */
package app.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.data.DataSource
import app.data.RemoteDataSource
import app.network.NetworkHelperImpl
import app.prefs.AppPreferencesHelper
import com.dalberio.livetv.repository.entity.Channel
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * With native graphics mode, Bitmap compression and decoding work for real, so the logo file's
 * pixel colour can be checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = ChannelRepository(context, RemoteDataSource(DataSource(), NetworkHelperImpl(context), context),
        null, AppPreferencesHelper(context, "liveTvPref"), Dispatchers.IO)

    @Test
    fun currentChannelRoundTripsPrefsAndLogoFile() {
        // A fresh store has no current channel yet.
        assertNull(repository.currentChannel)
        // A 4×4 bitmap filled red; after PNG encoding and decoding, pixel (1, 1) must still be
        // Color.RED.
        val logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        repository.setCurrentChannel(Channel("1", "CRTV Radio", "News", "http://l/logo.png", "http://s/live", null, "http://site",
            mapOf("facebook" to "crtv"), mapOf("Douala" to "94.0"), logo, true))

        // Id, enabled and the bitmap object are not compared; the logo is checked through its file
        // instead.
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
}

/*
 * Tests how the radio view model turns channel documents into channels. Each load names a JSON
 * file in the firestore.data system property and calls loadChannels. It checks that Loading is
 * posted first, then idles the main looper to get Success or Error.
 */
package app.radio

import android.os.Looper
import app.firebase.AppFirebaseHelper
import app.repository.ChannelRepository
import com.dalberio.livetv.repository.entity.Resource
import com.dalberio.livetv.ui.radio.RadioViewModel
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioDocumentListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One view model per test instance; its repository gets the Firebase helper and
     * Dispatchers.IO, and every other collaborator is null.
     */
    private val viewModel = RadioViewModel(ChannelRepository(context, null,
        AppFirebaseHelper(FirebaseFirestore.b(context, null, null, null, "(default)", null, null), null, null), null, Dispatchers.IO))

    @After
    fun clearData() {
        // Clears the property so no later test reads this test's file.
        System.clearProperty("firestore.data")
    }

    private fun load(data: String): Resource<List<com.dalberio.livetv.repository.entity.Channel>> {
        System.setProperty("firestore.data", data)
        viewModel.loadChannels()
        // Seeing Loading before idling shows the result arrives through the main looper, not
        // during the call.
        assertTrue(viewModel.channels.value is Resource.Loading)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.channels.value!!
    }

    @Test
    fun documentsBecomeChannelsInOrderWithMissingMapsNull() {
        val file = File.createTempFile("firestore", ".json").apply {
            writeText("""{"radio_channels": {"r1": {"name": "One", "stream_url": "http://s/1", "frequencies": {"Douala": "94.0"}},
                "r2": {"name": "Two", "social_networks": {"facebook": "two"}, "enabled": false}}}""")
        }
        // Channels come back as r1 then r2. r1 has no social_networks and r2 has no frequencies,
        // so those maps read as null, while r2's enabled false is kept.
        val channels = (load(file.path) as Resource.Success).data
        assertEquals(listOf("r1" to "One", "r2" to "Two"), channels.map { it.id to it.name })
        assertEquals(mapOf("Douala" to "94.0"), channels[0].frequencies)
        assertNull(channels[0].socialNetworks)
        assertNull(channels[1].frequencies)
        assertEquals(false, channels[1].enabled)
    }

    @Test
    fun queryFailureIsError() {
        // The file is never created, so the query fails and the error message names it.
        val error = (load(File(context.filesDir, "missing.json").path) as Resource.Error).error
        assertTrue(error.message!!.contains("missing.json"))
    }
}

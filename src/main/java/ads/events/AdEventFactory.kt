/*
 * Turns an ad player's event URL and its parsed parameter map into typed event objects, and also
 * acts as a byte copier, failure logger, executor factory, crypto factory and status-to-exception
 * mapper. The constructor's kind is read only by createExecutor and createCrypto, so one
 * instance's kind fixes both of those results. Event builders pull named parameters and apply
 * defaults when a value is missing or can't be parsed. serializeBundle packs records into a Bundle
 * and returns its marshalled Parcel bytes.
 */
package ads.events

import a8.Marker
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.api.Status
import d2.Frame
import d5.Parcelables
import d6.CryptoFactory
import d6.SmsRetrieverClientLog
import com.google.android.gms.tasks.OnFailureListener
import m2.ByteBufferUtil.ArraySlice
import n5.ApiException
import n5.ApiExceptionWithStatus
import o5.ExecutorFactory
import p2.ControlsEvent
import p2.ErrorDetailEvent
import p2.ErrorEvent
import p2.Event
import p2.FullscreenEvent
import p2.SkipEvent
import p2.TimeEvent
import p2.TypedEvent
import p2.AdDurationEvent
import p2.ValueEvent
import p2.VolumeEvent
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import q1.Options
import q4.Record
import s1.Source
import x7.ReceiverFactory
import x7.ThreadFactories
import a2.ByteArrayResult
import e2.ByteCopier
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.concurrent.Executors
import javax.crypto.Cipher

/**
 * The other methods never read kind, so it changes nothing outside executor and crypto creation.
 */
class AdEventFactory(val kind: Int): ByteCopier, OnFailureListener, ExecutorFactory, CryptoFactory, StatusExceptionMapper, Marker {
    override fun copyBytes(resource: Source<Frame>, options: Options): Source<ByteArray> {
        val buffer = resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer()
        // The backing array is only used directly when it is writable and exactly covers the buffer.
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit()) else null
        val bytes: ByteArray
        // On this branch the result is the buffer's own backing array, so writes to either one
        // show up in the other.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // Reading through a fresh view from position 0 to the limit leaves the source buffer's
            // position alone, so a limit of 100 yields a 100-byte array.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            copy.position(0)
            copy.get(bytes)
        }
        return ByteArrayResult(bytes)
    }
    override fun onFailure(e: Exception) { SmsRetrieverClientLog.logger.log("SmsRetrieverClient failed to start: ${e.message}") }
    /**
     * Kind 19 gives a ReceiverFactory, and every other kind gets a single-thread executor built
     * with the shared thread factory.
     */
    override fun createExecutor() = when(kind) {
        19 -> ReceiverFactory()
        else -> Executors.newSingleThreadExecutor(ThreadFactories.threadFactory)
    }
    /**
     * Kind 12 builds a KeyPairGenerator, 11 a Cipher and any other kind a Signature, each using
     * the default provider lookup when provider is null; an unknown algorithm name makes
     * getInstance throw.
     */
    override fun createCrypto(s: String, provider: Provider?) = when(kind) {
        12 -> provider?.let { KeyPairGenerator.getInstance(s, it) } ?: KeyPairGenerator.getInstance(s)
        11 -> provider?.let { Cipher.getInstance(s, it) } ?: Cipher.getInstance(s)
        else -> provider?.let { Signature.getInstance(s, it) } ?: Signature.getInstance(s)
    }
    /**
     * A non-null w on the status selects ApiExceptionWithStatus, and otherwise a plain
     * ApiException.
     */
    override fun toException(status: Status) = if (status.w != null) ApiExceptionWithStatus(status) else ApiException(status)
    /**
     * The check is exact and case-sensitive, so "TRUE", an empty value or a missing key all give
     * false.
     */
    fun fullscreenEvent(url: String, params: Map<String, String>): Event = FullscreenEvent(url, params["fullscreen"] == "true")
    fun eventOfType3(url: String): Event = TypedEvent(url, 3)
    fun eventOfType8(url: String): p2.Event = TypedEvent(url, 8)
    fun eventOfType9(url: String): p2.Event = TypedEvent(url, 9)
    fun eventOfType10(url: String): p2.Event = TypedEvent(url, 10)
    fun eventOfType11(url: String): p2.Event = TypedEvent(url, 11)
    fun eventOfType12(url: String): p2.Event = TypedEvent(url, 12)
    fun eventOfType13(url: String): p2.Event = TypedEvent(url, 13)
    fun eventOfType14(url: String): p2.Event = TypedEvent(url, 14)
    fun timeOffsetEvent(url: String, params: Map<String, String>): Event = ValueEvent(url, params["time"], 1)
    /**
     * The URL itself is parsed as a query string: "a=1&qualities[]=720p&QUALITIES[]=1080p" yields
     * ["720p", "1080p"], because the key match ignores case. Parts without "=" are dropped, and
     * "qualities[]=a=b" keeps only "a". An empty URL gives a null list instead of an empty one.
     */
    fun qualitiesEvent(url: String): p2.Event {
        if (url.length == 0) return ValueEvent(url, null)
        val split: List<String> = url.split("&")
        if (split.size < 1) return ValueEvent(url, null)
        var arrayList = ArrayList<String>()
        for (next in split) {
            val split2: List<String> = next.split("=")
            if (split2.size > 1 && split2[0].equals("qualities[]", true)) {
                arrayList.add(split2[1])
            }
        }
        return ValueEvent(url, arrayList)
    }

    fun qualityEvent(url: String, params: Map<String, String>): Event = ValueEvent(url, params["quality"], 2)
    fun timeEvent3(url: String, params: Map<String, String>): Event = ValueEvent(url, params["time"], 3)
    fun timeEvent4(url: String, params: Map<String, String>): Event = ValueEvent(url, params["time"], 4)
    fun eventOfType15(url: String): p2.Event = TypedEvent(url, 15)
    fun eventOfType16(url: String): p2.Event = TypedEvent(url, 16)
    fun timeEvent5(url: String, params: Map<String, String>): Event = ValueEvent(url, params["time"], 5)
    fun eventOfType17(url: String): p2.Event = TypedEvent(url, 17)
    fun eventOfType18(url: String): p2.Event = TypedEvent(url, 18)
    fun replayEvent(url: String, params: Map<String, String>): Event = ValueEvent(url, params["replay"], 6)
    /**
     * The volume string is passed through unparsed, while muted follows Kotlin's toBoolean, which
     * ignores case, so "True" counts as true and a missing key means false.
     */
    fun volumeEvent(url: String, params: Map<String, String>): p2.Event = VolumeEvent(url, params["volume"], params["muted"]?.toBoolean() ?: false)
    fun eventOfType19(url: String): p2.Event = TypedEvent(url, 19)
    /**
     * The records are stored under key "c". The Parcel is recycled only after marshall has
     * produced its byte array, so the returned bytes stay valid after recycling.
     */
    fun serializeBundle(list: List<Record>): ByteArray {
        var arrayList = Parcelables.toParcelableList(list)
        var bundle = Bundle()
        bundle.putParcelableArrayList("c", arrayList)
        var obtain = Parcel.obtain()
        obtain.writeBundle(bundle)
        val marshall = obtain.marshall()
        obtain.recycle()
        return marshall
    }

    fun errorEvent(url: String, params: Map<String, String>): Event = ErrorEvent(url, params["reason"], params["error"])
    /**
     * A missing or non-numeric skipOffset such as "abc" becomes 0.0. parseBoolean ignores case and
     * treats null as false, and position is passed on raw and may be null.
     */
    fun skipEvent(url: String, params: Map<String, String>): p2.Event = SkipEvent(url,
        params["skipOffset"].let {
                it?.toFloatOrNull()
            } ?: 0.0f, java.lang.Boolean.parseBoolean(params["autoplay"]), params["position"])

    /**
     * A missing or unparsable duration defaults to 1.0, not 0, so "x" gives 1.0 and "15.5" gives
     * 15.5.
     */
    fun adDurationEvent(url: String, params: Map<String, String>): Event = AdDurationEvent(url, params["adData[adDuration]"].let { it?.toFloatOrNull() ?: 1.0f }
    )
    fun timeEvent(url: String, params: Map<String, String>): Event = TimeEvent(url, params["time"] as String?)
    fun eventOfType0(url: String): p2.Event = TypedEvent(url, 0)
    fun eventOfType1(url: String): p2.Event = TypedEvent(url, 1)
    fun eventOfType2(url: String): p2.Event = TypedEvent(url, 2)
    /**
     * Like muted, controls is true for "true" in any case and false when it is absent.
     */
    fun controlsEvent(url: String, params: Map<String, String>): Event = ControlsEvent(url, params["controls"]?.toBoolean() ?: false)
    fun durationEvent(url: String, params: Map<String, String>): Event = ValueEvent(url, params["duration"], 0)
    /**
     * All three values are passed as raw strings, and any of them may be null when its key is
     * absent.
     */
    fun errorDetailEvent(url: String, params: Map<String, String>): Event = ErrorDetailEvent(url, params["code"], params["title"], params["message"])
    fun eventOfType4(url: String): p2.Event = TypedEvent(url, 4)
    fun eventOfType5(url: String): p2.Event = TypedEvent(url, 5)
    fun eventOfType6(url: String): p2.Event = TypedEvent(url, 6)
    fun eventOfType7(url: String): p2.Event = TypedEvent(url, 7)
}

/*
 * Runs audio focus for a player whose playback subclasses supply through the abstract hooks.
 * requestFocus asks for lasting focus and, once granted, registers the becoming-noisy receiver and
 * calls onPlay. abandonFocus and releaseFocusAndStop unregister it and call onPause or onStop.
 * AudioFocusListener turns focus changes into these calls.
 */
package media.focus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.MediaMetadataCompat

/**
 * A class implementing audio focus logic.
 */
abstract class AudioFocusController(context: Context){
    /**
     * True only between a registration in requestFocus and the next unregistration, so
     * unregisterReceiver runs at most once per registration.
     */
    @JvmField var receiverRegistered: Boolean = false
    /**
     * Set by a transient loss while playing; while true, abandonFocus keeps focus requested so the
     * later gain can resume playback.
     */
    @JvmField var playOnFocusGain: Boolean = false
    abstract fun isPlaying() : Boolean
    abstract fun onPause()
    abstract fun onPlay()
    abstract fun onStop()
    abstract fun setMetadata(metadata: MediaMetadataCompat)
    abstract fun getMetadata() :  MediaMetadataCompat
    abstract fun setVolume(volume : Float)


    @JvmField var context: Context
    @JvmField var audioManager: AudioManager
    @JvmField var focusListener: AudioFocusListener
    /**
     * Unplugging headphones pauses through abandonFocus, but only while something is playing.
     */
    @JvmField val noisyReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                if (isPlaying()) abandonFocus()
            }
        }
    }
    init {
        this.context = context.applicationContext
        this.audioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.focusListener = AudioFocusListener()
    }

    fun abandonFocus() {
        if (!this.playOnFocusGain){
            this.audioManager.abandonAudioFocus(this.focusListener)
        }
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.noisyReceiver)
            this.receiverRegistered = false
        }
        onPause()
    }

    fun requestFocus() {
        val audioFocusResult = this.audioManager.requestAudioFocus(
            this.focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // Unless the request returns 1, no receiver is registered and onPlay is not called.
        if (audioFocusResult != 1) return
        if (!this.receiverRegistered) {
            this.context.registerReceiver(this.noisyReceiver, becomingNoisyFilter)
            this.receiverRegistered = true
        }
        // Playing again, by a gain or by the user, ends the wait, so a later pause abandons focus.
        this.playOnFocusGain = false
        onPlay()
    }

    fun releaseFocusAndStop() {
        this.audioManager.abandonAudioFocus(this.focusListener)
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.noisyReceiver)
            this.receiverRegistered = false
        }
        onStop()
    }

    inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener{
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Resumes only after a transient-loss pause; a player already playing just
                    // gets full volume back after ducking.
                    if (playOnFocusGain && !isPlaying()){
                       requestFocus()
                    }else if(isPlaying()) {
                        setVolume(1.0f);
                    }
                    playOnFocusGain =false
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    audioManager.abandonAudioFocus(this)
                    playOnFocusGain =false
                    releaseFocusAndStop()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (isPlaying()) {
                        // Set before abandonFocus so that it keeps focus and the coming gain
                        // restarts playback.
                        playOnFocusGain =true
                        abandonFocus()
                    }
                }
                // Ducks to a fifth of full volume; the next gain sets it back to 1.0.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> setVolume(
                    0.2f
                )
            }
        }
    }
    companion object{
        @JvmField val becomingNoisyFilter  = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    }
}

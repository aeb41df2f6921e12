/*
 * Plays the selected channel in one of three players, chosen in onResume from the channel's type:
 * ExoPlayer for direct and HLS streams, an embedded Dailymotion web player, or a YouTube player
 * view. onChannelSelected records the channel, logs an analytics event and calls onResume to
 * switch streams, so onResume serves both the lifecycle and channel changes. Each switch, and
 * every onPause, first calls releasePlayers so that no more than one ExoPlayer exists. For
 * "rts_hls" channels the stream URL is fetched in a coroutine, and the result comes back through
 * the view model to RtsUrlHandler, which calls startPlayer. The volumeOn and isFullscreen fields
 * hold state that updateVolumeButton and toggleFullscreen apply to the player, window and layout.
 */
package com.dalberio.livetv.ui.tv;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p_2;
import androidx.viewpager2.widget.ViewPager2;

import app.tv.channels.BaseTvActivity;
import app.tv.channels.ChannelAdapter;
import app.tv.channels.ChannelPagerAdapter;
import app.tv.channels.FullScreenEventSubscriber;
import app.tv.channels.FullScreenListener;
import app.tv.channels.RtsDirectUrlFetch;
import app.tv.channels.TvClickListener;
import app.tv.channels.YouTubeInitListener;
import app.tv.channels.PlayerEventListener;

import com.dailymotion.android.player.sdk.LoadEmbedPageBlock;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.FullScreenHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalberio.livetv.cameroon.R;

import databinding.TvBinding;
import views.ViewLookup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Assertions;

import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.Resource;

import ge.v_2;

import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineDispatcher;

import ta.g_2;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements ChannelSelectListener so the channel list can report a choice through
 * onChannelSelected.
 */
public final class TvActivity extends BaseTvActivity implements ChannelAdapter.ChannelSelectListener {
    /**
     * Created and loaded in onCreate and added to bannerContainer, which toggleFullscreen hides
     * and shows again.
     */
    public AdView bannerAd;

    /**
     * Assigned in onCreate; every other method dereferences it, so none of them may run before
     * onCreate.
     */
    public TvBinding binding;

    /**
     * Null while no ExoPlayer is active; startPlayer sets it and releasePlayers releases it and
     * clears it.
     */
    public ExoPlayer player;

    /**
     * Restored from preferences in onCreate; it picks the volume icon and whether
     * updateVolumeButton mutes the player.
     */
    public boolean volumeOn;

    /**
     * Set to true in the constructor and passed to each new ExoPlayer, so playback starts as soon
     * as the player is ready.
     */
    public boolean playWhenReady;

    /**
     * Flipped by toggleFullscreen and copied to the Dailymotion player's fullscreen button when
     * that player is loaded.
     */
    public boolean isFullscreen;

    /**
     * Stays null until a channel is selected; onResume does nothing while it is null, and
     * RtsUrlHandler uses its name in the error toast.
     */
    public Channel currentChannel;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Yields the TvViewModel on first getValue, taking it from the activity's ViewModelStore or
     * creating it with the default factory; the constructor only wires it.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * The same instance is added in startPlayer and removed in releasePlayers, so the removal
     * matches the listener that was added.
     */
    public final Player.Listener playerListener;
    /**
     * When non-null, onResume hands it new videos through loadVideo instead of initializing the
     * YouTube view again.
     */
    public YouTubePlayer youTubeHelper;


    public TvActivity() {
        this.playWhenReady = true;
        this.volumeOn = true;
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TvViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.playerListener = new PlayerEventListener(this);
    }

    @Override
    public void setUp() {
        // The activity is the lifecycle owner, so each value posted to rtsDirectUrl reaches
        // RtsUrlHandler.invoke with this activity as receiver.
        getViewModel().rtsDirectUrl.d(this, new t2.c_2(new RtsUrlHandler(this)));
    }

    /**
     * Syncs the volume button icon and the player's volume with volumeOn; when player is null only
     * the icon changes.
     */
    public final void updateVolumeButton() {
        View volumeView = binding.playerView.findViewById(R.id.exo_volume_button);
        ImageButton imageButton = (ImageButton) volumeView;
        Drawable drawable = getResources().getDrawable(com.dalberio.livetv.cameroon.R.drawable.ic_baseline_volume_off_24);
        Drawable drawable2 = getResources().getDrawable(com.dalberio.livetv.cameroon.R.drawable.ic_baseline_volume_up_24);
        imageButton.setImageDrawable(volumeOn ? drawable2 : drawable);
        imageButton.setImageDrawable(volumeOn ? drawable2 : drawable);
        if (volumeOn) {
            ExoPlayer currentPlayer = player;
            if (currentPlayer != null) {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) currentPlayer;
                // ExoPlayer requires that player state be read on its application thread; this
                // checks the call is made there.
                exoPlayer.verifyApplicationThread();
                // When volume is on, the level is read from the player's stream volume manager and
                // passed to setVolume; when it is off the player volume is set to 0.
                int volume = exoPlayer.streamVolumeManager.volume;
                ExoPlayer playerAgain = player;
                if (playerAgain != null) {
                    ((ExoPlayerImpl) playerAgain).setVolume((float) volume);
                }
            }
        } else {
            ExoPlayer currentPlayer = player;
            if (currentPlayer != null) {
                ((ExoPlayerImpl) currentPlayer).setVolume(0.0f);
            }
        }
    }

    /**
     * Each branch applies the opposite of the current state and flips isFullscreen at its end, so
     * repeated calls alternate.
     */
    public final void toggleFullscreen() {
        View fullscreenView = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        ImageView imageView = (ImageView) fullscreenView;
        if (isFullscreen) {
            Object ignored = a0.a_2.a;
            imageView.setImageDrawable(a0.a_2.b_2.b(this, com.dalberio.livetv.cameroon.R.drawable.ic_baseline_fullscreen_24));
            binding.dmPlayerWebView.setFullscreenButton(false);
            // Flag 0 clears the immersive flags set on entry, which brings back the status and
            // navigation bars.
            getWindow().getDecorView().setSystemUiVisibility(0);

            f.a_2 actionBar = B();
            if (actionBar != null) {
                actionBar.u();
            }
            View bannerContainer = binding.bannerContainer;
            bannerContainer.setVisibility(View.VISIBLE);
            // Orientation 1 is the platform value for portrait; the banner returns and the
            // guideline goes back to 42% of the parent.
            setRequestedOrientation(1);
            binding.playerGuideline.setGuidelinePercent(0.42f);
            isFullscreen = !isFullscreen;
        } else {
            Object ignored = a0.a_2.a;
            imageView.setImageDrawable(a0.a_2.b_2.b(this, com.dalberio.livetv.cameroon.R.drawable.ic_baseline_fullscreen_exit_24));
            binding.dmPlayerWebView.setFullscreenButton(true);
            // Immersive full screen: hides the status and navigation bars.
            getWindow().getDecorView().setSystemUiVisibility(5894);

            f.a_2 actionBar = B();
            if (actionBar != null) {
                actionBar.f();
            }
            View bannerContainer = binding.bannerContainer;
            bannerContainer.setVisibility(View.GONE);
            // Orientation 0 is the platform value for landscape; the guideline moves to 100% and
            // the banner is removed from the layout, giving the player the freed space.
            setRequestedOrientation(0);
            binding.playerGuideline.setGuidelinePercent(1.0f);
            isFullscreen = !isFullscreen;
        }
    }

    /**
     * Builds a new ExoPlayer on each call without releasing the old one, so callers release first:
     * onResume calls releasePlayers before any path that reaches here.
     */
    public final void startPlayer(String str) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // buildCalled is set right after, marking this builder used so it yields a single player.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl exoPlayer = new ExoPlayerImpl(builder, null);
        // In review mode the URL is the empty string passed in by onResume.
        exoPlayer.setMediaItem(MediaItem.fromUri(str));

        binding.playerView.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(playWhenReady);
        exoPlayer.addListener(playerListener);
        // The listener is attached before prepare, so it sees every state change from the first
        // one.
        exoPlayer.prepare();
        // The field is set before updateVolumeButton because that method reads player to apply the
        // saved volume.
        player = exoPlayer;
        updateVolumeButton();
    }

    @Override
    public void onChannelSelected(Channel channel) {
        // Logged as a select_content analytics event; a null channel logs null id and name, which
        // Bundle accepts.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", channel == null ? null : channel.id);
        bundle.putString("item_name", channel == null ? null : channel.name);
        bundle.putString("content_type", "television");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.a.b(null, "select_content", bundle, false, true, null);
        this.currentChannel = channel;
        // Calls the lifecycle method directly to release the current player and start the new
        // channel; super.onResume runs again as part of it.
        onResume();
        // The change count is kept in preferences, so it carries over between sessions of the
        // activity.
        Integer changeCount = getViewModel().repository.preferences.getNumberOfChannelChanging();
        Objects.requireNonNull(changeCount);
        int number = changeCount.intValue() + 1;
        getViewModel().repository.preferences.setNumberOfChannelChanging(number);
        // Show an interstitial ad every N channel changes.
        if (number % getFirebaseRemoteConfig().getLong("number_of_tv_changing_before_ad") == 0) {
            showInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("BaseActivity", "onCreate: ");
        View inflate = getLayoutInflater().inflate(com.dalberio.livetv.cameroon.R.layout.activity_tv, null, false);
        int i = R.id.banner_container;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.banner_container);
        if (linearLayout != null) {
            i = R.id.dm_player_web_view;
            PlayerWebView playerWebView = (PlayerWebView) ViewLookup.findChildViewById(inflate, R.id.dm_player_web_view);
            if (playerWebView != null) {
                i = R.id.frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, R.id.frame_layout);
                if (frameLayout != null) {
                    i = R.id.linear_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.linear_layout);
                    if (linearLayout2 != null) {
                        i = R.id.pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(inflate, R.id.pager);
                        if (viewPager2 != null) {
                            i = R.id.player_guideline;
                            Guideline guideline = (Guideline) ViewLookup.findChildViewById(inflate, R.id.player_guideline);
                            if (guideline != null) {
                                i = R.id.player_view;
                                PlayerView playerView = (PlayerView) ViewLookup.findChildViewById(inflate, R.id.player_view);
                                if (playerView != null) {
                                    i = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(inflate, R.id.tab_layout);
                                    if (tabLayout != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.youtube_player_view;
                                            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewLookup.findChildViewById(inflate, R.id.youtube_player_view);
                                            if (youTubePlayerView != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                TvBinding binding = new TvBinding(root, linearLayout, playerWebView, frameLayout, linearLayout2, viewPager2, guideline, playerView, tabLayout, toolbar, youTubePlayerView);
                                                this.binding = binding;
                                                setContentView(root);
                                                // Keep the screen on while watching.
                                                getWindow().addFlags(128);
                                                // The toolbar is installed before the action bar is
                                                // fetched, because B() returns the bar built from
                                                // it.
                                                D(binding.toolbar);
                                                f.a_2 actionBar = B();
                                                if (actionBar != null) {
                                                    actionBar.q(true);
                                                }
                                                f.a_2 actionBar2 = B();
                                                if (actionBar2 != null) {
                                                    actionBar2.n(true);
                                                }
                                                View fullscreenView = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
                                                ((ImageView) fullscreenView).setOnClickListener(new TvClickListener(this, 0));
                                                Boolean savedVolumeOn = getViewModel().repository.preferences.isVideoVolumeUp();
                                                Objects.requireNonNull(savedVolumeOn);
                                                // The saved volume state is read before any player
                                                // exists; startPlayer later applies it through
                                                // updateVolumeButton.
                                                volumeOn = savedVolumeOn.booleanValue();
                                                View volumeView = binding.playerView.findViewById(R.id.exo_volume_button);
                                                ((ImageButton) volumeView).setOnClickListener(new TvClickListener(this, 1));
                                                ChannelPagerAdapter channelPagerAdapter = new ChannelPagerAdapter(this);
                                                binding.pager.setAdapter(channelPagerAdapter);
                                                // A 50 dp high banner is built from the unit id in
                                                // resources, placed in bannerContainer and loaded at
                                                // once.
                                                String adUnitId = getString(com.dalberio.livetv.cameroon.R.string.tv_banner_ad_unit_id);
                                                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                                                AdView adView = new AdView(this, adUnitId, adSize);
                                                bannerAd = adView;
                                                binding.bannerContainer.addView(adView);
                                                AdView adView2 = bannerAd;
                                                if (adView2 != null) {
                                                    adView2.loadAd();
                                                }
                                                // Prepares the interstitial that onChannelSelected
                                                // shows every N channel changes.
                                                loadInterstitialAd();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, with no player_view in the layout the
        // message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            z_3.b();
            // Returning true marks the home item as handled, so it is not passed on to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        Channel channel = currentChannel;
        if (channel != null) {

            Log.e("BaseActivity", "onResume: play " + channel.url);
            // In review mode an empty url is passed on instead of the channel's.
            String url = isReviewModeEnabled() ? "" : channel.url;
            // A channel with a null type is treated as "hls", which goes to the ExoPlayer branch
            // below.
            String type = channel.type;
            if (type == null) {
                type = "hls";
            }
            // Throws if the channel has a null URL; in review mode the URL is the empty string and
            // never null.
            Objects.requireNonNull(url);

            // Whatever was playing is stopped first, so switching between player kinds leaves no
            // more than one source active.
            releasePlayers();

            // A switch on the type string: each hash guard is confirmed with equals, so "youtube",
            // "dailymotion" and "rts_hls" get their own branch, and any other type, including a
            // hash match with a different string, starts ExoPlayer.
            int typeHash = type.hashCode();
            if (typeHash != -991745245) {
                if (typeHash != 492758799) {
                    if (typeHash == 1526324513 && type.equals("rts_hls")) {
                        hideWebPlayers();
                        TvViewModel viewModel = getViewModel();
                        Objects.requireNonNull(viewModel);
                        // Loading is posted before the fetch starts, so RtsUrlHandler shows the
                        // progress dialog while the URL is fetched.
                        viewModel.rtsDirectUrl.i(new Resource.Loading<>(null));
                        // Reuses the coroutine scope stored on the view model under the JOB_KEY
                        // tag or creates one from a SupervisorJob and the immediate main
                        // dispatcher, so a failed child does not cancel the scope.
                        CoroutineScope scope = (CoroutineScope) viewModel.a("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
                        if (scope == null) {
                            CoroutineContext job = SupervisorKt.SupervisorJob(null);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
                            Object created = viewModel.c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.d_2(scopeContext));
                            scope = (CoroutineScope) created;
                        }
                        // Fetch the direct stream URL; the result arrives through the view model.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RtsDirectUrlFetch(viewModel, url, null));
                    } else {
                        hideWebPlayers();
                        startPlayer(url);
                    }
                } else if (type.equals("dailymotion")) {
                    // Visibility 0 is VISIBLE and 8 is GONE: only the Dailymotion web view stays
                    // shown.
                    View dmView = binding.dmPlayerWebView;
                    dmView.setVisibility(0);
                    PlayerView playerView = binding.playerView;
                    playerView.setVisibility(8);
                    View youtubePlayerView = binding.youtubePlayerView;
                    youtubePlayerView.setVisibility(8);

                    // The channel URL is passed as the video parameter of the load command.
                    Map<String, String> loadParams = Collections.singletonMap("video", url);

                    PlayerWebView playerWebView = binding.dmPlayerWebView;
                    // D marks the embed page as set up; only the first Dailymotion channel goes
                    // through this block, and later ones only send "load".
                    if (!playerWebView.D) {
                        HashMap<String, String> params = new HashMap<>();

                        params.put("sharing-enable", "false");
                        params.put("watchlater-enable", "false");
                        params.put("like-enable", "false");
                        params.put("collections-enable", "false");
                        params.put("fullscreen-action", "trigger_event");
                        params.put("locale", Locale.getDefault().getLanguage());
                        params.put("queue-enable", "false");

                        if (loadParams.containsKey("queue-enable")) {
                            Object queueEnable = loadParams.get("queue-enable");
                            params.put("queue-enable", queueEnable instanceof String ? (String) queueEnable : null);
                        }
                        Map<String, String> extraParams = MapsKt.emptyMap();
                        Context context = playerWebView.getContext();
                        // One-time SDK setup done by the Dailymotion player before its first load.
                        pa.c_2 sdkState = pa.a_2.a;
                        if (!sdkState.a) {
                            Context appContext = context.getApplicationContext().getApplicationContext();
                            ba.a_2.a(appContext, "Application Context cannot be null");
                            // Checked again after the context is fetched, so the one-time setup
                            // runs only if the flag is still false.
                            if (!sdkState.a) {
                                sdkState.a = true;
                                g_2 sdkManager = g_2.a();
                                Objects.requireNonNull(sdkManager.c);
                                v_2 settings = new v_2(3);
                                v.d_2 component = sdkManager.b;
                                Handler handler = new Handler();
                                Objects.requireNonNull(component);
                                sdkManager.d = new qa.b_2(handler, appContext, settings, sdkManager);
                                ta.b_2 lifecycleCallbacks = ta.b_2.w;
                                if (appContext instanceof Application) {
                                    ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                }
                                WindowManager windowManager = va.a_2.a;
                                va.a_2.c = appContext.getResources().getDisplayMetrics().density;
                                va.a_2.a = (WindowManager) appContext.getSystemService("window");
                                ta.d_2.b.a = appContext.getApplicationContext();
                            }
                        }
                        playerWebView.D = true;
                        playerWebView.J = new ads.events.AdEventFactory(5);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The embed page loads in a coroutine on the main dispatcher with the
                        // player options built above, while execution continues at once to the
                        // load command.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEmbedPageBlock(playerWebView, "https://www.dailymotion.com/embed/", params, extraParams, null));

                    }
                    playerWebView.d("load", loadParams);
                    binding.dmPlayerWebView.onResume();
                    binding.dmPlayerWebView.setEventListener(new FullScreenEventSubscriber(this));
                    // Keeps the web player's own fullscreen button in step with the activity's
                    // state.
                    binding.dmPlayerWebView.setFullscreenButton(isFullscreen);
                } else {
                    hideWebPlayers();
                    startPlayer(url);
                }
            } else if (type.equals("youtube")) {
                View dmView = binding.dmPlayerWebView;
                // Hides the Dailymotion and ExoPlayer views and shows only the YouTube view.
                dmView.setVisibility(8);
                PlayerView playerView = binding.playerView;
                playerView.setVisibility(8);
                View youtubePlayerView = binding.youtubePlayerView;
                youtubePlayerView.setVisibility(View.VISIBLE);

                p_2 lifecycle = v;
                lifecycle.a(binding.youtubePlayerView);

                YouTubeInitListener youTubeInitListener = new YouTubeInitListener(this, url);
                YouTubePlayer youTubeHelper = this.youTubeHelper;
                // If a YouTube player already exists, the new video is loaded from 0 seconds
                // instead of building the view again.
                if (youTubeHelper != null) {
                    youTubeHelper.loadVideo(url, 0.0f);
                } else {
                    IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                    // Sets the iframe player option "rel" to 0.
                    optionsBuilder.addInt("rel", 0);
                    IFramePlayerOptions options = new IFramePlayerOptions(optionsBuilder.builder, null);

                    YouTubePlayerView youTubePlayerView = binding.youtubePlayerView;
                    Objects.requireNonNull(youTubePlayerView);
                    // Manual initialization is refused when the view initializes itself, so the
                    // view must be declared with automatic initialization off.
                    if (youTubePlayerView.enableAutomaticInitialization) {
                        throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false");
                    }
                    youTubePlayerView.legacyTubePlayerView.initialize(youTubeInitListener, true, options);

                    YouTubePlayerView youTubePlayerView2 = binding.youtubePlayerView;
                    FullScreenListener fullScreenListener = new FullScreenListener(this);
                    Objects.requireNonNull(youTubePlayerView2);
                    FullScreenHelper listeners = youTubePlayerView2.fullScreenHelper;
                    Objects.requireNonNull(listeners);
                    // The fullscreen listener is added only on this first initialization, so later
                    // channel changes do not register it again.
                    listeners.fullScreenListeners.add(fullScreenListener);
                }
            } else {
                hideWebPlayers();
                startPlayer(url);
            }
            f.a_2 actionBar = B();
            if (actionBar != null) {
                actionBar.s(channel.name);
            }
        }
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy; later calls return
     * the same instance.
     */
    public final TvViewModel getViewModel() {
        return (TvViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Stops every player kind and is safe with none active; the YouTube player is only paused, so
     * onResume can reuse it through youTubeHelper.
     */
    public final void releasePlayers() {
        binding.dmPlayerWebView.c();

        YouTubePlayer youTubePlayer = youTubeHelper;
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }

        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) currentPlayer;
            exoPlayer.setPlayWhenReady(exoPlayer.getPlayWhenReady());
            // The listener is removed before release, so the released player sends it no more
            // callbacks.
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
        }
        // Clearing the field makes updateVolumeButton and later calls here skip the released
        // player.
        player = null;
    }

    /**
     * Shows the ExoPlayer view and hides both web players; each ExoPlayer path calls it before
     * startPlayer.
     */
    public final void hideWebPlayers() {
        View dmView = binding.dmPlayerWebView;
        dmView.setVisibility(8);
        View playerView = binding.playerView;
        playerView.setVisibility(View.VISIBLE);
        View youtubePlayerView = binding.youtubePlayerView;
        youtubePlayerView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released in the background; onResume rebuilds it from currentChannel when
        // the activity returns.
        releasePlayers();
    }
}

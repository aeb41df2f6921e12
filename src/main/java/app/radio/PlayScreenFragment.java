/*
 * Shows the now-playing screen for one radio channel, taken from the fragment arguments, and keeps
 * its play/pause control in step with a media session served by RadioService. onCreateView binds
 * the views, fills in the channel name, location text and logo, and builds a MediaBrowserCompat.
 * onStart connects that browser. On connection, connectionCallback builds a MediaControllerCompat,
 * attaches it to the activity, wires the play/pause click, reads the current playback state and
 * registers controllerCallback. Both callbacks write playbackState, then call
 * updatePlayPauseVisibility and updatePlayPauseIcon, which read it. onStop unregisters the
 * callback and calls browser.a(). Back presses first collapse the motion layout, then leave.
 */
package app.radio;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.service.RadioService;
import com.dalberio.livetv.utils.PlayerScreenMotionLayout;
import controls.PlayPauseClickListener;
import databinding.RadioPlayScreenBinding;
import com.dalberio.livetv.repository.entity.Channel;
import views.ViewLookup;

import java.util.ArrayList;
import java.util.Map;

public final class PlayScreenFragment extends RadioFragmentBase {
   /**
    * Fixed at 0 by the static initializer at the end of the class.
    */
   public static final int DEFAULT_INDEX;
   /**
    * Null until onCreateView succeeds. Every use goes through checkNotNull, so a callback that
    * fires with no view bound throws instead of touching stale views.
    */
   public RadioPlayScreenBinding binding;
   /**
    * Copied from the "force_play" argument in onCreateView. It is read only on connection, to
    * start playback once the controller is ready.
    */
   public boolean forcePlay;
   /**
    * Rebuilt on every onCreateView. onStart, onStop and the connection callback all throw if it
    * has not been assigned yet.
    */
   public MediaBrowserCompat mediaBrowser;
   /**
    * Never null. The constructor seeds it, and later writes only store a state that was checked or
    * guarded as non-null, so the two update methods can call getState() without checks.
    */
   public PlaybackStateCompat playbackState;
   public final MediaBrowserCompat.ConnectionCallback connectionCallback;
   /**
    * Registered on the session controller once connected and removed in onStop. It must be
    * non-null at both points, or both paths throw IllegalArgumentException.
    */
   public MediaControllerCompat.Callback controllerCallback;

   public PlayScreenFragment() {
      ArrayList<PlaybackStateCompat.CustomAction> customControls = new ArrayList<>();
      long playbackPosition = SystemClock.elapsedRealtime();
      // State 0 is PlaybackStateCompat.STATE_NONE. Until a session state arrives, the screen
      // therefore shows the play icon and hides the progress bar.
      PlaybackStateCompat initialState = new PlaybackStateCompat(0, 0L, 0L, 0.0F, 0L, 0, null, playbackPosition, customControls, -1L, null);
      Bundle metadataBundle = new Bundle();
      // Same key type checks as MediaMetadataCompat.Builder performs
      ArrayMap keyTypes = MediaMetadataCompat.w;
      // keyTypes.e returns a negative index for a key that has no declared type. The put is
      // refused only when the key is known and its declared type differs: 1 for the text check, 0
      // for the long check below.
      if (keyTypes.e("android.media.metadata.MEDIA_ID") >= 0
            && ((Integer) keyTypes.getOrDefault("android.media.metadata.MEDIA_ID", null)).intValue() != 1) {
         throw new IllegalArgumentException("The android.media.metadata.MEDIA_ID key cannot be used to put a String");
      }
      metadataBundle.putCharSequence("android.media.metadata.MEDIA_ID", "");
      if (keyTypes.e("android.media.metadata.DURATION") >= 0
            && ((Integer) keyTypes.getOrDefault("android.media.metadata.DURATION", null)).intValue() != 0) {
         throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
      }
      metadataBundle.putLong("android.media.metadata.DURATION", 0L);
      new MediaMetadataCompat(metadataBundle);
      this.playbackState = initialState;
      // Runs only after onStart has connected mediaBrowser. The non-empty override sets up the
      // controller, UI wiring and callback registration, in that order.
      connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
         @Override
         public void a() {
            Log.e("PlayScreenFragment", "onConnected:");
            FragmentActivity fragmentActivity = PlayScreenFragment.this.requireActivity();
            MediaBrowserCompat browser = PlayScreenFragment.this.mediaBrowser;
            // mediaBrowser is assigned in onCreateView, so a connection before it has run throws here.
            if (browser == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
            }

            MediaSessionCompat.Token token = browser.b();
            MediaControllerCompat sessionController = new MediaControllerCompat(fragmentActivity, token);
            Activity activity = PlayScreenFragment.this.requireActivity();
            // MediaControllerCompat.getMediaController reads the controller back from this
            // decor-view tag. The later lookups, and the one in onStop, depend on this line
            // running first.
            activity.getWindow().getDecorView().setTag(R.id.media_controller_compat_view_tag, sessionController);
            // The token held in sessionController.b.u is cast to the framework token, so the
            // activity also gets a platform MediaController from the same session.
            MediaSession.Token frameworkToken = (MediaSession.Token) sessionController.b.u;
            activity.setMediaController(new MediaController(activity, frameworkToken));
            // When isReviewModeEnabled() returns true, connection leaves the click listener, state
            // read, callback and auto-play unset. The screen then keeps showing the constructor's
            // STATE_NONE.
            if (!PlayScreenFragment.this.isReviewModeEnabled()) {
               PlayScreenFragment fragment = PlayScreenFragment.this;
               MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(fragment.requireActivity());
               RadioPlayScreenBinding currentBinding = fragment.binding;
               Intrinsics.checkNotNull(currentBinding);
               // The listener gets both the fragment and the controller, so a tap can issue
               // transport commands against the connected session.
               currentBinding.playPauseIv.setOnClickListener(new PlayPauseClickListener(fragment, mediaController));
               MediaMetadata metadata = ((MediaControllerCompat.MediaControllerImplApi21) mediaController.a).a.getMetadata();
               if (metadata != null) {
                  MediaMetadataCompat.fromMediaMetadata(metadata);
               }

               MediaControllerCompat.MediaControllerImplApi21 controllerImpl = (MediaControllerCompat.MediaControllerImplApi21) mediaController.a;
               PlaybackStateCompat currentState;
               // Prefer the session's extra binder, fall back to the framework controller
               readState: {
                  // If the extra binder exists and answers, its state is taken and the fallback is
                  // skipped. A RemoteException is only logged and falls through to the framework
                  // controller's state.
                  if (controllerImpl.e.b() != null) {
                     try {
                        currentState = controllerImpl.e.b().h();
                        break readState;
                     } catch (RemoteException e) {
                        Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
                     }
                  }

                  PlaybackState frameworkState = controllerImpl.a.getPlaybackState();
                  if (frameworkState != null) {
                     currentState = PlaybackStateCompat.fromPlaybackState(frameworkState);
                  } else {
                     currentState = null;
                  }
               }

               // Throws when neither source yields a state, for example a session with no state
               // set yet. Because of this check, playbackState never becomes null here.
               Intrinsics.checkNotNullExpressionValue(currentState, "mediaController.playbackState");
               fragment.playbackState = currentState;
               Log.e("PlayScreenFragment", "connected buildTransportControls: " + currentState.getState());
               // The current state is applied right away, because controllerCallback only reports
               // later changes.
               fragment.updatePlayPauseVisibility();
               fragment.updatePlayPauseIcon();
               // Registers the controller callback the same way MediaControllerCompat does
               MediaControllerCompat.Callback callback = fragment.controllerCallback;
               if (callback == null) {
                  throw new IllegalArgumentException("callback must not be null");
               }

               // putIfAbsent makes registration idempotent: a second connection, for example after
               // onStart runs again, only logs and does not register twice.
               if (mediaController.c.putIfAbsent(callback, Boolean.TRUE) != null) {
                  Log.w("MediaControllerCompat", "the callback has already been registered");
               } else {
                  // The Handler binds to the looper of the thread running onConnected, so
                  // controllerCallback's updates run on that thread.
                  Handler handler = new Handler();
                  callback.setHandler(handler);
                  MediaControllerCompat.MediaControllerImplApi21 registerImpl = (MediaControllerCompat.MediaControllerImplApi21) mediaController.a;
                  registerImpl.a.registerCallback(callback.a, handler);
                  // Holding registerImpl.b makes the binder check and the bookkeeping in d or c
                  // happen as one step against other threads using the same lock.
                  synchronized (registerImpl.b) {
                     if (registerImpl.e.b() != null) {
                        // With the extra binder present, the callback is wrapped, remembered in d
                        // and registered on the binder, then message 13 is posted to its handler.
                        // A dead binder only logs. Without the binder, the callback goes into c
                        // with no wrapper.
                        MediaControllerCompat.MediaControllerImplApi21.a_2 extraCallback = new MediaControllerCompat.MediaControllerImplApi21.a_2(callback);
                        registerImpl.d.put(callback, extraCallback);
                        callback.c = extraCallback;
                        try {
                           registerImpl.e.b().H(extraCallback);
                           callback.postToHandler(13, null, null);
                        } catch (RemoteException e) {
                           Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                        }
                     } else {
                        callback.c = null;
                        registerImpl.c.add(callback);
                     }
                  }
               }

               // Playback is started only after the callback is registered, so the state changes
               // that play() causes reach the play/pause views.
               if (fragment.forcePlay) {
                  ((MediaControllerCompat.f_2) mediaController.c()).a.play();
               }
            }
         }

         @Override
         public void b() {
         }

         @Override
         public void c() {
         }
      };
      controllerCallback = new MediaControllerCompat.Callback() {
         @Override
         public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state is logged as "null" and leaves playbackState unchanged. The views are
            // still refreshed from the last known state.
            Log.e("PlayScreenFragment", "onPlaybackStateChanged: " + String.valueOf(state == null ? null : Integer.valueOf(state.getState())));
            if (state != null) {
               PlayScreenFragment.this.playbackState = state;
            }

            PlayScreenFragment.this.updatePlayPauseVisibility();
            PlayScreenFragment.this.updatePlayPauseIcon();
         }

         @Override
         public void onMetadataChanged(MediaMetadataCompat metadata) {
         }
      };
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComponentActivity activity = this.getActivity();
      if(activity != null) {
         // Back is only intercepted when both an activity and a dispatcher exist when onCreate
         // runs.
         OnBackPressedDispatcher dispatcher = activity.z_3;
         if(dispatcher != null) {
            PlayScreenFragment owner = this;
            // Created enabled and tied to this fragment as lifecycle owner, so the dispatcher
            // stops calling it once the fragment is destroyed.
            OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
               @Override
               public void a() {
                  RadioPlayScreenBinding currentBinding = PlayScreenFragment.this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  int currentState = currentBinding.rootLayout.getCurrentState();
                  currentBinding = PlayScreenFragment.this.binding;
                  Intrinsics.checkNotNull(currentBinding);

                  // At the layout's end state, the press only calls rootLayout.u(0.0F) and is
                  // consumed. A second press then falls to the else branch.
                  if(currentState == currentBinding.rootLayout.getEndState()) {
                     currentBinding = PlayScreenFragment.this.binding;
                     Intrinsics.checkNotNull(currentBinding);

                     currentBinding.rootLayout.u(0.0F);
                  } else {
                     // The callback sets its own a to false before calling the activity's
                     // onBackPressed. From then on it no longer intercepts back.
                     this.a = false;
                     ComponentActivity hostActivity = PlayScreenFragment.this.getActivity();
                     if(hostActivity != null) {
                        hostActivity.onBackPressed();
                     }
                  }
               }
            };
            dispatcher.addCallback(owner, backCallback);
         }
      }
   }

   @Override
   public void setUpFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to container. Each lookup below stores its ID in missingId
      // before searching, so the exception at the end names the first view that is absent. For
      // example, with no collapse_image_view, missingId holds R.id.collapse_image_view when the
      // chain stops.
      View rootView = inflater.inflate(R.layout.fragment_radio_play_screen, container, false);
      int missingId = R.id.album_art_image_view;
      ShapeableImageView albumArtImageView = (ShapeableImageView)ViewLookup.findChildViewById(rootView, R.id.album_art_image_view);
      if(albumArtImageView != null) {
         missingId = R.id.artist_name_text_view;
         TextView textView = (TextView)ViewLookup.findChildViewById(rootView, R.id.artist_name_text_view);
         if(textView != null) {
            missingId = R.id.artist_name_text_view_min;
            TextView artistNameTextViewMin = (TextView)ViewLookup.findChildViewById(rootView, R.id.artist_name_text_view_min);
            if(artistNameTextViewMin != null) {
               missingId = R.id.audio_name_text_view;
               TextView audioNameTextView = (TextView)ViewLookup.findChildViewById(rootView, R.id.audio_name_text_view);
               if(audioNameTextView != null) {
                  missingId = R.id.audio_name_text_view_min;
                  TextView audioNameTextViewMin = (TextView)ViewLookup.findChildViewById(rootView, R.id.audio_name_text_view_min);
                  if(audioNameTextViewMin != null) {
                     missingId = R.id.collapse_image_view;
                     ImageView collapseImageView = (ImageView)ViewLookup.findChildViewById(rootView, R.id.collapse_image_view);
                     if(collapseImageView != null) {
                        missingId = R.id.play_pause_bottom_space;
                        View playPauseBottomSpace = ViewLookup.findChildViewById(rootView, R.id.play_pause_bottom_space);
                        if(playPauseBottomSpace != null) {
                           missingId = R.id.play_pause_frame_layout;
                           FrameLayout playPauseFrameLayout = (FrameLayout)ViewLookup.findChildViewById(rootView, R.id.play_pause_frame_layout);
                           if(playPauseFrameLayout != null) {
                              missingId = R.id.play_pause_iv;
                              ImageView playPauseIv = (ImageView)ViewLookup.findChildViewById(rootView, R.id.play_pause_iv);
                              if(playPauseIv != null) {
                                 missingId = R.id.play_pause_progress_bar;
                                 CircularProgressIndicator playPauseProgressBar = (CircularProgressIndicator)ViewLookup.findChildViewById(rootView, R.id.play_pause_progress_bar);
                                 if(playPauseProgressBar != null) {
                                    missingId = R.id.play_pause_top_space;
                                    View playPauseTopSpace = ViewLookup.findChildViewById(rootView, R.id.play_pause_top_space);
                                    if(playPauseTopSpace != null) {
                                       missingId = R.id.player_background_view;
                                       CardView playerBackgroundView = (CardView)ViewLookup.findChildViewById(rootView, R.id.player_background_view);
                                       if(playerBackgroundView != null) {
                                          // The root view itself is the motion layout. It is
                                          // passed twice to the binding, as the root and as
                                          // rootLayout.
                                          PlayerScreenMotionLayout playScreenContainer = (PlayerScreenMotionLayout)rootView;
                                          FrameLayout topFrameLayout = (FrameLayout)ViewLookup.findChildViewById(rootView, R.id.top_frame_layout);
                                          if(topFrameLayout != null) {
                                             this.binding = new RadioPlayScreenBinding(playScreenContainer, albumArtImageView, textView, artistNameTextViewMin, audioNameTextView, audioNameTextViewMin, collapseImageView, playPauseBottomSpace, playPauseFrameLayout, playPauseIv, playPauseProgressBar, playPauseTopSpace, playerBackgroundView, playScreenContainer, topFrameLayout);
                                             Intrinsics.checkNotNull(this.binding);
                                             Intrinsics.checkNotNullExpressionValue(playScreenContainer, "binding.root");
                                             Bundle arguments = this.getArguments();
                                             Channel channel;
                                             if(arguments == null) {
                                                channel = null;
                                             } else {
                                                channel = (Channel)arguments.getParcelable("channel");
                                             }

                                             // A missing "channel" argument, or no arguments at
                                             // all, throws here before any view is filled.
                                             Intrinsics.checkNotNull(channel);
                                             Bundle forcePlayExtra = this.getArguments();
                                             Boolean forcePlayValue;
                                             if(forcePlayExtra == null) {
                                                forcePlayValue = null;
                                             } else {
                                                // Bundle.getBoolean yields false when "force_play"
                                                // is absent. The null check below therefore fails
                                                // only when there are no arguments at all.
                                                forcePlayValue = forcePlayExtra.getBoolean("force_play");
                                             }

                                             Intrinsics.checkNotNull(forcePlayValue);
                                             this.forcePlay = forcePlayValue;
                                             Log.e("PlayScreenFragment", "onChannelClicked: " + channel.name);
                                             Map locationMap = channel.frequencies;
                                             String locationText;
                                             // A "Douala" entry wins. Otherwise the first key in
                                             // the map's iteration order is used: {"Douala":
                                             // "105.1", "Kribi": "98.5"} gives "Douala 105.1", and
                                             // {"Kribi": "98.5"} gives "Kribi 98.5". An empty map
                                             // gives "", and a null map passes null to setText.
                                             if(locationMap == null) {
                                                locationText = null;
                                             } else if(locationMap.containsKey("Douala")) {
                                                locationText = "Douala " + locationMap.get("Douala");
                                             } else if(!locationMap.isEmpty()) {
                                                String firstKey = (String)locationMap.keySet().iterator().next();
                                                locationText = firstKey + " " + locationMap.get(firstKey);
                                             } else {
                                                locationText = "";
                                             }

                                             RadioPlayScreenBinding currentBinding = this.binding;
                                             Intrinsics.checkNotNull(currentBinding);
                                             // The full-size and minimised text views get
                                             // identical text, so either state of the motion
                                             // layout shows the same channel.
                                             currentBinding.audioNameTextView.setText(channel.name);
                                             currentBinding = this.binding;
                                             Intrinsics.checkNotNull(currentBinding);
                                             currentBinding.audioNameTextViewMin.setText(channel.name);
                                             currentBinding = this.binding;
                                             Intrinsics.checkNotNull(currentBinding);
                                             currentBinding.artistNameTextView.setText(locationText);
                                             currentBinding = this.binding;
                                             Intrinsics.checkNotNull(currentBinding);
                                             currentBinding.artistNameTextViewMin.setText(locationText);
                                             if(!this.isReviewModeEnabled()) {
                                                // The logo is loaded only when isReviewModeEnabled()
                                                // returns false. Otherwise albumArtImageView keeps
                                                // whatever the layout set.
                                                RequestBuilder<Drawable> request = Glide.with(this.requireContext()).load(channel.logoUrl);
                                                currentBinding = this.binding;
                                                Intrinsics.checkNotNull(currentBinding);
                                                request.into(currentBinding.albumArtImageView);
                                             }

                                             ComponentName componentName = new ComponentName(this.requireContext(), RadioService.class);
                                             // The browser is created here but not connected. onStart
                                             // connects it, so a fresh browser is built each time
                                             // the view is created.
                                             this.mediaBrowser = new MediaBrowserCompat(this.getContext(), componentName, connectionCallback, null);
                                             return playScreenContainer;
                                          }

                                          missingId = R.id.top_frame_layout;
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
         }
      }

      // Reached only when a lookup failed. getResourceName turns the stored ID into its resource
      // name for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onResume() {
      super.onResume();
      Activity activity = this.getActivity();
      if(activity != null) {
         // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys change media volume
         // while this fragment is resumed.
         activity.setVolumeControlStream(3);
      }
   }

   @Override
   public void onStart() {
      // Connection is asynchronous. The controller, click wiring and callback only appear once
      // connectionCallback runs.
      super.onStart();
      // onStart needs onCreateView to have run first, or this throws.
      MediaBrowserCompat browser = this.mediaBrowser;
      if(browser == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      }

      Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
      ((MediaBrowserCompat.e_2) browser.a).b.connect();
   }

   @Override
   public void onStop() {
      super.onStop();
      // Finds the controller through the decor-view tag set on connection. It is null if no
      // connection ever completed, and then unregistering is skipped.
      MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this.requireActivity());
      if(mediaController != null) {
         MediaControllerCompat.Callback callback = this.controllerCallback;
         if(callback == null) {
            throw new IllegalArgumentException("callback must not be null");
         }

         // Removing from c first makes a repeated onStop, or one without a prior registration,
         // just log a warning.
         if(mediaController.c.remove(callback) == null) {
            Log.w("MediaControllerCompat", "the callback has never been registered");
         } else {
            // The finally clears the callback's handler even if unregistering from the session
            // throws.
            try {
               ((MediaControllerCompat.MediaControllerImplApi21) mediaController.a).b(callback);
            } finally {
               callback.setHandler(null);
            }
         }
      }

      MediaBrowserCompat browser = this.mediaBrowser;
      if(browser == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      }

      // Called after the callback is removed, so no state update arrives once this step has run.
      browser.a();
   }

   public final void updatePlayPauseVisibility() {
      // States 6 (STATE_BUFFERING) and 8 (STATE_CONNECTING) show the spinner. Every other state,
      // including 0 before connection, shows the button. setVisibility(8) is GONE and 0 is
      // VISIBLE.
      int state = this.playbackState.getState();
      if(state != 6 && state != 8) {
         RadioPlayScreenBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         View target = currentBinding.playPauseProgressBar;
         Intrinsics.checkNotNullExpressionValue(target, "binding.playPauseProgressBar");
         target.setVisibility(8);
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         target = currentBinding.playPauseIv;
         Intrinsics.checkNotNullExpressionValue(target, "binding.playPauseIv");
         target.setVisibility(0);
      } else {
         RadioPlayScreenBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         View target = currentBinding.playPauseProgressBar;
         Intrinsics.checkNotNullExpressionValue(target, "binding.playPauseProgressBar");
         target.setVisibility(0);
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         target = currentBinding.playPauseIv;
         Intrinsics.checkNotNullExpressionValue(target, "binding.playPauseIv");
         target.setVisibility(8);
      }
   }

   public final void updatePlayPauseIcon() {
      // Only state 3 (STATE_PLAYING) shows the pause icon. Paused, stopped, buffering, error and
      // none all show the play arrow.
      if(this.playbackState.getState() == 3) {
         RadioPlayScreenBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         currentBinding.playPauseIv.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_baseline_pause_24, null));
      } else {
         RadioPlayScreenBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);

         currentBinding.playPauseIv.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_baseline_play_arrow_24, null));
      }
   }

   static {
      DEFAULT_INDEX = 0;
   }
}

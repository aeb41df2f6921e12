/*
 * Builds no objects until something calls get(): an inject method, a ViewModel provider or the
 * service injector triggers the first creation, and that creation may pull in other bindings. For
 * example, ChannelRepository pulls in five others. Every nested builder and component keeps a
 * reference to this root, so repeated reads of a root field return the one cached instance. The
 * ViewModels, the network helper given to SplashActivity, the per-call ViewModel factories and the
 * activity-retained lifecycle are not root singletons. Ids 0, 6 and 7 use the default FirebaseApp,
 * so Firebase must be initialized before the first get() of any of them.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.SetDefaultsContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.dalberio.livetv.App;
import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.service.RadioService;
import com.dalberio.livetv.ui.main.MainActivity;
import com.dalberio.livetv.ui.main.MainViewModel;
import com.dalberio.livetv.ui.radio.RadioActivity;
import com.dalberio.livetv.ui.radio.RadioViewModel;
import com.dalberio.livetv.ui.splash.SplashActivity;
import com.dalberio.livetv.ui.splash.SplashViewModel;
import com.dalberio.livetv.ui.tv.TvActivity;
import com.dalberio.livetv.ui.tv.TvViewModel;
import com.dalberio.livetv.ui.tv.all_channels.AllChannelsViewModel;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.data.DataSource;
import app.data.RemoteDataSource;
import app.firebase.AppFirebaseHelper;
import app.firebase.FirebaseHelper;
import app.network.NetworkHelper;
import app.network.NetworkHelperImpl;
import app.prefs.AppPreferencesHelper;
import app.prefs.PreferencesHelper;
import app.radio.PlayScreenFragment;
import app.repository.ChannelRepository;
import channels.AllChannelsFragment;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root of the dependency graph. Each application-level binding is a SwitchingProvider with a fixed
 * id, wrapped in DoubleCheck. The nested builders and components below pass this instance down, so
 * activities, fragments, ViewModels and the service all read the same provider fields.
 */
public final class AppComponent
    extends AppComponentBase {
  public final AppComponent appComponent = this;

  /**
   * Passed to ob.a_2.a by the bindings that take a context (ids 1, 2, 4 and 8) and by
   * SplashActivity's injection. getHiltInternalFactoryFactory reads its field a.
   */
  public final kc.a_2 applicationContextModule;

  /**
   * Every activity injection and AppFirebaseHelper (id 5) read this field. The first get() runs
   * the whole id 0 setup, including the defaults XML parse, synchronously on the calling thread.
   */
  public Provider<FirebaseRemoteConfig> remoteConfig;

  public Provider<FirebaseAnalytics> firebaseAnalytics;

  /**
   * Read only by id 2, which wraps this field and networkHelper in a new RemoteDataSource for the
   * repository.
   */
  public Provider<DataSource> dataSource;

  /**
   * SplashActivity does not receive this cached instance; its injection builds its own
   * NetworkHelperImpl.
   */
  public Provider<NetworkHelper> networkHelper;

  public Provider<FirebaseFirestore> firebaseFirestore;

  public Provider<FirebaseAuth> firebaseAuth;

  /**
   * Built from firebaseFirestore, firebaseAuth and remoteConfig, so its first get() can trigger up
   * to three other bindings.
   */
  public Provider<FirebaseHelper> firebaseHelper;

  public Provider<PreferencesHelper> appPreferencesHelper;

  public Provider<CoroutineDispatcher> dispatcher;

  /**
   * Holds the single repository shared by all five ViewModels and by RadioService.
   */
  public Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * No object is created here; each provider is only wrapped. The SwitchingProviders read their
   * sibling fields inside get(), not at construction, and nothing calls get() before the
   * constructor returns, so every field is assigned before any lookup.
   */
  public AppComponent(kc.a_2 applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    Provider remoteConfigSource = new SwitchingProvider<>(this, 0);
    this.remoteConfig = DoubleCheck.provider(remoteConfigSource);
    Provider firebaseAnalyticsSource = new SwitchingProvider<>(this, 1);
    this.firebaseAnalytics = DoubleCheck.provider(firebaseAnalyticsSource);
    Provider dataSourceSource = new SwitchingProvider<>(this, 3);
    this.dataSource = DoubleCheck.provider(dataSourceSource);
    Provider networkHelperSource = new SwitchingProvider<>(this, 4);
    this.networkHelper = DoubleCheck.provider(networkHelperSource);
    Provider firestoreSource = new SwitchingProvider<>(this, 6);
    this.firebaseFirestore = DoubleCheck.provider(firestoreSource);
    Provider firebaseAuthSource = new SwitchingProvider<>(this, 7);
    this.firebaseAuth = DoubleCheck.provider(firebaseAuthSource);
    Provider firebaseHelperSource = new SwitchingProvider<>(this, 5);
    this.firebaseHelper = DoubleCheck.provider(firebaseHelperSource);
    Provider preferencesSource = new SwitchingProvider<>(this, 8);
    this.appPreferencesHelper = DoubleCheck.provider(preferencesSource);
    Provider dispatcherSource = new SwitchingProvider<>(this, 9);
    this.dispatcher = DoubleCheck.provider(dispatcherSource);
    // Trace for the first channelRepositoryProvider.get(): id 2 calls get() on ids 3 and 4, then
    // on id 5 (which itself calls 6, 7 and 0), then on 8 and 9. After that, all of these return
    // their cached objects.
    Provider channelRepositorySource = new SwitchingProvider<>(this, 2);
    this.channelRepositoryProvider = DoubleCheck.provider(channelRepositorySource);
  }

  @Override
  public void inject(App app) {
  }

  /**
   * Each call returns a new builder, and each build() on it creates a new retained component with
   * its own lifecycle instance.
   */
  @Override
  public ic.b_2 retainedComponentBuilder(
      ) {
    return new ActivityRetainedCBuilder(appComponent);
  }

  @Override
  public ic.d_2 serviceComponentBuilder() {
    // The service component gets only this root, which is all RadioService injection needs.
    return new ServiceCBuilder(appComponent);
  }

  /**
   * getHiltInternalFactoryFactory creates this builder and passes it on with the ViewModel key
   * set. Each build() produces a new ViewModel component tied to the retained component given
   * here.
   */
  public static final class ViewModelCBuilder
      implements ic.e_2 {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl;

    public ViewModelCBuilder(AppComponent appComponent,
        ActivityRetainedCComponentImpl activityRetainedCComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCComponentImpl = activityRetainedCComponentImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Returns this so the setter can be chained before build(). If it is never called, build()
      // passes null.
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCComponent build() {
      return new ViewModelCComponentImpl(appComponent, activityRetainedCComponentImpl, savedStateHandle);
    }
  }

  /**
   * Its five providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel.
   * The repository each ViewModel receives still comes from the root's cached provider.
   */
  public static final class ViewModelCComponentImpl
      extends ViewModelCComponent {
    public final ViewModelCComponentImpl viewModelCComponentImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl;

    public Provider<AllChannelsViewModel> allChannelsViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<RadioViewModel> radioViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<TvViewModel> tvViewModelProvider;

    public ViewModelCComponentImpl(AppComponent appComponentParam,
        ActivityRetainedCComponentImpl activityRetainedCComponentImplParam,
        SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCComponentImpl = activityRetainedCComponentImplParam;
      // Ids 0 to 4 here select cases in the nested SwitchingProvider below. They are unrelated to
      // the root's ids 0 to 9.
      this.allChannelsViewModelProvider = new SwitchingProvider<>(appComponentParam, activityRetainedCComponentImplParam, this, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponentParam, activityRetainedCComponentImplParam, this, 1);
      this.radioViewModelProvider = new SwitchingProvider<>(appComponentParam, activityRetainedCComponentImplParam, this, 2);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponentParam, activityRetainedCComponentImplParam, this, 3);
      this.tvViewModelProvider = new SwitchingProvider<>(appComponentParam, activityRetainedCComponentImplParam, this, 4);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Provider allChannels = allChannelsViewModelProvider;
      Provider main = mainViewModelProvider;
      Provider radio = radioViewModelProvider;
      Provider splash = splashViewModelProvider;
      Provider tv = tvViewModelProvider;
      // Keys are fully qualified class names; looking up AllChannelsViewModel's name, for example,
      // returns the id 0 provider. Each call builds a new map around the same provider objects.
      // ImmutableMap.of throws IllegalArgumentException on a repeated key, so a duplicated name
      // fails here when the map is built.
      return ImmutableMap.of("com.dalberio.livetv.ui.tv.all_channels.AllChannelsViewModel", allChannels,
          "com.dalberio.livetv.ui.main.MainViewModel", main, "com.dalberio.livetv.ui.radio.RadioViewModel", radio,
          "com.dalberio.livetv.ui.splash.SplashViewModel", splash, "com.dalberio.livetv.ui.tv.TvViewModel", tv);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCComponentImpl viewModelCComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCComponentImpl activityRetainedCComponentImpl,
          ViewModelCComponentImpl viewModelCComponentImpl, int id) {
        this.viewModelCComponentImpl = viewModelCComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dalberio.livetv.ui.tv.all_channels.AllChannelsViewModel 
          // Each case reaches the repository through viewModelCComponentImpl.appComponent, which
          // is why the ViewModel component is the only reference this provider keeps.
          return (T) new AllChannelsViewModel(viewModelCComponentImpl.appComponent.channelRepositoryProvider.get());

          case 1: // com.dalberio.livetv.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCComponentImpl.appComponent.channelRepositoryProvider.get());

          case 2: // com.dalberio.livetv.ui.radio.RadioViewModel 
          return (T) new RadioViewModel(viewModelCComponentImpl.appComponent.channelRepositoryProvider.get());

          case 3: // com.dalberio.livetv.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCComponentImpl.appComponent.channelRepositoryProvider.get());

          case 4: // com.dalberio.livetv.ui.tv.TvViewModel 
          return (T) new TvViewModel(viewModelCComponentImpl.appComponent.channelRepositoryProvider.get());

          // Only ids 0 to 4 are assigned in the ViewModel component's constructor. Any other id
          // throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCBuilder
      implements ic.b_2 {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCComponent build() {
      return new ActivityRetainedCComponentImpl(appComponent);
    }
  }

  /**
   * Sits between the root and the activity components. Every activity builder it hands out points
   * back to this instance, so activities built under it share one lifecycle object.
   */
  public static final class ActivityRetainedCComponentImpl
      extends ActivityRetainedCComponent {
    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl = this;

    public final AppComponent appComponent;

    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedCComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      Provider lifecycleSource = new SwitchingProvider<>(appComponentParam, this, 0);
      // DoubleCheck caches the first lifecycle, so getActivityRetainedLifecycle returns the same
      // object for the whole life of this retained component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(lifecycleSource);
    }

    @Override
    public ic.a_2 activityCBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCComponentImpl);
    }

    @Override
    public gc.a_2 getActivityRetainedLifecycle() {
      return (gc.a_2) activityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // A new Lifecycle is built on each call; the DoubleCheck wrapping in the constructor above
        // is what limits it to one per retained component.
        return (T) new ActivityRetainedComponentManager.Lifecycle();
      }

      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCComponentImpl activityRetainedCComponentImpl, int id) {
      }
    }
  }

  public static final class ActivityCBuilder
      implements ic.a_2 {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl;

    public ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedCComponentImpl activityRetainedCComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCComponentImpl = activityRetainedCComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Must be called before build(), which passes this field as it stands, or null if it was
      // never set.
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityCComponent build() {
      return new ActivityCComponentImpl(appComponent, activityRetainedCComponentImpl, activity);
    }
  }

  /**
   * Fills activity fields from the root's cached providers, and supplies the ViewModel factory for
   * activities and, by delegation, for fragments.
   */
  public static final class ActivityCComponentImpl extends ActivityCComponent {
    public final ActivityCComponentImpl activityCComponentImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl;

    public ActivityCComponentImpl(AppComponent appComponentParam,
        ActivityRetainedCComponentImpl activityRetainedCComponentImplParam,
        Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCComponentImpl = activityRetainedCComponentImplParam;
    }

    @Override
    public jc.c_2 getHiltInternalFactoryFactory() {
      // Each call builds a new key set and a new ViewModelCBuilder tied to this activity's
      // retained component. ViewModels created through one factory therefore get components linked
      // to that retained component.
      Application application = Contexts.getApplication(appComponent.applicationContextModule.a);
      // Throws NullPointerException with this message when Contexts.getApplication returns null,
      // so no null Application reaches the factory.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // The names must equal getHiltViewModelMap's keys.
      ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.dalberio.livetv.ui.tv.all_channels.AllChannelsViewModel",
          "com.dalberio.livetv.ui.main.MainViewModel", "com.dalberio.livetv.ui.radio.RadioViewModel",
          "com.dalberio.livetv.ui.splash.SplashViewModel", "com.dalberio.livetv.ui.tv.TvViewModel");
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCComponentImpl);
      return new jc.c_2(application, viewModelKeys, viewModelCBuilder);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Each activity injection reads remoteConfig from the root, so all activities share one
      // FirebaseRemoteConfig. Whichever activity is injected first pays for the id 0 setup.
      activity.remoteConfig = appComponent.remoteConfig.get();
    }

    @Override
    public void injectTvActivity(TvActivity activity) {
      activity.remoteConfig = appComponent.remoteConfig.get();
      // TvActivity and RadioActivity also share the single cached FirebaseAnalytics from id 1.
      activity.firebaseAnalytics = appComponent.firebaseAnalytics.get();
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      activity.remoteConfig = appComponent.remoteConfig.get();
      // Unlike the other bindings, this builds a new NetworkHelperImpl on every SplashActivity
      // injection instead of reusing the root's networkHelper.
      activity.networkHelper = new NetworkHelperImpl(ob.a_2.a(appComponent.applicationContextModule));
    }

    @Override
    public void injectRadioActivity(RadioActivity activity) {
      activity.remoteConfig = appComponent.remoteConfig.get();
      activity.firebaseAnalytics = appComponent.firebaseAnalytics.get();
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
      activity.remoteConfig = appComponent.remoteConfig.get();
    }

    @Override
    public ic.c_2 fragmentCBuilder() {
      // Passes this activity component down, so each fragment built from it resolves ViewModels
      // through this activity's factory.
      return new FragmentCBuilder(appComponent, activityRetainedCComponentImpl, activityCComponentImpl);
    }
  }

  public static final class FragmentCBuilder
      implements ic.c_2 {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedCComponentImpl activityRetainedCComponentImpl;

    public final ActivityCComponentImpl activityCComponentImpl;

    public FragmentCBuilder(AppComponent appComponent,
        ActivityRetainedCComponentImpl activityRetainedCComponentImpl,
        ActivityCComponentImpl activityCComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCComponentImpl = activityRetainedCComponentImpl;
      this.activityCComponentImpl = activityCComponentImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentCComponent build() {
      // Builds a new fragment component on each call, from whatever fragment was set before.
      return new FragmentCComponentImpl(appComponent, activityRetainedCComponentImpl, activityCComponentImpl, fragment);
    }
  }

  public static final class FragmentCComponentImpl extends FragmentCComponent {
    public final ActivityCComponentImpl activityCComponentImpl;

    public FragmentCComponentImpl(AppComponent appComponentParam,
        ActivityRetainedCComponentImpl activityRetainedCComponentImplParam,
        ActivityCComponentImpl activityCComponentImplParam, Fragment fragmentParam) {
      this.activityCComponentImpl = activityCComponentImplParam;
    }

    @Override
    public jc.c_2 getHiltInternalFactoryFactory() {
      // Because of this delegation, a fragment's ViewModels use the same key set and retained
      // component as its host activity's. A new factory is still built on each call.
      return activityCComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectBaseFragment(BaseFragment fragment) {
    }

    @Override
    public void injectPlayScreenFragment(PlayScreenFragment fragment) {
    }

    @Override
    public void injectAllChannelsFragment(AllChannelsFragment fragment) {
    }
  }

  public static final class ServiceCBuilder implements ic.d_2 {
    public Service service;

    public final AppComponent appComponent;

    public ServiceCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceCComponent build() {
      // Builds a new service component on each call; all of them share the root.
      return new ServiceCComponentImpl(appComponent, service);
    }
  }

  public static final class ServiceCComponentImpl extends ServiceCComponent {
    public final AppComponent appComponent;

    public ServiceCComponentImpl(AppComponent appComponentParam,
        Service serviceParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void injectRadioService(RadioService service) {
      // RadioService receives the same repository the ViewModels use. If nothing has asked for it
      // yet, this call builds the full chain traced in the constructor.
      service.channelRepository = appComponent.channelRepositoryProvider.get();
    }
  }

  /**
   * Dispatches on id to build one root binding. Since the constructor wraps each instance in
   * DoubleCheck, each case normally runs once per AppComponent. A case that needs another binding
   * reads that binding's root field instead of calling a case of this switch, so it receives the
   * cached instance.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: { // remote config with fetch interval and defaults from R.xml.remote_config_defaults
          // FirebaseApp.getInstance() throws IllegalStateException when the default app has not
          // been initialized, so the first remoteConfig.get() must come after Firebase setup.
          FirebaseApp firebaseApp = FirebaseApp.getInstance();
          firebaseApp.checkNotDeleted();
          FirebaseRemoteConfig remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
          FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
          // The settings carry minimumFetchInterval = 720 and are passed with remoteConfig to Tasks.call before the
          // defaults are read.
          settingsBuilder.minimumFetchInterval = 720L;
          FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
          // Tasks.call only schedules the callable on remoteConfig.executor. get() goes on to
          // parse the defaults without waiting for the settings to apply.
          Tasks.call(remoteConfig.executor, new SetConfigSettingsCallable(remoteConfig, settings));
          Context context = remoteConfig.context;
          // Receives the pairs parsed from the XML. If Resources is null it stays empty, and after
          // a parse error it keeps only the pairs added before the failure. An empty map still
          // produces a container, built from an empty JSON object.
          HashMap<String, String> defaults = new HashMap<>();
          try {
            Resources resources = context.getResources();
            if (resources == null) {
              Log.e("FirebaseRemoteConfig",
                  "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
              XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
              String tag = null;
              String key = null;
              String value = null;
              // Worked example for <entry><key>k</key><value>v</value></entry>: START key sets tag
              // to "key" and TEXT stores k; END key clears tag; the value element stores v the
              // same way; END entry puts k → v and resets both for the next entry.
              for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                if (eventType == XmlPullParser.START_TAG) {
                  tag = xml.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                  if (xml.getName().equals("entry")) {
                    // An entry that closes without both a key and a value is logged and dropped. A
                    // later entry with the same key replaces the earlier value in the map.
                    if (key != null && value != null) {
                      defaults.put(key, value);
                    } else {
                      Log.w("FirebaseRemoteConfig",
                          "An entry in the defaults XML has an invalid key and/or value tag.");
                    }
                    key = null;
                    value = null;
                  }
                  // Clearing tag on every end tag stops any text after a closing tag from being
                  // credited to the element that just closed.
                  tag = null;
                } else if (eventType == XmlPullParser.TEXT && tag != null) {
                  // Text inside any element other than key or value, entry included, reaches the
                  // default branch; it is logged and ignored.
                  switch (tag) {
                    case "key":
                      key = xml.getText();
                      break;
                    case "value":
                      value = xml.getText();
                      break;
                    default:
                      Log.w("FirebaseRemoteConfig",
                          "Encountered an unexpected tag while parsing the defaults XML.");
                      break;
                  }
                }
              }
            }
          } catch (XmlPullParserException | IOException e) {
            // Parser errors end the loop and are logged, not rethrown, so get() still returns a
            // configured instance.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
          }
          ConfigContainer defaultsContainer;
          try {
            Date unusedTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            new JSONObject();
            Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject configJson = new JSONObject(defaults);
            // The defaults become a container stamped with DEFAULTS_FETCH_TIME and with empty
            // array and object parts. It is stored in the defaults cache below.
            defaultsContainer = new ConfigContainer(configJson, fetchTime, emptyArray, emptyObject);
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            // If the container cannot be built, the instance is returned with no defaults stored.
            return (T) remoteConfig;
          }
          // put returns a Task, and this method chains SetDefaultsContinuation without waiting for
          // it. The defaults may not yet be active when get() returns.
          remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(SetDefaultsContinuation.INSTANCE);
          return (T) remoteConfig;
        }

        case 1: { // com.google.firebase.analytics.FirebaseAnalytics 
          Context context = ob.a_2.a(appComponent.applicationContextModule);
          FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
          return (T) instance;
        }

        case 2: // app.repository.ChannelRepository 
        // Each context argument comes from a separate ob.a_2.a call. RemoteDataSource has no
        // provider of its own: a new one is made each time this case runs, which DoubleCheck
        // limits to once.
        return (T) new ChannelRepository(ob.a_2.a(appComponent.applicationContextModule),
            new RemoteDataSource(appComponent.dataSource.get(), appComponent.networkHelper.get(), ob.a_2.a(appComponent.applicationContextModule)),
            appComponent.firebaseHelper.get(), appComponent.appPreferencesHelper.get(), appComponent.dispatcher.get());

        case 3: // app.data.DataSource 
        return (T) new DataSource();

        case 4: { // app.network.NetworkHelperImpl 
          Context context = ob.a_2.a(appComponent.applicationContextModule);
          return (T) new NetworkHelperImpl(context);
        }

        case 5: // app.firebase.AppFirebaseHelper 
        // Reading remoteConfig here means that building this helper also runs the id 0 setup if no
        // activity has done so yet.
        return (T) new AppFirebaseHelper(appComponent.firebaseFirestore.get(), appComponent.firebaseAuth.get(), appComponent.remoteConfig.get());

        case 6: { // com.google.firebase.firestore.FirebaseFirestore 
          FirebaseApp firebaseApp = FirebaseApp.getInstance();
          Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
          firebaseApp.checkNotDeleted();
          FirestoreMultiDbComponent component = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
          Preconditions.checkNotNull(component, "Firestore component is not present.");
          FirebaseFirestore firestore;
          // Doing the lookup and the insert under the component's lock means that concurrent first
          // calls both end up with the single instance stored under "(default)".
          synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
              firestore = FirebaseFirestore.b(component.c, component.b, component.d, component.e, "(default)", component, component.f);
              component.a.put("(default)", firestore);
            }
          }
          return (T) firestore;
        }

        case 7: { // com.google.firebase.auth.FirebaseAuth 
          FirebaseAuth instance = FirebaseAuth.getInstance();
          return (T) instance;
        }

        case 8: // app.prefs.AppPreferencesHelper 
        return (T) new AppPreferencesHelper(ob.a_2.a(appComponent.applicationContextModule), "liveTvPref");

        case 9: { // coroutine dispatcher 
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          // Fails at injection time with this message if the IO dispatcher is null, rather than later where
          // the dispatcher is used.
          Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dispatcher;
        }

        // Only ids 0 to 9 are assigned in the root constructor. Any other id throws an
        // AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}

package u9;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.events.Publisher;

/**
 * Stores whether automatic data collection is enabled, taken from the shared preferences or,
 * when not stored there, from the app's manifest meta-data.
 */
public class DataCollectionSettings {

  /**
   * The same key is read first from the preferences file and then from the manifest meta-data, so
   * both places must use this exact name.
   */
  private static final String SDK_AUTO_DATA_COLLECTION_ENABLED_KEY =
      "firebase_data_collection_default_enabled";

  public final Context context;

  public final SharedPreferences preferences;

  public final Publisher config;

  public boolean dataCollectionEnabled;

  public DataCollectionSettings(
          Context context, String persistenceKey, Publisher config) {
    this.context = Build.VERSION.SDK_INT >= 24 ? a0.a_2.d_2.a(context) : context;
    preferences =
        this.context.getSharedPreferences(
            "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    this.config = config;

    // This is computed once, at construction. Later changes to the preferences or the manifest are
    // not picked up unless this field is reassigned.
    dataCollectionEnabled = getFirebaseDataCollectionDefaultEnabled();
  }

  /**
   * Resolution order: the stored preference wins, then the manifest meta-data flag, then true. A
   * key present in neither place means collection is enabled.
   */
  boolean getFirebaseDataCollectionDefaultEnabled() {
    if (preferences.contains(SDK_AUTO_DATA_COLLECTION_ENABLED_KEY)) {
      // if SDK_AUTO_DATA_COLLECTION_ENABLED_KEY exists, prefer its value.
      return preferences.getBoolean(SDK_AUTO_DATA_COLLECTION_ENABLED_KEY, true);
    }

    // if SDK_AUTO_DATA_COLLECTION_ENABLED_KEY doesn't exist, check individual package
    // manifest for meta-data flag.
    try {
      PackageManager pm = context.getPackageManager();
      if (pm != null) {
        ApplicationInfo applicationInfo =
            pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey(SDK_AUTO_DATA_COLLECTION_ENABLED_KEY)) {
          // Bundle.getBoolean returns false when the meta-data value under this key is not a
          // boolean.
          return applicationInfo.metaData.getBoolean(SDK_AUTO_DATA_COLLECTION_ENABLED_KEY);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // no-op
    }

    // This default is also reached when the package lookup fails or there is no PackageManager.
    return true;
  }

}

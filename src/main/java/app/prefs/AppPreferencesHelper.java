/*
 * Stores and reads app usage counters, a video volume flag and details of the current radio
 * channel in one named SharedPreferences file opened in private mode. Each getter reads one fixed
 * key and each setter writes that same key, so a value survives only as long as both sides keep
 * the same key string. Every method first checks the shared preferences field: getters return null
 * and setters do nothing when it is null. Setters commit with apply(), which updates the in-memory
 * values at once and writes to disk in the background. The two string maps are stored as JSON
 * object text and parsed back into a new HashMap on each read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesHelper implements PreferencesHelper {
    /**
     * Public and non-final, so other code can replace it or set it to null; every method rereads
     * it on each call, so such a change takes effect on the next call.
     */
    public SharedPreferences preferences;

    public AppPreferencesHelper(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; instances built with
        // the same name share one file and see each other's writes.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        this.preferences = sharedPreferences;
    }

    @Override
    public Integer getNumberOfAppOpenings() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return null;
        }
        // Returns 0 when no value has been stored yet; the key matches the one written by
        // setNumberOfAppOpening.
        return Integer.valueOf(sharedPreferences.getInt("PREF_KEY_NUMBER_OF_APP_OPENING", 0));
    }

    @Override
    public String getCurrentRadioChannelWebSite() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // A null result means either no channel web site was ever stored or the preferences
            // field is null; callers cannot tell the two apart.
            return sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_WEB_SITE", null);
        }
        return null;
    }

    @Override
    public void setCurrentRadioChannelDescription(String str) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_DESCRIPTION", str);
                if (putString != null) {
                    // apply() does not report failure, so a caller never learns whether the disk
                    // write succeeded.
                    putString.apply();
                }
            }
        }
    }

    @Override
    public String getCurrentRadioChannelLogo() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_LOGO", null);
        }
        return null;
    }

    @Override
    public String getCurrentRadioChannelStreamUrl() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_STREAM_URL", null);
        }
        return null;
    }

    @Override
    public void setNumberOfRadioChannelChanging(int i) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // This counter lives under its own key and is separate from the one written by
                // setNumberOfChannelChanging.
                SharedPreferences.Editor putInt = edit.putInt("PREF_KEY_NUMBER_OF_RADIO_CHANNEL_CHANGING", i);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    @Override
    public Map<String, String> getCurrentRadioChannelFrequencies() {
        // A new map is built on every call, so a caller can change the result without touching the
        // stored value.
        HashMap hashMap = new HashMap();
        SharedPreferences sharedPreferences = this.preferences;
        // A null preferences field is handled like a missing key and yields the empty map.
        String string = sharedPreferences != null ? sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_FREQUENCIES", null) : null;
        if (string == null) {
            return hashMap;
        }
        try {
            // Invalid stored text throws JSONException here, before any entry is copied, and the
            // catch below then returns the empty map.
            JSONObject jSONObject = new JSONObject(string);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // This Kotlin check throws NullPointerException, which the JSONException handler
                // below does not catch.
                Intrinsics.checkNotNull(next, "key");
                String string2 = jSONObject.getString(next);
                Intrinsics.checkNotNull(string2, "jsonObject.getString(key)");
                // Entry order comes from the HashMap, not from the stored JSON, so a round trip
                // can reorder the entries.
                hashMap.put(next, string2);
            }
            return hashMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return hashMap;
        }
    }

    @Override
    public Boolean isVideoVolumeUp() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return null;
        }
        // Defaults to true, so the volume counts as up until setVideoVolumeUp(false) is stored.
        return Boolean.valueOf(sharedPreferences.getBoolean("PREF_KEY_IS_VIDEO_VOLUME_UP", true));
    }

    @Override
    public void setCurrentRadioChannelSocialNetworks(Map<String, String> map) {
        // The map is converted to JSON text even when the preferences field is null and nothing is
        // stored; for example {facebook=page} is saved as {"facebook":"page"}.
        JSONObject jSONObject = new JSONObject(map);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_SOCIAL_NETWORKS", jSONObject.toString());
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public void setNumberOfAppOpening(int i) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Writes the same key that getNumberOfAppOpenings reads; the value is stored as
                // given, with no check for negatives.
                SharedPreferences.Editor putInt = edit.putInt("PREF_KEY_NUMBER_OF_APP_OPENING", i);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    @Override
    public Integer getNumberOfChannelChanging() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return null;
        }
        // Reads the key written by setNumberOfChannelChanging and returns 0 until something has
        // been stored there.
        return Integer.valueOf(sharedPreferences.getInt("PREF_KEY_NUMBER_OF_CHANNEL_CHANGING", 0));
    }

    @Override
    public Integer getNumberOfRadioChannelChanging() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return null;
        }
        // Reads the key written by setNumberOfRadioChannelChanging, which is separate from the
        // channel changing counter.
        return Integer.valueOf(sharedPreferences.getInt("PREF_KEY_NUMBER_OF_RADIO_CHANNEL_CHANGING", 0));
    }

    @Override
    public void setNumberOfChannelChanging(int i) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Only the latest value is kept; the stored number is replaced, not added to.
                SharedPreferences.Editor putInt = edit.putInt("PREF_KEY_NUMBER_OF_CHANNEL_CHANGING", i);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    @Override
    public void setCurrentRadioChannelWebSite(String str) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Storing null through putString removes the key, so the getter then returns null
                // again.
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_WEB_SITE", str);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public void setCurrentRadioChannelFrequencies(Map<String, String> map) {
        // The whole map replaces the previous one; for example {FM=101.1} is stored as the text
        // {"FM":"101.1"} and read back as a map with that one entry.
        JSONObject jSONObject = new JSONObject(map);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_FREQUENCIES", jSONObject.toString());
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public Map<String, String> getCurrentRadioChannelSocialNetworks() {
        // Decodes the text written by setCurrentRadioChannelSocialNetworks in the same way as
        // getCurrentRadioChannelFrequencies, returning an empty map when nothing is stored or
        // parsing fails.
        HashMap hashMap = new HashMap();
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences != null ? sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_SOCIAL_NETWORKS", null) : null;
        if (string == null) {
            return hashMap;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                Intrinsics.checkNotNull(next, "key");
                String string2 = jSONObject.getString(next);
                Intrinsics.checkNotNull(string2, "jsonObject.getString(key)");
                // Later duplicate keys cannot occur, because a JSONObject holds each key once.
                hashMap.put(next, string2);
            }
            return hashMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return hashMap;
        }
    }

    @Override
    public void setVideoVolumeUp(boolean z) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Pairs with isVideoVolumeUp, whose default is true when this has never been
                // called.
                SharedPreferences.Editor putBoolean = edit.putBoolean("PREF_KEY_IS_VIDEO_VOLUME_UP", z);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        }
    }

    @Override
    public String getCurrentRadioChannelDescription() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // Returns null when no description has been stored.
            return sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_DESCRIPTION", null);
        }
        return null;
    }

    @Override
    public void setCurrentRadioChannelStreamUrl(String str) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Stored as given, without any check that the text is a valid URL.
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_STREAM_URL", str);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public void setCurrentRadioChannelName(String str) {
        // The name is logged at error level on every call, even when the preferences field is null
        // and nothing gets stored.
        Log.e("AppPreferencesHelper", "setCurrentRadioChannelName: " + str);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_NAME", str);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    @Override
    public String getCurrentRadioChannelName() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // Reads the key written by setCurrentRadioChannelName and returns null until a name
            // has been stored.
            return sharedPreferences.getString("PREF_KEY_CURRENT_RADIO_CHANNEL_NAME", null);
        }
        return null;
    }

    @Override
    public void setCurrentRadioChannelLogo(String str) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // The logo value is stored as plain text and handed back unchanged by
                // getCurrentRadioChannelLogo.
                SharedPreferences.Editor putString = edit.putString("PREF_KEY_CURRENT_RADIO_CHANNEL_LOGO", str);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }
}

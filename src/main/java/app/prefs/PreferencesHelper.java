/*
 * Declares typed get and set pairs for app counters, a video volume flag and details of the
 * current radio channel, including two string maps. Getters return boxed types so that an
 * implementation can return null when it has no store, as AppPreferencesHelper does.
 */
package app.prefs;

import java.util.Map;

public interface PreferencesHelper {
    Integer getNumberOfAppOpenings();

    String getCurrentRadioChannelWebSite();

    void setCurrentRadioChannelDescription(String str);

    String getCurrentRadioChannelLogo();

    String getCurrentRadioChannelStreamUrl();

    void setNumberOfRadioChannelChanging(int i);

    /**
     * Implementations return a string-to-string map. AppPreferencesHelper returns an empty map
     * rather than null when nothing is stored.
     */
    Map<String, String> getCurrentRadioChannelFrequencies();

    Boolean isVideoVolumeUp();

    void setCurrentRadioChannelSocialNetworks(Map<String, String> map);

    void setNumberOfAppOpening(int i);

    Integer getNumberOfChannelChanging();

    Integer getNumberOfRadioChannelChanging();

    void setNumberOfChannelChanging(int i);

    void setCurrentRadioChannelWebSite(String str);

    void setCurrentRadioChannelFrequencies(Map<String, String> map);

    Map<String, String> getCurrentRadioChannelSocialNetworks();

    void setVideoVolumeUp(boolean z);

    String getCurrentRadioChannelDescription();

    void setCurrentRadioChannelStreamUrl(String str);

    void setCurrentRadioChannelName(String str);

    String getCurrentRadioChannelName();

    void setCurrentRadioChannelLogo(String str);
}

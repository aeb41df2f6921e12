// Stand-in for Play services' SmsRetrieverClient logger (obfuscated d6): writes to android.util.Log.
package d6;

import android.util.Log;

public class SmsRetrieverClientLog {
    public static final Logger logger = new Logger("SmsRetrieverClient");

    public static class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.w(tag, message);
        }
    }
}

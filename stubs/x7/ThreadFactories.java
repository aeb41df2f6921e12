// Stand-in for Firebase's thread factories (obfuscated x7): the factory for background executors.
package x7;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadFactories {
    public static final ThreadFactory threadFactory = Executors.defaultThreadFactory();
}

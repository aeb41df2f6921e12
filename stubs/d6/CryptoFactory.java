// Stand-in for Tink's EngineWrapper (obfuscated d6): creates a JCE engine for an algorithm.
package d6;

import java.security.Provider;

public interface CryptoFactory {
    Object createCrypto(String algorithm, Provider provider);
}

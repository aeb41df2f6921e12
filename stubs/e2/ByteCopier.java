// Stand-in for Glide's ResourceTranscoder (GIF drawable to bytes), obfuscated e2.
package e2;

import d2.Frame;
import q1.Options;
import s1.Source;

public interface ByteCopier {
    Source<byte[]> copyBytes(Source<Frame> resource, Options options);
}

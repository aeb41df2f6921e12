// Stand-in for Glide's BytesResource (obfuscated a2): a Source holding a byte array.
package a2;

import s1.Source;

public class ByteArrayResult implements Source<byte[]> {
    private final byte[] bytes;

    public ByteArrayResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}

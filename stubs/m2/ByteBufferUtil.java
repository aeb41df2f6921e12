// Stand-in for Glide's ByteBufferUtil (obfuscated m2): ArraySlice is its view of a backing array.
package m2;

public class ByteBufferUtil {
    public static final class ArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}

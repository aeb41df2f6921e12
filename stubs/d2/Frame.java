// Stand-in for Glide's GifDrawable (obfuscated d2): its state reaches the GIF decoder's data buffer.
package d2;

import java.nio.ByteBuffer;

public class Frame {
    public final State state;

    /**
     * Wraps the raw data without decoding it, unlike Glide's GifDrawable, which is built around a
     * decoder.
     */
    public Frame(ByteBuffer data) {
        state = new State(new FrameLoader(new Decoder(data)));
    }

    public static class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static class FrameLoader {
        public final Decoder decoder;

        public FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static class Decoder {
        private final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}

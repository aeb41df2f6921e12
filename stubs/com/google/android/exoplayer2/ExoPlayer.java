// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {
    final class Builder {
        public final Context context;
        /** Media source factory supplier. */
        public e3.v_2 mediaSourceFactorySupplier;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}

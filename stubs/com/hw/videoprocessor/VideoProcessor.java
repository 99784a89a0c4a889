// Stand-in for VideoProcessor (com.hw.videoprocessor): the re-encoding engine is not rebuilt here.
// process() writes the input video to the output path unchanged, so the caller gets a playable
// file at the path it asked for, only not smaller.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private boolean dropFrames = true;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /**
         * The flag is stored but never read in this stub, since process() only copies bytes; in
         * the library it controls whether frames are dropped during re-encoding.
         */
        public Processor dropFrames(boolean dropFrames) {
            this.dropFrames = dropFrames;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            InputStream in = context.getContentResolver().openInputStream(input);
            if (in == null) {
                throw new IOException("cannot open " + input);
            }
            try (InputStream source = in; OutputStream target = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = source.read(buffer)) != -1) {
                    target.write(buffer, 0, n);
                }
            }
        }
    }
}

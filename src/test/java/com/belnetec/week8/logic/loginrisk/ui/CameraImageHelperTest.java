/*
 * Feeds CameraImageHelper.toYuvImageData a hand-built YUV_420_888 ImageProxy whose planes are
 * plain ByteBuffers with chosen row and pixel strides, then compares the bytes it returns with the
 * expected NV21 array. The plane and frame helpers implement only what the conversion reads; the
 * other members return null or do nothing.
 */
package com.belnetec.week8.logic.loginrisk.ui;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/**
 * A camera frame reaches the liveness check in the legacy camera's NV21 form: the luma rows
 * without their padding, then V and U taken in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraImageHelperTest {

    @Test
    public void paddedRowsAndInterleavedChromaBecomeNv21() {
        // 4x2 frame; the Y rows carry 2 bytes of padding, U and V sit every other byte
        ImageProxy.PlaneProxy y = plane(6, 1, 1, 2, 3, 4, 0, 0, 5, 6, 7, 8, 0, 0);
        // A 4x2 frame has 2x1 chroma samples, and a pixel stride of 2 reads U at offsets 0 and 2,
        // giving 10 and 11 (V likewise gives 20 and 21).
        ImageProxy.PlaneProxy u = plane(4, 2, 10, 0, 11, 0);
        ImageProxy.PlaneProxy v = plane(4, 2, 20, 0, 21, 0);

        byte[] nv21 = CameraImageHelper.toYuvImageData(frame(4, 2, y, u, v));

        // 8 luma bytes plus 4 chroma bytes, 4*2*3/2 = 12 in all, with the tail alternating V then
        // U: 20, 10, 21, 11.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 20, 10, 21, 11}, nv21);
    }

    private static ImageProxy.PlaneProxy plane(int rowStride, int pixelStride, int... bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        for (int b : bytes) {
            buffer.put((byte) b);
        }
        // rewind puts the position back at 0 so the reader sees the bytes from the start; every
        // getBuffer call returns this same buffer.
        buffer.rewind();
        return new ImageProxy.PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    private static ImageProxy frame(int width, int height, ImageProxy.PlaneProxy... planes) {
        return new ImageProxy() {
            @Override
            public void close() {
            }

            @Override
            public Rect getCropRect() {
                // The crop covers the whole frame, so no rows or columns are cut.
                return new Rect(0, 0, width, height);
            }

            @Override
            public void setCropRect(Rect rect) {
            }

            @Override
            public int getFormat() {
                return 35; // YUV_420_888
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return planes;
            }

            @Override
            public ImageInfo getImageInfo() {
                // The test passes with these returning null, so the conversion does not rely on
                // image info or the underlying Image.
                return null;
            }

            @Override
            public Image getImage() {
                return null;
            }
        };
    }
}

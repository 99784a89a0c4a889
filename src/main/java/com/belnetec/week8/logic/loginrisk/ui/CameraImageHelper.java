/*
 * Converts a CameraX ImageProxy frame into one NV21 byte array. toYuvImageData sizes the array and
 * calls copyPlane three times: once for the luma plane at full size, then once for each chroma
 * plane at half size. The two chroma copies write every second byte from offsets one apart, which
 * interleaves them.
 */
package com.belnetec.week8.logic.loginrisk.ui;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Turns a CameraX analysis frame into the NV21 bytes the liveness check takes, the format the
 * legacy camera's preview callback delivers.
 */
public class CameraImageHelper {

    /**
     * YUV_420_888 to NV21: the Y plane row by row, then V and U interleaved. Row and pixel strides
     * are honoured, so padded planes are read correctly. Null when the frame has no three planes.
     */
    public static byte[] toYuvImageData(ImageProxy image) {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        if (planes == null || planes.length < 3) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Chroma dimensions round up so odd sizes fit; a 5x3 frame needs 15 luma bytes plus 2*3*2
        // = 12 chroma bytes, 27 in all.
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        // The returned offset, width*height, is where the interleaved chroma region begins.
        int offset = copyPlane(planes[0], width, height, nv21, 0, 1);
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        // V first, then U, each byte followed by the other's.
        copyPlane(planes[2], chromaWidth, chromaHeight, nv21, offset, 2);
        // Starting one byte later with the same step of 2 fills exactly the gaps the V copy left.
        copyPlane(planes[1], chromaWidth, chromaHeight, nv21, offset + 1, 2);
        return nv21;
    }

    /**
     * Copies width x height samples of a plane into out from offset, one every step bytes.
     * Returns the offset after the last one.
     */
    private static int copyPlane(ImageProxy.PlaneProxy plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            int rowStart = row * rowStride;
            for (int col = 0; col < width; col++) {
                // The absolute get leaves the buffer's position untouched, and pixelStride skips
                // whatever lies between samples.
                out[offset] = buffer.get(rowStart + col * pixelStride);
                offset += step;
            }
        }
        return offset;
    }
}

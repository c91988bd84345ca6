package com.renmerio.videorecording.camera2;

public class ImageUtil {
    /**
     * Copies Y, then writes V,U pairs from stride*height, so y.length must equal stride*height.
     * Every second byte of u and v is read.
     */
    public static void yuvToNv21(byte[] y, byte[] u, byte[] v, byte[] nv21, int stride, int height) {
        System.arraycopy(y, 0, nv21, 0, y.length);
        //u v 交错
        // v first
        int size = y.length + u.length / 2 + v.length / 2;
        int uIndex = 0;
        int vIndex = 0;
        for (int j = stride * height; j < size; j += 2) {
            nv21[j] = v[vIndex];
            int ui = j + 1;
            nv21[ui] = u[uIndex];
            vIndex += 2;
            uIndex += 2;
        }
    }

    /**
     * Rotates 90 degrees clockwise; the output is height wide and width tall. dst must hold
     * width*height*3/2 bytes, for example 4x2 gives 12.
     */
    public static byte[] nv21_rotate_to_90(byte[] src, byte[] dst, int width, int height) {
        // Rotate the Y luma
        int i = 0;
        int startPos = (height - 1) * width;
        for (int x = 0; x < width; x++) {
            int offset = startPos;
            for (int y = height - 1; y >= 0; y--) {
                dst[i] = src[offset + x];
                i++;
                offset -= width;
            }
        }

        // Rotate the U and V color components
        i = width * height * 3 / 2 - 1;
        int uPos = width * height;
        for (int x = width - 1; x > 0; x = x - 2) {
            int offset = uPos;
            for (int y = 0; y < height / 2; y++) {
                dst[i] = src[offset + x];
                i--;
                dst[i] = src[offset + (x - 1)];
                i--;
                offset += width;
            }
        }
        return dst;
    }

    public static byte[] nv21toNV12(byte[] nv21, byte[] nv12) {
        int size = nv21.length;
        byte[] nv12buf = nv12;
        // Y is two thirds of an NV21 frame, for example 12 bytes gives 8 Y and 4 chroma; each V,U
        // pair after it becomes U,V in nv12.
        int len = size * 2 / 3;
        System.arraycopy(nv21, 0, nv12buf, 0, len);

        int i = len;
        while (i < size - 1) {
            nv12buf[i] = nv21[i + 1];
            nv12buf[i + 1] = nv21[i];
            i += 2;
        }


        return nv12buf;

    }
}

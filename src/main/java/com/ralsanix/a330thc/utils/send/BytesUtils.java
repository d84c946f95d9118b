package com.ralsanix.a330thc.utils.send;

/**
 * Byte conversions for the logger's frames. Multi-byte values on the wire are high byte first.
 */
public class BytesUtils {

    public static int convertByteToIntUnsigned(byte b) {
        return b & 0xFF;
    }

    public static int convertByteToIntSigned(byte b) {
        return b;
    }

    public static int convertTwoBytesToIntUnsigned(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static long convertFourBytesToIntUnsigned(byte b1, byte b2, byte b3, byte b4) {
        return ((long) (b1 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b3 & 0xFF) << 8) | (b4 & 0xFF);
    }

    /**
     * The four bytes from pos rightwards, high byte first.
     */
    public static long unsigned4BytesToIntRight(byte[] buf, int pos) {
        return convertFourBytesToIntUnsigned(buf[pos], buf[pos + 1], buf[pos + 2], buf[pos + 3]);
    }

    /**
     * [0] is the low byte: callers send b[1], b[0] as high, low.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}

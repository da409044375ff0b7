/*
 * Holds a byte array by reference, offers it as a ByteBuffer view and orders instances by byte
 * content.
 */
package org.miteto.diskstorage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class StaticBuffer implements Comparable<StaticBuffer> {
    private final byte[] bytes;

    public StaticBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteBuffer asByteBuffer() {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public int compareTo(StaticBuffer other) {
        // Unsigned comparison, so a byte of 0x80 sorts after 0x7F.
        return Arrays.compareUnsigned(bytes, other.bytes);
    }
}

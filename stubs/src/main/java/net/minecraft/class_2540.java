// Stand-in for Minecraft's PacketByteBuf: bytes written and read in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[0];
    private int readerIndex;

    /** Each string as its length in bytes, then its UTF-8 bytes. */
    public class_2540 method_10814(String string) {
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        bytes = ByteBuffer.allocate(bytes.length + 4 + utf8.length).put(bytes).putInt(utf8.length).put(utf8).array();
        return this;
    }

    public String method_19772() {
        ByteBuffer in = ByteBuffer.wrap(bytes, readerIndex, bytes.length - readerIndex);
        byte[] utf8 = new byte[in.getInt()];
        in.get(utf8);
        readerIndex = in.position();
        return new String(utf8, StandardCharsets.UTF_8);
    }

    /** The bytes not yet read, in a new buffer. */
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.bytes = Arrays.copyOfRange(bytes, readerIndex, bytes.length);
        return copy;
    }

    public int readableBytes() {
        return bytes.length - readerIndex;
    }
}

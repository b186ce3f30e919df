// Stand-in for Minecraft's RegistryFriendlyByteBuf: a netty buffer with UTF-8 string helpers.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf extends WrappedByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public RegistryFriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Plain int length prefix; Minecraft writes a VarInt and caps the length.
        writeInt(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String readUtf() {
        return readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
    }
}

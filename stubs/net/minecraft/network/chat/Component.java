// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (host; literal/translatable text, no styling).
package net.minecraft.network.chat;
public interface Component {
    String getString();
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
    static MutableComponent literal(String text) { return new MutableComponent(text, false); }
}

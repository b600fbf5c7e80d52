// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (host; translatable keys read as the key itself).
package net.minecraft.network.chat;
import java.util.ArrayList;
import java.util.List;
public class MutableComponent implements Component {
    public final String text; public final boolean translatable; public final List<Component> siblings = new ArrayList<>();
    public MutableComponent(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public MutableComponent append(Component c) { siblings.add(c); return this; }
    /**
     * Translatable text yields its raw key, never a translated string as vanilla would.
     */
    public String getString() { StringBuilder b = new StringBuilder(text); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
    @Override public String toString() { return getString(); }
}

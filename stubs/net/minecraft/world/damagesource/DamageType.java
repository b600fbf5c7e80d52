// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType (host; plain, no vanilla gameplay).
package net.minecraft.world.damagesource;
public record DamageType(String msgId, float exhaustion) {
    public DamageType(String msgId) { this(msgId, 0.1F); }
    public String f_268677_() { return msgId; }
}

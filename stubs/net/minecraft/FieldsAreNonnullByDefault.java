// Stand-in for Minecraft 1.20.1's net.minecraft.FieldsAreNonnullByDefault (host; plain, no vanilla gameplay).
package net.minecraft;
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS) public @interface FieldsAreNonnullByDefault {}

// Stand-in for Minecraft 1.20.1's net.minecraft.CrashReport (host; plain, no vanilla gameplay).
package net.minecraft;
public class CrashReport {
    public final Throwable exception; public final String title;
    public CrashReport(String title, Throwable exception) { this.title = title; this.exception = exception; }
    public static CrashReport m_127521_(Throwable t, String title) { return new CrashReport(title, t); }
}

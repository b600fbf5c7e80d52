// Stand-in for Minecraft 1.20.1's net.minecraft.ReportedException (host; plain, no vanilla gameplay).
package net.minecraft;
public class ReportedException extends RuntimeException {
    public final CrashReport report;
    public ReportedException(CrashReport report) { super(report.title, report.exception); this.report = report; }
}

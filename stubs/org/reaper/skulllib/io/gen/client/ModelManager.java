// Working replacement for org.reaper.skulllib's ModelManager: model paths in one namespace.
package org.reaper.skulllib.io.gen.client;

public final class ModelManager {
    private final String modid;
    public ModelManager(String modid) { this.modid = modid; }
    public ModelPath block(String name) { return new ModelPath(modid + ":block/" + name); }
    public record ModelPath(String path) {}
}

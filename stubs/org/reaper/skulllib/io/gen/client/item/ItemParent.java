// Working replacement for org.reaper.skulllib's ItemParent: parent models an item model can point at.
package org.reaper.skulllib.io.gen.client.item;

public enum ItemParent {
    SPAWN_EGG("minecraft:item/template_spawn_egg");
    private final String path;
    ItemParent(String path) { this.path = path; }
    public String getPath() { return path; }
}

// Working replacement for org.reaper.skulllib's ItemModelType: flat item models with one texture layer.
package org.reaper.skulllib.io.gen.client.item;

public enum ItemModelType {
    GENERATED("minecraft:item/generated");
    private final String parent;
    ItemModelType(String parent) { this.parent = parent; }
    public String getParent() { return parent; }
}

// Working replacement for org.reaper.skulllib's TagBuilder, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import java.util.ArrayList;
import java.util.List;

public final class TagBuilder {
    public final List<EntityTag<?>> tags = new ArrayList<>();
    public TagBuilder add(EntityTag<?> tag) { tags.add(tag); return this; }
}

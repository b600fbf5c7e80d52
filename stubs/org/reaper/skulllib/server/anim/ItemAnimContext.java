// Working replacement for org.reaper.skulllib's ItemAnimContext, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.item.ItemDisplayContext;

public enum ItemAnimContext {
    FIRST_PERSON, THIRD_PERSON, OTHER;
    public static ItemAnimContext from(ItemDisplayContext ctx) {
        if (ctx == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || ctx == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) return FIRST_PERSON;
        return ctx == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || ctx == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND ? THIRD_PERSON : OTHER;
    }
}

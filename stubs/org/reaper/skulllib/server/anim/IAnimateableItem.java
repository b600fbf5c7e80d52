// Working replacement for org.reaper.skulllib's IAnimateableItem, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.item.ItemStack;

public interface IAnimateableItem { ItemAnimator getAnimator(ItemStack stack); }

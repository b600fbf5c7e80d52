// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher (host; plain, no block entities are drawn).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;

public class BlockEntityRenderDispatcher {
    public final EntityModelSet modelSet;
    public BlockEntityRenderDispatcher(EntityModelSet modelSet) { this.modelSet = modelSet; }
}

// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft (host; the client singleton with its level, player, options and plain renderers; no window).
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    /**
     * Fixed false here; Minecraft sets it true on macOS.
     */
    public static final boolean f_91002_ = false;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Gui f_91065_;
    public final GameRenderer f_91063_;
    private final Window window;
    private final SoundManager soundManager = new SoundManager(f_91066_);
    private final RenderTarget mainRenderTarget;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(entityModels);
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
    private ItemRenderer itemRenderer;
    public boolean paused;
    public float partialTick;
    public long ticks;

    public Minecraft(int width, int height) {
        instance = this;
        window = new Window(width, height);
        mainRenderTarget = new TextureTarget(width, height, true, f_91002_);
        f_91065_ = new Gui(this);
        f_91063_ = new GameRenderer(this, new ItemInHandRenderer(this, entityRenderDispatcher, m_91291_()));
    }
    public static Minecraft m_91087_() { return instance; }
    public boolean m_91104_() { return paused; }
    /**
     * Always the player here; Minecraft returns its camera entity, which differs from the player
     * while spectating another entity.
     */
    public Entity m_91288_() { return f_91074_; }
    public SoundManager m_91106_() { return soundManager; }
    public Window m_91268_() { return window; }
    public float m_91296_() { return partialTick; }
    /**
     * Ignores paused here; Minecraft returns the partial tick frozen at pause time while the game
     * is paused.
     */
    public float getPartialTick() { return partialTick; }
    public RenderTarget m_91385_() { return mainRenderTarget; }
    public EntityModelSet m_167973_() { return entityModels; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public MultiBufferSource.BufferSource m_91269_() { return bufferSource; }
    public ItemRenderer m_91291_() {
        if (itemRenderer == null) itemRenderer = new ItemRenderer(new BlockEntityWithoutLevelRenderer(blockEntityRenderDispatcher, entityModels));
        return itemRenderer;
    }
    public void tick() {
        ticks++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.tick();
        f_91063_.m_109151_().m_109311_();
        f_91061_.m_107388_();
        soundManager.tick(paused);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}

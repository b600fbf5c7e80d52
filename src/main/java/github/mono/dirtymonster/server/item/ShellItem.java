/*
 * Defines a shell armor piece that draws itself with a custom model and renderer and takes its
 * texture from the stack's resolved state. On the client, getRenderer creates one
 * ShellArmorRenderer on first use and reuses it afterwards. initializeClient routes the humanoid
 * armor model through getModel from ICustomArmorModel.
 */
package github.mono.dirtymonster.server.item;

import github.mono.dirtymonster.ShellCrack;
import github.mono.dirtymonster.client.model.armor.ShellArmorModel;
import github.mono.dirtymonster.client.render.armor.ShellArmorRenderer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.client.render.armor.AbstractArmorRenderer;
import org.reaper.skulllib.client.render.armor.ICustomArmorModel;

public final class ShellItem extends ArmorItem implements ICustomArmorModel<ShellArmorModel> {
	/**
	 * Stays null until the first client-side getRenderer call. It is then shared by every stack of
	 * this item instance.
	 */
	@Nullable
	private ShellArmorRenderer renderer = null;

	public ShellItem(@NotNull ArmorMaterial material, @NotNull ArmorItem.Type type, @NotNull Item.Properties props) {
		super(material, type, props);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	@NotNull
	public AbstractArmorRenderer<ShellArmorModel> getRenderer() {
		if (renderer == null) {
			renderer = new ShellArmorRenderer(ShellArmorModel::createLayer);
		}
		return renderer;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@NotNull
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(@NotNull LivingEntity entity, @NotNull ItemStack stack, @NotNull EquipmentSlot slot, @NotNull HumanoidModel<?> original) {
				// Hands the entity, slot and original model on to getModel, ignoring the stack.
				return ShellItem.this.getModel(entity, slot, original);
			}
		});
	}
	
	@OnlyIn(Dist.CLIENT)
	@Nullable
	@Override
	public String getArmorTexture(@NotNull ItemStack stack, @NotNull Entity entity, @NotNull EquipmentSlot slot, @NotNull String type) {
		// Resolved per stack, so two stacks of this item can show different textures.
		return ShellCrack.STACK_RESOLVER.apply(stack).getArmorTexture();
	}
	
}

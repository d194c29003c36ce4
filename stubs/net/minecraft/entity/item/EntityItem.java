// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	/**
	 * Position and stack are ignored, unlike Minecraft.
	 */
	public EntityItem(World world, double x, double y, double z, ItemStack stack) { super(world); }
}

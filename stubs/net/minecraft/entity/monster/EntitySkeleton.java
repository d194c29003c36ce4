// Stand-in for Minecraft's EntitySkeleton.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLivingBase {
	private SkeletonType type = SkeletonType.NORMAL;

	public EntitySkeleton(World world) { super(world); }
	public SkeletonType func_189771_df() { return type; }
	/**
	 * Only stores the type; Minecraft also updates size and fire immunity.
	 */
	public void func_189768_a(SkeletonType type) { this.type = type; }
}

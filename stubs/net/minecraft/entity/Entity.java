// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	public int field_70172_ad;
	public int field_70173_aa;
	public boolean field_70171_ac;
	private final World world;
	private final NBTTagCompound entityData = new NBTTagCompound();
	private int air = 300;
	private int fire;

	public Entity(World world) { this.world = world; }
	public World func_130014_f_() { return world; }
	public NBTTagCompound getEntityData() { return entityData; }
	public boolean func_70090_H() { return field_70171_ac; }
	public int func_70086_ai() { return air; }
	public void func_70050_g(int air) { this.air = air; }
	/**
	 * Overwrites any longer burn, unlike Minecraft, which keeps the longer one.
	 */
	public void func_70015_d(int seconds) { fire = seconds * 20; }
}

// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public int field_71068_ca;
	public int field_71090_bL;
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldowns = new CooldownTracker();

	public EntityPlayer(World world) { super(world); }
	public FoodStats func_71024_bL() { return foodStats; }
	/**
	 * Empty here; Minecraft adds this to food exhaustion.
	 */
	public void func_71020_j(float exhaustion) { }
	public CooldownTracker func_184811_cZ() { return cooldowns; }
}

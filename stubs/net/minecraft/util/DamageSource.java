// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity entity;
	private boolean bypassesArmor;
	private boolean absolute;
	private boolean allowedInCreative;

	/**
	 * Minecraft's takes a type name; attackers come through a subclass.
	 */
	public DamageSource(Entity entity) { this.entity = entity; }
	public Entity func_76364_f() { return entity; }

	public DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}

	public DamageSource func_76359_i() {
		allowedInCreative = true;
		return this;
	}

	public boolean func_76363_c() { return bypassesArmor; }
	public boolean func_151517_h() { return absolute; }
	public boolean func_76357_e() { return allowedInCreative; }
}

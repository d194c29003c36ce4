// Stand-in for Minecraft's SharedMonsterAttributes.
package net.minecraft.entity;

public enum SharedMonsterAttributes {
	field_111267_a(20.0D), // max health
	field_111266_c(0.0D), // knockback resistance
	field_111264_e(1.0D), // attack damage
	field_188790_f(4.0D), // attack speed
	field_189429_h(0.0D); // armor toughness

	public final double defaultValue;

	SharedMonsterAttributes(double defaultValue) { this.defaultValue = defaultValue; }
}

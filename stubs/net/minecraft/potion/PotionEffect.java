// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;

	/**
	 * No duration or amplifier.
	 */
	public PotionEffect(Potion potion) { this.potion = potion; }
	public Potion func_188419_a() { return potion; }
}

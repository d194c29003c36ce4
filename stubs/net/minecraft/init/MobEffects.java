// Stand-in for Minecraft's MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76438_s = new Potion(); // hunger
	public static final Potion field_76436_u = new Potion(); // poison
	public static final Potion field_82731_v = new Potion(); // wither
}

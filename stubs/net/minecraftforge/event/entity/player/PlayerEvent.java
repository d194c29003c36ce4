// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public PlayerEvent(EntityPlayer player) { super(player); }
	public EntityPlayer getEntityPlayer() { return (EntityPlayer) getEntityLiving(); }

	public static class Clone extends PlayerEvent {
		private final EntityPlayer original;
		private final boolean wasDeath;

		public Clone(EntityPlayer player, EntityPlayer original, boolean wasDeath) {
			super(player);
			this.original = original;
			this.wasDeath = wasDeath;
		}

		public EntityPlayer getOriginal() { return original; }
		public boolean isWasDeath() { return wasDeath; }
	}
}

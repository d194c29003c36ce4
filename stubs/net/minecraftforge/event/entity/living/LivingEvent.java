// Stand-in for Forge's LivingEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Extends Event directly; Forge's goes through EntityEvent.
 */
public class LivingEvent extends Event {
	private final EntityLivingBase entity;

	public LivingEvent(EntityLivingBase entity) { this.entity = entity; }
	public EntityLivingBase getEntityLiving() { return entity; }

	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase entity) { super(entity); }
	}
}

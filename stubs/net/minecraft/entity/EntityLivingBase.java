// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public ItemStack mainHand, offHand;
	private float health = 20.0F;
	private final Map<Potion, PotionEffect> effects = new HashMap<>();
	private final Map<SharedMonsterAttributes, IAttributeInstance> attributes = new EnumMap<>(SharedMonsterAttributes.class);

	public EntityLivingBase(World world) { super(world); }
	/**
	 * Empty here; Minecraft stores the absorption amount.
	 */
	public void func_110149_m(float amount) { }
	public ItemStack func_184614_ca() { return mainHand; }
	public ItemStack func_184592_cb() { return offHand; }
	public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }
	public void func_184589_d(Potion potion) { effects.remove(potion); }
	public Collection<PotionEffect> func_70651_bq() { return effects.values(); }
	/**
	 * Heals even at zero health and posts no heal event, unlike Minecraft.
	 */
	public void func_70691_i(float amount) { health = (float) Math.min(health + amount, func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b()); }
	public IAttributeInstance func_110148_a(SharedMonsterAttributes attribute) { return attributes.computeIfAbsent(attribute, key -> new IAttributeInstance(key.defaultValue)); }
}

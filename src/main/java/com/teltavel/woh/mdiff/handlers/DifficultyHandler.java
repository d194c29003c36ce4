/*
 * Reworks survival rules in Forge event listeners according to ConfigHandler.Mode, which must be
 * set before any event fires because every listener calls Mode.equals on it. "Easier", "Harder"
 * and "Extreme" are tested in separate if blocks, so in the respawn, attack, hurt and fall
 * listeners Extreme runs both the shared Harder/Extreme block and its own, and their effects
 * stack. A Mode matching none of them changes nothing. In Easier, the hurt, attack and tick
 * listeners share the "hRTR" long kept in each player's entity data.
 */
package com.teltavel.woh.mdiff.handlers;

import com.teltavel.woh.mdiff.ElementsMDiff;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.SkeletonType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsMDiff.ModElement.Tag
public class DifficultyHandler extends ElementsMDiff.ModElement {
	public DifficultyHandler(ElementsMDiff instance) {
		super(instance, 2);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Clone fires for every new player entity and isWasDeath separates deaths from other clones;
	 * in Easier only deaths copy field_71068_ca from the old entity and apply the fixed values
	 * below.
	 */
	@SubscribeEvent
	public void onPlayerRespawn(PlayerEvent.Clone event) {
		if (ConfigHandler.Mode.equals("Easier")) {
			if (event.isWasDeath()) {
				event.getEntityPlayer().field_71068_ca = event.getOriginal().field_71068_ca;
				event.getEntityPlayer().func_71024_bL().func_75114_a(20);
				event.getEntityPlayer().func_71024_bL().func_75119_b(20.0F);
				event.getEntityPlayer().func_71020_j(-20.0F);
				event.getEntityPlayer().func_110149_m(8.0F);
			}
		}
		
		if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
			if (event.isWasDeath()) {
				// Only EASY and NORMAL deaths get these values (16 with 5.0F, then 10 with 2.5F);
				// PEACEFUL and HARD deaths fall through.
				if (event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.EASY) {
					event.getEntityPlayer().func_71024_bL().func_75114_a(16);
					event.getEntityPlayer().func_71024_bL().func_75119_b(5.0F);
				}
				
				if (event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL) {
					event.getEntityPlayer().func_71024_bL().func_75114_a(10);
					event.getEntityPlayer().func_71024_bL().func_75119_b(2.5F);
				}
			}
			
			// This test sits outside isWasDeath, so every HARD clone, death or not, caps
			// func_75116_a at 4 and sets func_75119_b to 0.
			if (event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
				if (event.getEntityPlayer().func_71024_bL().func_75116_a() > 4) {
					event.getEntityPlayer().func_71024_bL().func_75114_a(4);
				}
				event.getEntityPlayer().func_71024_bL().func_75119_b(0.0F);
			}			
		}
		
		// Also not limited to deaths, and it runs last, so in Extreme both values end at 0
		// whatever the blocks above set.
		if (ConfigHandler.Mode.equals("Extreme")) {
			
				event.getEntityPlayer().func_71024_bL().func_75119_b(0.0F);
				event.getEntityPlayer().func_71024_bL().func_75114_a(0);

		}
		
		
	}
	
	@SubscribeEvent
	public void onLivingAttacked(LivingAttackEvent event) {
		if (ConfigHandler.Mode.equals("Easier")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				// onLivingHurt sets hRTR to 20 and field_70172_ad to 30 after each hit, so further
				// attacks are cancelled while either stays above 10; hRTR alone drops from 20 to
				// 10 in ten ticks.
				if (event.getEntityLiving().getEntityData().func_74763_f("hRTR") - 10L > 0L || event.getEntityLiving().field_70172_ad - 10 > 0) {
					event.setCanceled(true);
				}
			}
			if (event.getSource().func_76364_f() instanceof EntityPlayer && event.getSource().func_76364_f() != event.getEntityLiving()) {
				event.getSource().func_76359_i().func_76348_h().func_151518_m();
			}
		}
		
		if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
			if (event.getEntityLiving() instanceof EntityPlayer && event.getSource().func_76364_f() != null) {
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					event.getSource().func_76348_h();
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					event.getSource().func_76348_h().func_151518_m().func_76359_i();
			}
		}
		
		// Runs after the shared block, so on HARD in Extreme the chain is applied to the source
		// twice.
		if (ConfigHandler.Mode.equals("Extreme")) {
			if (event.getEntityLiving() instanceof EntityPlayer && event.getSource().func_76364_f() != null)
				event.getSource().func_76348_h().func_151518_m().func_76359_i();
		}
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Easier caps player damage at 32 before halving, so 50 becomes 16 and 10 becomes 5; the
		// values written next drive onLivingAttacked's cancel test.
		if (ConfigHandler.Mode.equals("Easier")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				if (event.getAmount() > 32.0F) {
					event.setAmount(32.0F);
				}
				event.setAmount(event.getAmount() * 0.5F);
				event.getEntityLiving().getEntityData().func_74772_a("hRTR", 20L);
				event.getEntityLiving().field_70172_ad = 30;
			}
			// Damage from a player to another entity is raised to at least 1 and then by 2, so 0.4
			// becomes 3; between two players this follows the halving above, so 10 becomes 7.
			if (event.getSource().func_76364_f() instanceof EntityPlayer && event.getSource().func_76364_f() != event.getEntityLiving()) {
				if (event.getAmount() < 1.0F) {
					event.setAmount(1.0F);
				}
				event.setAmount(event.getAmount() + 2.0F);
				event.getSource().func_76359_i().func_76348_h().func_151518_m();
			}
		}
		
		if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				event.setAmount(event.getAmount() * 0.5F);
				event.getEntityLiving().field_70172_ad = 30;
			}
			
			if (event.getEntityLiving() instanceof EntityPlayer) {
				// The flat +1 comes before the multipliers, so 4 from an entity on HARD goes to 5,
				// then about 8.09, then about 16.18, and Extreme's block below doubles it to about
				// 32.36.
				event.setAmount(event.getAmount() + 1.0F);
				if (event.getSource().func_76364_f() != null) {
					if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
						event.setAmount(event.getAmount() * 1.618034F);
						event.getSource().func_76348_h();
					}
					if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
						event.setAmount(event.getAmount() * 2.0F);
						event.getSource().func_76348_h().func_151518_m().func_76359_i();
					}
				}
			}
		}
		
		if (ConfigHandler.Mode.equals("Extreme")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				// This doubling applies whether or not the source has a func_76364_f entity; only
				// the chain below needs one.
				event.setAmount(event.getAmount() * 2.0F);
				if (event.getSource().func_76364_f() != null)
					event.getSource().func_76348_h().func_151518_m().func_76359_i();
			}
		}
	}

	@SubscribeEvent
	public void onLivingFall(LivingFallEvent event) {
		if (ConfigHandler.Mode.equals("Easier")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				event.setDamageMultiplier(event.getDamageMultiplier() * 0.62F);
				event.setDistance(event.getDistance() * 0.62F);
			}
		}
		
		// Runs before the shared block and for every entity, so a player on HARD ends at distance
		// times 5.022 (3.1, 1.2, 1.35) and multiplier about 4.99 (2.236, 1.5, 1.2, 1.24).
		if (ConfigHandler.Mode.equals("Extreme")) {
			event.setDistance(event.getDistance() * 3.1F);
			event.setDamageMultiplier(event.getDamageMultiplier() * 2.236F);
		}
		
		if (ConfigHandler.Mode.equals("Harder") || ConfigHandler.Mode.equals("Extreme")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				event.setDamageMultiplier(event.getDamageMultiplier() * 1.5F);
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					event.setDamageMultiplier(event.getDamageMultiplier() * 1.2F);
					event.setDistance(event.getDistance() * 1.2F);
				}
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					event.setDamageMultiplier(event.getDamageMultiplier() * 1.24F);
					event.setDistance(event.getDistance() * 1.35F);
				}
			}
			// After Extreme's scaling, this 0.9 damping leaves non-players at distance times 2.79
			// and multiplier about 2.01.
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				event.setDamageMultiplier(event.getDamageMultiplier() * 0.9F);
				event.setDistance(event.getDistance() * 0.9F);
			}
		}
	}
	
	/**
	 * HIGH priority runs this before normal-priority listeners, which then see the added or
	 * cleared drops.
	 */
	@SubscribeEvent(priority=EventPriority.HIGH)
	public void onLivingDrops(LivingDropsEvent event) {
		if (ConfigHandler.Mode.equals("Easier")) {
			// The bonus needs a wither-type skeleton, a player as func_76364_f and the doMobLoot
			// rule; then a 30% roll adds one Items.field_151144_bL stack with metadata 1.
			if (event.getEntityLiving() instanceof EntitySkeleton && event.getSource().func_76364_f() instanceof EntityPlayer && event.getEntityLiving().func_130014_f_().func_82736_K().func_82766_b("doMobLoot")) {
				if (((EntitySkeleton) event.getEntityLiving()).func_189771_df() == SkeletonType.WITHER && Math.random() < 0.3D) {
					event.getDrops().add(new EntityItem(event.getEntityLiving().func_130014_f_(), event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(Items.field_151144_bL, 1, 1)));
				}
			}
		}
		
		
		// Harder and Extreme both wipe a player's drops on HARD; here Harder is tested alone,
		// unlike the other listeners.
		if (ConfigHandler.Mode.equals("Harder")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					event.getDrops().clear();
				}
			}
		}

		if (ConfigHandler.Mode.equals("Extreme")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					event.getDrops().clear();
				}
			}
			// The difficulty tests are exclusive and each draws its own Math.random, so a
			// non-player loses all drops with chance 10% on EASY or PEACEFUL, 49% on NORMAL and
			// 62% on HARD.
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				if ((event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.EASY || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.PEACEFUL) && Math.random() < 0.1D) {
					event.getDrops().clear();
				}
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL && Math.random() < 0.49D) {
					event.getDrops().clear();
				}
				if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD && Math.random() < 0.62D) {
					event.getDrops().clear();
				}
			}
		}
	}

	@SubscribeEvent
	public void onLivingTick(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase entity = event.getEntityLiving();

		if (!(entity instanceof EntityPlayer) && ConfigHandler.Mode.equals("Easier")) {
			if (entity.field_70172_ad > 11) {
				entity.field_70172_ad = 11;
			}
		}

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			
			if (ConfigHandler.Mode.equals("Easier")) {
				// field_70086_ai is held at 900 or more only while func_70090_H is false.
				if (!player.func_70090_H()) {
					if (player.func_70086_ai() < 900) {
						player.func_70050_g(900);
					}
				}
				// Held item stacks are null when the hand is empty
				if (player.func_184614_ca() != null) {
					player.func_184811_cZ().func_185142_b(player.func_184614_ca().func_77973_b());
				}
				if (player.func_184592_cb() != null) {
					player.func_184811_cZ().func_185142_b(player.func_184592_cb().func_77973_b());
				}
				// "hRTR" is an extra hurt-resistance timer counted down each tick
				if (player.getEntityData().func_74763_f("hRTR") > 0L) {
					player.getEntityData().func_74772_a("hRTR", player.getEntityData().func_74763_f("hRTR") - 1L);
				}
				// The clamp runs after the countdown, so a 20 written by onLivingHurt reads 19
				// here on the next tick.
				if (player.getEntityData().func_74763_f("hRTR") > 30L) {
					player.getEntityData().func_74772_a("hRTR", 30L);
				}
				// field_70172_ad is raised to hRTR only when it lags by more than 10: hRTR 25 with
				// 12 gives 12 < 15, so it becomes 25, while hRTR 20 with 12 leaves it alone.
				if (player.field_70172_ad < player.getEntityData().func_74763_f("hRTR") - 10L) {
					player.field_70172_ad = (int) player.getEntityData().func_74763_f("hRTR");
				}
				player.field_71090_bL = 0;
				player.func_70015_d(0);
				player.func_184589_d(new PotionEffect(MobEffects.field_76438_s).func_188419_a());
				player.func_184589_d(new PotionEffect(MobEffects.field_76436_u).func_188419_a());
				player.func_184589_d(new PotionEffect(MobEffects.field_82731_v).func_188419_a());
				// Multiples of 1200 are also multiples of 200, so on those ticks func_70691_i runs
				// twice for 2.0 in total.
				if (player.field_70173_aa % 200 == 0) {
					player.func_70691_i(1.0F);
				}
				if (player.field_70173_aa % 1200 == 0) {
					player.func_70691_i(1.0F);
				}
				// These five checks only raise base values that are below their floors (2.0, 20.0,
				// 12.0, 4.4, 0.3); higher values are left unchanged.
				if (player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b() < 2.0D) {
					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
				}
				if (player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() < 20.0D) {
					player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
				}
				if (player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111125_b() < 12.0D) {
					player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(12.0D);
				}
				if (player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() < 4.4D) {
					player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.4D);
				}
				if (player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b() < 0.3D) {
					player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
				}
			}
			
			
			if (ConfigHandler.Mode.equals("Harder")) {
				// The cap of 12 applies on every difficulty; later steps lower it to 11 on NORMAL
				// and 0 on HARD.
				if (player.field_70172_ad > 12) {
					player.field_70172_ad = 12;
				}
				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.EASY || player.func_130014_f_().func_175659_aa() == EnumDifficulty.PEACEFUL) {
					// On EASY and PEACEFUL the base is set to 4.0 outright, lowering higher values
					// too, while NORMAL and HARD only cap it at 3.8 and 3.6.
					player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.0D);
				}
				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL) {
					if (player.func_70086_ai() > 225) {
						player.func_70050_g(225);
					}
					if (player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() > 3.8D) {
						player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(3.8D);
					}
					if (player.field_70172_ad > 11) {
						player.field_70172_ad = 11;
					}
				}
				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					if (player.func_70086_ai() > 186) {
						player.func_70050_g(186);
					}
					if (player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() > 3.6D) {
						player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(3.6D);
					}
					player.field_70172_ad = 0;
				}
			}
			
			if (ConfigHandler.Mode.equals("Extreme")) {
				// Extreme applies its caps (90, 3.4) and the zero on every difficulty, unlike
				// Harder's per-difficulty limits.
				if (player.func_70086_ai() > 90) {
					player.func_70050_g(90);
				}
				if (player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() > 3.4D) {
					player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(3.4D);
				}
				player.field_70172_ad = 0;
			}
			
		}
	}
}

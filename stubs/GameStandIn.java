// Stand-in for the game and Forge's mod loader: loads MDiff, then posts game events to it and prints what the mod made of them.
import com.teltavel.woh.mdiff.*;
import com.teltavel.woh.mdiff.handlers.ConfigHandler;

import java.io.File;
import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GameStandIn {
	public static void main(String[] args) throws Exception {
		load(new File(args[0], "config"));
		World world = new World(EnumDifficulty.valueOf(args[1].toUpperCase()));
		float damage = Float.parseFloat(args[2]);
		EntityPlayer player = new EntityPlayer(world);
		EntitySkeleton skeleton = new EntitySkeleton(world);
		skeleton.func_189768_a(SkeletonType.WITHER);
		DamageSource bySkeleton = new DamageSource(skeleton);
		System.out.println("mode=" + ConfigHandler.Mode + " difficulty=" + world.func_175659_aa());
		System.out.println("skeleton attacks player: canceled=" + post(new LivingAttackEvent(player, bySkeleton, damage)).isCanceled() + " bypassesArmor="
				+ bySkeleton.func_76363_c() + " absolute=" + bySkeleton.func_151517_h() + " allowedInCreative=" + bySkeleton.func_76357_e());
		// As the game does when it deals damage
		player.field_70172_ad = skeleton.field_70172_ad = 20;
		System.out.println("skeleton hurts player: " + post(new LivingHurtEvent(player, bySkeleton, damage)).getAmount());
		System.out.println("player hurts skeleton: " + post(new LivingHurtEvent(skeleton, new DamageSource(player), damage)).getAmount());
		LivingFallEvent fall = post(new LivingFallEvent(player, Float.parseFloat(args[3]), 1));
		System.out.println("player falls: distance=" + fall.getDistance() + " damageMultiplier=" + fall.getDamageMultiplier());
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u));
		player.mainHand = new ItemStack(Items.field_151144_bL, 1, 0);
		post(new LivingEvent.LivingUpdateEvent(player));
		System.out.println("poisoned player ticks: air=" + player.func_70086_ai() + " hurtResistance=" + player.field_70172_ad + " attackSpeed="
				+ player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() + " maxHealth="
				+ player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() + " effects=" + player.func_70651_bq().size());
		System.out.println("drops left of 1: dead player " + dropsLeft(player, bySkeleton) + ", killed skeleton " + dropsLeft(skeleton, new DamageSource(player)));
		player.field_71068_ca = 5;
		EntityPlayer respawned = post(new PlayerEvent.Clone(new EntityPlayer(world), player, true)).getEntityPlayer();
		System.out.println("player respawns: food=" + respawned.func_71024_bL().func_75116_a() + " saturation=" + respawned.func_71024_bL().func_75115_e()
				+ " experienceLevel=" + respawned.field_71068_ca);
	}

	// As Forge: the client proxy named by @SidedProxy, then the mod's lifecycle
	static void load(File configDir) throws Exception {
		// Always takes the clientSide class, as Forge does on a client; a dedicated server would
		// get serverSide.
		MDiff.proxy = (IProxyMDiff) Class.forName(MDiff.class.getField("proxy").getAnnotation(SidedProxy.class).clientSide()).newInstance();
		MDiff mod = new MDiff();
		mod.preInit(new FMLPreInitializationEvent(configDir));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		// Server start follows at once here; in Forge it comes only when a server starts, after
		// loading ends.
		mod.serverLoad(new FMLServerStartingEvent());
	}

	private static int dropsLeft(EntityLivingBase entity, DamageSource source) {
		EntityItem drop = new EntityItem(entity.func_130014_f_(), 0, 64, 0, new ItemStack(Items.field_151144_bL, 1, 0));
		return post(new LivingDropsEvent(entity, source, new ArrayList<>(Arrays.asList(drop)))).getDrops().size();
	}

	static <T extends Event> T post(T event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}

/*
 * JUnit tests that load the mod once through GameStandIn, then post game events and check what the
 * mod's handlers made of them in each mode. Each post first writes ConfigHandler.Mode, so a result
 * does not rest on the mode left by another test or on the saved config. Players are built on
 * fresh worlds whose difficulty is the setting that varies.
 */
import static net.minecraft.world.EnumDifficulty.*;
import static org.junit.Assert.*;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;

import java.nio.file.*;
import java.util.*;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Loaded once, as the host does: a second load would register the handlers twice
public class MDiffTest {
	@ClassRule
	public static final TemporaryFolder configDir = new TemporaryFolder();
	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh source and flags set on
	 * it in attack stay out of other tests.
	 */
	private final DamageSource mob = new DamageSource(new EntitySkeleton(null));

	@BeforeClass
	public static void load() throws Exception {
		GameStandIn.load(configDir.getRoot());
	}

	/**
	 * The mode stays set after the call; the same event comes back so its changed fields can be
	 * read.
	 */
	private static <T extends Event> T post(String mode, T event) {
		ConfigHandler.Mode = mode;
		return GameStandIn.post(event);
	}

	private static EntityPlayer player(EnumDifficulty difficulty) {
		return new EntityPlayer(new World(difficulty));
	}

	private static String food(EntityPlayer player) {
		return player.func_71024_bL().func_75116_a() + "/" + player.func_71024_bL().func_75115_e();
	}

	@Test
	public void config() throws Exception {
		// Expects load to have written this file with mode Harder, then rewrites it to Extreme and
		// reads it again.
		Path file = configDir.getRoot().toPath().resolve("extra_difficulty/difficultyOptions.cfg");
		String text = new String(Files.readAllBytes(file));
		assertTrue(text.contains("S:Difficulty=Harder"));
		Files.write(file, text.replace("Harder", "Extreme").getBytes());
		ConfigHandler.init(file.toFile());
		assertEquals("Extreme", ConfigHandler.Mode);
	}

	@Test
	public void clientProxy() {
		// Load builds the clientSide proxy, which should register the MDiff domain for OBJ models.
		assertTrue(OBJLoader.INSTANCE.domains.contains("MDiff"));
	}

	@Test
	public void respawn() {
		// Easier keeps level 7 and fills food to 20/20.0; Harder on hard gives 4/0.0, and Extreme
		// gives 0/0.0.
		EntityPlayer dead = player(NORMAL);
		dead.field_71068_ca = 7;
		EntityPlayer easier = post("Easier", new Clone(player(NORMAL), dead, true)).getEntityPlayer();
		assertEquals(7, easier.field_71068_ca);
		assertEquals("20/20.0", food(easier));
		assertEquals("4/0.0", food(post("Harder", new Clone(player(HARD), dead, true)).getEntityPlayer()));
		assertEquals("0/0.0", food(post("Extreme", new Clone(player(NORMAL), dead, true)).getEntityPlayer()));
	}

	@Test
	public void attack() {
		// Easier should cancel an attack when the hRTR value or the hurt resistance is 15, but not
		// on a fresh player; Harder on hard should mark mob as bypassing armor and absolute.
		EntityPlayer timer = player(NORMAL), resistant = player(NORMAL);
		timer.getEntityData().func_74772_a("hRTR", 15);
		resistant.field_70172_ad = 15;
		assertTrue(post("Easier", new LivingAttackEvent(timer, mob, 5)).isCanceled());
		assertTrue(post("Easier", new LivingAttackEvent(resistant, mob, 5)).isCanceled());
		assertFalse(post("Easier", new LivingAttackEvent(player(NORMAL), mob, 5)).isCanceled());
		post("Harder", new LivingAttackEvent(player(HARD), mob, 5));
		assertTrue(mob.func_76363_c() && mob.func_151517_h());
	}

	@Test
	public void hurt() {
		// Delta 0 asks for exact float equality. Easier turns 40 mob damage into 16 and a player's
		// 0.5 on a skeleton into 3; Harder on hard gives 11 * 1.618034 * 2 for 10, 11 when the
		// source has no entity, and the unmatched mode Hardr leaves 10.
		assertEquals(16, post("Easier", new LivingHurtEvent(player(NORMAL), mob, 40)).getAmount(), 0);
		assertEquals(11 * 1.618034F * 2, post("Harder", new LivingHurtEvent(player(HARD), mob, 10)).getAmount(), 0);
		assertEquals(3, post("Easier", new LivingHurtEvent(new EntitySkeleton(null), new DamageSource(player(NORMAL)), 0.5F)).getAmount(), 0);
		assertEquals(11, post("Harder", new LivingHurtEvent(player(HARD), new DamageSource(null), 10)).getAmount(), 0);
		assertEquals(10, post("Hardr", new LivingHurtEvent(player(HARD), mob, 10)).getAmount(), 0);
		// After the Extreme attack and hurt events, this source must still not bypass armor.
		DamageSource lava = new DamageSource(null);
		post("Extreme", new LivingAttackEvent(player(HARD), lava, 5));
		post("Extreme", new LivingHurtEvent(player(HARD), lava, 10));
		assertFalse(lava.func_76363_c());
	}

	@Test
	public void fall() {
		// Easier scales a 10-block fall to 6.2 with multiplier 0.62; Extreme on hard multiplies
		// both by the factors written below.
		LivingFallEvent easier = post("Easier", new LivingFallEvent(player(NORMAL), 10, 1));
		assertEquals(10 * 0.62F, easier.getDistance(), 0);
		assertEquals(0.62F, easier.getDamageMultiplier(), 0);
		LivingFallEvent extreme = post("Extreme", new LivingFallEvent(player(HARD), 10, 1));
		assertEquals(10 * 3.1F * 1.2F * 1.35F, extreme.getDistance(), 0);
		assertEquals(2.236F * 1.5F * 1.2F * 1.24F, extreme.getDamageMultiplier(), 0);
	}

	@Test
	public void drops() {
		for (EnumDifficulty difficulty : Arrays.asList(HARD, NORMAL)) {
			// Wrapped in ArrayList because Arrays.asList is fixed-size and removing from it would
			// throw; the skull should be removed only on hard.
			List<EntityItem> drops = new ArrayList<>(Arrays.asList(new EntityItem(null, 0, 0, 0, new ItemStack(Items.field_151144_bL, 1, 0))));
			post("Harder", new LivingDropsEvent(player(difficulty), mob, drops));
			assertEquals(difficulty == HARD, drops.isEmpty());
		}
	}

	@Test
	public void livingTick() {
		EntityPlayer easier = player(NORMAL), emptyHanded = player(NORMAL), harder = player(HARD);
		// Under Easier, a poisoned player holding a skull should lose all effects and get attack
		// damage base 2, and an empty-handed player should get 900 air. Under Harder on hard, air
		// should become 186 and hurt resistance 0.
		easier.func_70690_d(new PotionEffect(MobEffects.field_76436_u));
		easier.mainHand = new ItemStack(Items.field_151144_bL, 1, 0);
		post("Easier", new LivingUpdateEvent(easier));
		assertTrue(easier.func_70651_bq().isEmpty());
		assertEquals(2, easier.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);
		post("Easier", new LivingUpdateEvent(emptyHanded));
		assertEquals(900, emptyHanded.func_70086_ai());
		harder.field_70172_ad = 20;
		post("Harder", new LivingUpdateEvent(harder));
		assertEquals(186, harder.func_70086_ai());
		assertEquals(0, harder.field_70172_ad);
	}
}

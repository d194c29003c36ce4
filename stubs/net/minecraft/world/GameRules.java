// Stand-in for Minecraft's GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	/**
	 * Only doMobLoot exists here.
	 */
	public GameRules() { rules.put("doMobLoot", "true"); }
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}

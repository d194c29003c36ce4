// Stand-in for Minecraft's CooldownTracker.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	/**
	 * Nothing adds entries, so removal changes nothing.
	 */
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void func_185142_b(Item item) { cooldowns.remove(item); }
}

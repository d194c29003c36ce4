// Stand-in for Minecraft's World.
package net.minecraft.world;

public class World {
	private final EnumDifficulty difficulty;
	private final GameRules gameRules = new GameRules();

	/**
	 * Minecraft's World is abstract.
	 */
	public World(EnumDifficulty difficulty) { this.difficulty = difficulty; }
	public EnumDifficulty func_175659_aa() { return difficulty; }
	public GameRules func_82736_K() { return gameRules; }
}

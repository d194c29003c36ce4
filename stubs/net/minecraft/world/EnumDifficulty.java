// Stand-in for Minecraft's EnumDifficulty.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD
}

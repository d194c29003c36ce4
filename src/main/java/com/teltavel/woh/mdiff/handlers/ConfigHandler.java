/*
 * Loads the difficulty setting during pre-initialization: config creates an extra_difficulty
 * folder in the mod configuration directory, init opens difficultyOptions.cfg there, reads the
 * Difficulty entry into the static Mode and saves the file. The element then registers itself on
 * the Forge event bus; Mode stays null until this has run.
 */
package com.teltavel.woh.mdiff.handlers;

import com.teltavel.woh.mdiff.ElementsMDiff;
import com.teltavel.woh.mdiff.MDiff;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsMDiff.ModElement.Tag
public class ConfigHandler extends ElementsMDiff.ModElement {
	public static Configuration config;
	
	public static String Mode;
	
	public ConfigHandler(ElementsMDiff instance) {
		super(instance, 1);
	}
	
	public static void init(File file) {
		
		config = new Configuration(file);

		
		String category = "General Difficulty Options";
		config.addCustomCategoryComment(category, "Choose your difficulty mode");
		// A missing key yields and writes "Harder"; any other text, misspellings included, is
		// stored as is and then matches none of the mode checks.
		Mode = config.getString("Difficulty", category, "Harder", "Available options are 'Easier' and 'Harder' and 'Extreme'");

		config.save();

	}

	
	public static void config(FMLPreInitializationEvent event) {
		MDiff.config = new File(event.getModConfigurationDirectory() + "/"+"extra_difficulty");
		MDiff.config.mkdirs();
		
		init(new File(MDiff.config.getPath(), "difficultyOptions.cfg"));
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		config(event);
		MinecraftForge.EVENT_BUS.register(this);
	}
}

/*
 * Collects the mod's two parts, ConfigHandler and DifficultyHandler, orders them by sortid and
 * passes the pre-initialization event to each in that order. Each ModElement records its sortid,
 * and its own preInit does nothing unless a subclass overrides it.
 */
package com.teltavel.woh.mdiff;

import com.teltavel.woh.mdiff.handlers.ConfigHandler;
import com.teltavel.woh.mdiff.handlers.DifficultyHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ElementsMDiff {
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * List.sort is stable, so parts with equal sortid keep the order in which they are added here.
	 */
	public ElementsMDiff() {
		elements.add(new ConfigHandler(this));
		elements.add(new DifficultyHandler(this));
		// In sortid order: the config is read before any handler runs
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	public void preInit(FMLPreInitializationEvent event) {
		for (ModElement element : elements) {
			element.preInit(event);
		}
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final int sortid;

		public ModElement(ElementsMDiff elements, int sortid) {
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}
	}
}

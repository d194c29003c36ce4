/*
 * Forge entry point for the mdiff mod: Forge fills proxy with the client or server class named in
 * @SidedProxy, then calls the four handlers in lifecycle order. Pre-initialization first runs the
 * mod's own elements, then the proxy; init, post-init and server start only pass their event on to
 * the proxy.
 */
package com.teltavel.woh.mdiff;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "mdiff", version = "1.0")
public class MDiff {
	@SidedProxy(clientSide = "com.teltavel.woh.mdiff.ClientProxyMDiff", serverSide = "com.teltavel.woh.mdiff.ServerProxyMDiff")
	public static IProxyMDiff proxy;

	public static File config;

	public ElementsMDiff elements = new ElementsMDiff();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}
}

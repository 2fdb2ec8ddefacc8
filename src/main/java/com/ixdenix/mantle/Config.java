/*
 * Empty class registered as a subscriber on the mantle mod's mod event bus.
 */
package com.ixdenix.mantle;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mantle", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
}

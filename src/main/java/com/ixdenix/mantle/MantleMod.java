/*
 * Mod entry point: its constructor fetches the mod event bus from the loading context and passes
 * it to the register methods of ModBlocks.BLOCKS, ModItems.ITEMS and ModCreativeTabs.TABS, in that
 * order.
 */
package com.ixdenix.mantle;

import com.ixdenix.mantle.registry.ModBlocks;
import com.ixdenix.mantle.registry.ModCreativeTabs;
import com.ixdenix.mantle.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mantle")
public class MantleMod {

    public MantleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
    }
}

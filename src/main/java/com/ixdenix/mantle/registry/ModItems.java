/*
 * Registers an item for each block in ModBlocks plus one standalone item, all under the "mantle"
 * namespace. Each BlockItem supplier calls get() on a ModBlocks entry, so it works only after the
 * block registry is filled, which Forge does before items.
 */
package com.ixdenix.mantle.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mantle");

    public static final RegistryObject<Item> MANTLE = ITEMS.register("mantle", () ->
            new BlockItem(ModBlocks.MANTLE.get(), new Item.Properties()));

    public static final RegistryObject<Item> PERIDOTITE_HALF_MANTLE = ITEMS.register("peridotite_half_mantle", () ->
            new BlockItem(ModBlocks.PERIDOTITE_HALF_MANTLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> PERIDOTITE = ITEMS.register("peridotite", () ->
            new BlockItem(ModBlocks.PERIDOTITE.get(), new Item.Properties()));
    /**
     * This is the only item here without a block: a plain Item built with 64 passed to m_41487_.
     */
    public static final RegistryObject<Item> PERIDOTITE_FRAGMENT = ITEMS.register("peridotite_fragment", () ->
            new Item(new Item.Properties().m_41487_(64)));
}

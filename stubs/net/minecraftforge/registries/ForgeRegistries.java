// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {

    private static final ResourceKey<Registry<Block>> BLOCK_KEY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "block"));
    private static final ResourceKey<Registry<Item>> ITEM_KEY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "item"));
    /**
     * These supply only registry keys, while Forge's registries also hold the entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = () -> BLOCK_KEY;
    public static final IForgeRegistry<Item> ITEMS = () -> ITEM_KEY;
}

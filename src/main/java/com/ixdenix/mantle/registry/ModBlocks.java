/*
 * Registers the mod's three blocks in a Forge DeferredRegister under the "mantle" namespace. Each
 * entry is a supplier, so a block object is built only when Forge fills the block registry.
 * ModItems and ModCreativeTabs read the returned RegistryObject handles through get(), so those
 * reads work only after that point.
 */
package com.ixdenix.mantle.registry;

import com.ixdenix.mantle.block.MantleBlock;
import com.ixdenix.mantle.block.PeridotiteHalfMantleBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * The suppliers registered here run only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mantle");

    /**
     * Built as MantleBlock rather than plain Block, and the same large float goes to both the
     * m_60978_ and m_155956_ calls.
     */
    public static final RegistryObject<Block> MANTLE = BLOCKS.register("mantle", () ->
            new MantleBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283816_)
                    .m_60978_(100000000000000f)
                    .m_60918_(SoundType.f_56742_)
                    .m_155956_(100000000000000f)));

    public static final RegistryObject<Block> PERIDOTITE_HALF_MANTLE = BLOCKS.register("peridotite_half_mantle", () ->
            new PeridotiteHalfMantleBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283875_)
                    .m_60978_(20.0f)
                    .m_60918_(SoundType.f_56718_)
                    .m_155956_(1000f)
                    .m_60999_()));

    /**
     * A plain Block with no custom class, sharing map colour and sound constants with
     * PERIDOTITE_HALF_MANTLE but with no m_155956_ call.
     */
    public static final RegistryObject<Block> PERIDOTITE = BLOCKS.register("peridotite", () ->
            new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283875_)
                    .m_60978_(10f)
                    .m_60918_(SoundType.f_56718_)
                    .m_60999_()));
}

/*
 * Runs the mod outside a real game, on the stub classes. load() builds MantleMod, subscribes three
 * handler classes to the bus their annotation names, and posts block, item and creative-tab
 * registration; MantleJobsTest reuses it. main() then fills the mantle tab, places a mantle
 * between two blocks, drops fragments onto it and ticks a player carrying one, printing each
 * outcome.
 */
package com.ixdenix.mantle;

import java.util.List;

import com.ixdenix.mantle.event.MantleItemDamageHandler;
import com.ixdenix.mantle.registry.ModBlocks;
import com.ixdenix.mantle.registry.ModCreativeTabs;
import com.ixdenix.mantle.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// Does the game's part: loads the mod once, then plays a moment of a server level.
public class MantleExample {

    /**
     * Guarded by the lock of synchronized load(), so repeat calls from main or a test return
     * without subscribing or posting twice.
     */
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new MantleMod();
        // Each listed class must carry @Mod.EventBusSubscriber, or getAnnotation gives null and
        // bus() throws; MOD picks the mod bus, anything else the Forge game bus.
        for (Class<?> subscriber : List.of(MantleItemDamageHandler.class, ModCreativeTabs.class, Config.class)) {
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Registration is posted by hand here, blocks, then items, then creative tabs, whose key
        // f_279569_ the Registries stub builds for creative_mode_tab.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modBus.post(new RegisterEvent(Registries.f_279569_));
    }

    public static void main(String[] args) {
        load();
        // The subscriber registered in load() fills accepted; the tests expect four items.
        var contents = new BuildCreativeModeTabContentsEvent(ModCreativeTabs.MANTLE_TAB.get());
        FMLJavaModLoadingContext.get().getModEventBus().post(contents);
        System.out.println("mantle tab holds " + contents.accepted.size() + " items");

        Level level = new Level(false);
        BlockPos at = new BlockPos(0, 64, 0);
        // Flag 3 has bit 1 set, so the Level stub calls m_6861_ on each changed cell's six
        // neighbours, the mantle's only cue when the east block comes after it.
        level.m_7731_(at.m_121945_(Direction.NORTH), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(at, ModBlocks.MANTLE.get().m_49966_(), 3);
        level.m_7731_(at.m_121945_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
        for (Direction direction : List.of(Direction.NORTH, Direction.EAST, Direction.UP)) {
            boolean peridotite = level.m_8055_(at.m_121945_(direction)).m_60734_() == ModBlocks.PERIDOTITE.get();
            System.out.println(direction + " of the mantle: " + (peridotite ? "peridotite" : "not peridotite"));
        }

        // 64.99 floors to 64, inside the mantle's cell; in the tests 31 fragments vanish and leave
        // the cell above as it was.
        var item = new ItemEntity(level, 0.5, 64.99, 0.5, new ItemStack(ModItems.PERIDOTITE_FRAGMENT.get(), 32));
        ModBlocks.MANTLE.get().m_7892_(level.m_8055_(at), level, at, item);
        System.out.println("32 fragments fell in: removed " + item.m_213877_() + ", lava above "
                + (level.m_8055_(at.m_121945_(Direction.UP)).m_60734_() == Blocks.f_49991_));

        ServerPlayer player = new ServerPlayer(level);
        player.m_150109_().f_35974_.set(0, new ItemStack(ModItems.MANTLE.get()));
        player.m_150109_().f_35974_.set(1, new ItemStack(Items.f_42395_));
        // The tests show END at ticks 6 and 12 burns and wears, while START at 6 and END at 5 do
        // nothing.
        for (player.f_19797_ = 0; player.f_19797_ < 13; player.f_19797_++) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            }
        }
        System.out.println("13 ticks carrying a mantle: health " + player.m_21223_() + ", fire ticks "
                + player.m_20094_() + ", pickaxe damage " + player.m_150109_().f_35974_.get(1).m_41773_());
    }
}

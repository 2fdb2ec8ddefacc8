/*
 * Checks the mod's blocks, items, tab and handlers on the stub game classes after the one-time
 * MantleExample.load(). Helpers put a mantle at AT, build players with a fixed mode and gear, and
 * call the block or post the tick event directly. Each test then reads back state the stubs
 * record, such as blocks, fire ticks, item damage, health, removal, sounds and particles, and
 * compares exact numbers.
 */
package com.ixdenix.mantle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.ixdenix.mantle.registry.ModBlocks;
import com.ixdenix.mantle.registry.ModCreativeTabs;
import com.ixdenix.mantle.registry.ModItems;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MantleJobsTest {

    private static final BlockPos AT = new BlockPos(0, 64, 0);
    private static final BlockPos ABOVE = AT.m_121945_(Direction.UP);

    @BeforeAll
    static void load() {
        MantleExample.load();
    }

    private static Level withMantle(Level level) {
        level.m_7731_(AT, ModBlocks.MANTLE.get().m_49966_(), 3);
        return level;
    }

    private static Block blockAt(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    /**
     * Sets only durability, so m_41763_ is true and m_220157_ reports breakage once damage reaches
     * it: tool(50) breaks at 50 damage.
     */
    private static ItemStack tool(int durability) {
        return new ItemStack(new Item(new Item.Properties().m_41503_(durability)));
    }

    // The stack goes in the main hand, tools of 100 durability in the off hand and an armor slot.
    private static ServerPlayer player(Level level, boolean creative, boolean spectator, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level) {
            public boolean m_7500_() {
                return creative;
            }

            public boolean m_5833_() {
                return spectator;
            }
        };
        player.m_150109_().f_35974_.set(0, held);
        // Off-hand slot 0, then FEET: the Player stub reads armor at ordinal minus 2, and FEET has
        // ordinal 2.
        player.m_150109_().f_35976_.set(0, tool(100));
        player.m_150109_().f_35975_.set(0, tool(100));
        return player;
    }

    /**
     * Fire ticks plus off-hand and feet damage, all starting at 0, so 0 means untouched; 40 fire
     * ticks and 50 wear on each tool give 140.
     */
    private static int burnAndWear(ServerPlayer player) {
        return player.m_20094_() + player.m_21206_().m_41773_() + player.m_6844_(EquipmentSlot.FEET).m_41773_();
    }

    private static boolean enter(Level level, Entity entity) {
        ModBlocks.MANTLE.get().m_7892_(level.m_8055_(AT), level, AT, entity);
        return entity.m_213877_();
    }

    /**
     * 64.99 floors to 64, in AT's cell; the stub ItemEntity doesn't add itself to level.entities.
     */
    private static boolean drop(Level level, ItemStack stack) {
        return enter(level, new ItemEntity(level, 0.5, 64.99, 0.5, stack));
    }

    /**
     * Sets the tick counter first so the event carries that count; returns the burnAndWear total
     * after the handlers run.
     */
    private static int tick(ServerPlayer player, int tickCount, TickEvent.Phase phase) {
        player.f_19797_ = tickCount;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        return burnAndWear(player);
    }

    /**
     * Passes null as the state; an empty hand reports 0, as the shared empty stack fails m_41763_
     * and takes no damage.
     */
    private static int breakHalfMantle(ServerPlayer player) {
        ModBlocks.PERIDOTITE_HALF_MANTLE.get().m_5707_(player.m_9236_(), AT, null, player);
        return player.m_21205_().m_41773_();
    }

    @Test
    void loadRegistersBlocksItemsAndTab() {
        assertSame(ModItems.MANTLE.get(), ModBlocks.MANTLE.get().m_5456_());
        assertSame(ModItems.PERIDOTITE_HALF_MANTLE.get(), ModBlocks.PERIDOTITE_HALF_MANTLE.get().m_5456_());
        assertSame(ModItems.PERIDOTITE.get(), ModBlocks.PERIDOTITE.get().m_5456_());
        assertEquals(64, ModItems.PERIDOTITE_FRAGMENT.get().m_41459_());
    }

    /**
     * The stub MutableComponent's m_6111_ is its key, so the title key must appear quoted in
     * en_us.json. accepted is compared as an ordered list, and a blank builder tab must get
     * nothing, so the subscriber has to tell tabs apart.
     */
    @Test
    void creativeTabIsTitledAndFilledOnlyForItself() throws Exception {
        CreativeModeTab tab = ModCreativeTabs.MANTLE_TAB.get();
        String lang = new String(getClass().getResourceAsStream("/assets/mantle/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"" + tab.m_40786_().m_6111_() + "\""));
        assertSame(ModItems.MANTLE.get(), tab.m_40787_().m_41720_());
        var mine = new BuildCreativeModeTabContentsEvent(tab);
        var other = new BuildCreativeModeTabContentsEvent(CreativeModeTab.builder().m_257652_());
        FMLJavaModLoadingContext.get().getModEventBus().post(mine);
        FMLJavaModLoadingContext.get().getModEventBus().post(other);
        assertEquals(List.of(ModItems.MANTLE.get(), ModItems.PERIDOTITE_HALF_MANTLE.get(),
                ModItems.PERIDOTITE.get(), ModItems.PERIDOTITE_FRAGMENT.get()), mine.accepted);
        assertTrue(other.accepted.isEmpty());
    }

    @Test
    void placedMantleConvertsAllButAirAndTheSkipList() {
        // Indexed by Direction ordinal: DOWN f_50069_, UP f_50016_, NORTH f_50450_, SOUTH
        // f_49991_, WEST a half mantle, EAST a second mantle, all set before the centre one.
        List<Block> around = List.of(Blocks.f_50069_, Blocks.f_50016_, Blocks.f_50450_, Blocks.f_49991_,
                ModBlocks.PERIDOTITE_HALF_MANTLE.get(), ModBlocks.MANTLE.get());
        for (Level level : List.of(new Level(false), new ClientLevel())) {
            for (Direction direction : Direction.values()) {
                level.m_7731_(AT.m_121945_(direction), around.get(direction.ordinal()).m_49966_(), 3);
            }
            withMantle(level);
            for (Direction direction : Direction.values()) {
                // Just DOWN changes, and just on the server level; the ClientLevel, with f_46443_
                // true, keeps all six.
                boolean converted = direction == Direction.DOWN && !level.f_46443_;
                assertSame(converted ? ModBlocks.PERIDOTITE.get() : around.get(direction.ordinal()),
                        blockAt(level, AT.m_121945_(direction)));
            }
        }
    }

    /**
     * Reverse order: the block comes after the mantle, which hears of it only through the m_6861_
     * neighbour call m_7731_ makes for flag 3.
     */
    @Test
    void blockSetBesideTheMantleBecomesPeridotite() {
        Level level = withMantle(new Level(false));
        level.m_7731_(ABOVE, Blocks.f_50069_.m_49966_(), 3);
        assertSame(ModBlocks.PERIDOTITE.get(), blockAt(level, ABOVE));
    }

    @Test
    void itemsVanishOrLeaveLavaWhereThereIsRoom() {
        Level level = withMantle(new Level(false));
        // 31 fragments vanish and ABOVE still passes m_46859_; then 3 of f_42448_ vanish, put
        // f_49991_ above and leave an f_42446_ stack of 3 as entity 0, with two sounds across both
        // drops.
        assertTrue(drop(level, new ItemStack(ModItems.PERIDOTITE_FRAGMENT.get(), 31)) && level.m_46859_(ABOVE));
        assertTrue(drop(level, new ItemStack(Items.f_42448_, 3)));
        assertSame(Blocks.f_49991_, blockAt(level, ABOVE));
        assertEquals(2, level.sounds.size());
        ItemStack back = ((ItemEntity) level.entities.get(0)).m_32055_();
        assertTrue(back.m_150930_(Items.f_42446_) && back.m_41613_() == 3);

        // With f_50069_ above, which the mantle turns to peridotite, 32 fragments still vanish but
        // play no sound.
        Level solid = withMantle(new Level(false));
        solid.m_7731_(ABOVE, Blocks.f_50069_.m_49966_(), 3);
        assertTrue(drop(solid, new ItemStack(ModItems.PERIDOTITE_FRAGMENT.get(), 32)));
        assertTrue(blockAt(solid, ABOVE) == ModBlocks.PERIDOTITE.get() && solid.sounds.isEmpty());
    }

    @Test
    void livingEntitiesInTheMantleBurnAndWear() {
        // Entry costs 4 health and the 50-durability main-hand tool breaks and empties; the
        // asserted total of 200 is written as 100 fire ticks plus 50 wear on each 100-durability
        // tool.
        Level level = withMantle(new Level(false));
        ServerPlayer player = player(level, false, false, tool(50));
        enter(level, player);
        assertEquals(16.0f, player.m_21223_());
        assertEquals(100 + 50 + 50, burnAndWear(player));
        assertTrue(player.m_21205_().m_41619_());

        LivingEntity mob = new LivingEntity(level) {};
        ItemStack fragile = tool(50);
        mob.m_8061_(EquipmentSlot.MAINHAND, fragile);
        enter(level, mob);
        assertTrue(fragile.m_41619_() && mob.brokenSlots.equals(List.of(EquipmentSlot.MAINHAND)));

        // Creative, spectator and a player already at 0 health get no damage, fire or wear;
        // fragile is empty by now, so it could take none anyway.
        ServerPlayer unhurt = player(level, false, false, ItemStack.f_41583_);
        unhurt.m_21153_(0);
        for (ServerPlayer spared : List.of(player(level, true, false, fragile), player(level, false, true, fragile), unhurt)) {
            enter(level, spared);
            assertEquals(spared == unhurt ? 0 : 20, spared.m_21223_());
            assertEquals(0, burnAndWear(spared));
        }
    }

    @Test
    void carryingAMantleBurnsAndWears() {
        // Slot 5 holds the mantle while f_35977_ selects slot 0, so it is carried, not held.
        Level level = new Level(false);
        ItemStack mantle = new ItemStack(ModItems.MANTLE.get());
        ServerPlayer player = player(level, false, false, ItemStack.f_41583_);
        player.m_150109_().f_35974_.set(5, mantle);
        // START at tick 6 and END at tick 5 do nothing; END at tick 6 gives a total written as 40
        // fire plus 50 wear per tool, and health drops from 20 to 18.
        assertEquals(0, tick(player, 6, TickEvent.Phase.START) + tick(player, 5, TickEvent.Phase.END));
        assertEquals(40 + 50 + 50, tick(player, 6, TickEvent.Phase.END));
        assertEquals(18.0f, player.m_21223_());
        // At 0 health it still burns and wears: the total, written 40 + 100 + 100, fits fire held
        // at 40 by m_20254_'s max and 50 more wear per tool.
        player.m_21153_(0);
        assertEquals(40 + 100 + 100, tick(player, 12, TickEvent.Phase.END));

        for (ServerPlayer spared : List.of(player(level, true, false, mantle), player(level, false, true, mantle),
                player(new ClientLevel(), false, false, mantle))) {
            assertEquals(0, tick(spared, 6, TickEvent.Phase.END));
        }
    }

    @Test
    void breakingHalfMantleWearsANetheritePickaxe() {
        Level level = new Level(false);
        assertEquals(10, breakHalfMantle(player(level, false, false, new ItemStack(Items.f_42395_))));
        ItemStack worn = new ItemStack(Items.f_42395_);
        // 2025 + 10 = 2035 reaches the 2031 limit, so this stack breaks, empties and records
        // MAINHAND; this m_220157_ call itself returns false.
        worn.m_220157_(2025, null, null);
        ServerPlayer breaker = player(level, false, false, worn);
        breakHalfMantle(breaker);
        assertTrue(worn.m_41619_() && breaker.brokenSlots.equals(List.of(EquipmentSlot.MAINHAND)));
        // A generic tool of equal durability, an empty hand and a creative player all take 0, so
        // wear depends on the item, not its durability.
        assertEquals(0, breakHalfMantle(player(level, false, false, tool(2031)))
                + breakHalfMantle(player(level, false, false, ItemStack.f_41583_))
                + breakHalfMantle(player(level, true, false, new ItemStack(Items.f_42395_))));
    }

    @Test
    void lightPulsesOnTheClientAndIsFourElsewhere() {
        Block mantle = ModBlocks.MANTLE.get();
        ClientLevel client = new ClientLevel();
        // Client gameTime 0 gives 3 and 16 gives 4; a server level gives 4.
        assertEquals(3, mantle.getLightEmission(null, client, AT));
        client.gameTime = 16;
        assertEquals(4, mantle.getLightEmission(null, client, AT));
        assertEquals(4, mantle.getLightEmission(null, new Level(false), AT));
    }

    @Test
    void ambientEffectsPlayOnlyOnTheClient() {
        for (Level level : List.of(new Level(false), new ClientLevel())) {
            // The Level stub records particles on either side, so the empty server list shows the
            // block skips them itself; the unseeded random fixes no count, so only emptiness is
            // tested.
            ModBlocks.MANTLE.get().m_214162_(null, level, AT, RandomSource.m_216327_());
            assertEquals(level.f_46443_, !level.particles.isEmpty());
        }
    }

    @Test
    void collisionBoxIsInsetOnEveryFace() {
        var box = ModBlocks.MANTLE.get().m_5939_(null, null, AT, null).m_83215_();
        // 0.001 of a sixteenth is 0.0000625 of a block off every face; 1e-12 absorbs
        // floating-point error.
        double inset = 0.001 / 16;
        assertArrayEquals(new double[] {inset, inset, inset, 1 - inset, 1 - inset, 1 - inset},
                new double[] {box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_}, 1e-12);
    }
}

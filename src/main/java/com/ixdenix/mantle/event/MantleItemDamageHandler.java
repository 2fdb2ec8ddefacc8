/*
 * Burns and wears down players who carry a MANTLE item, driven by the player tick event on the
 * Forge event bus. On each END phase, a player must pass checks on f_46443_, on m_7500_/m_5833_
 * and on a tick-count gate before hasMantle scans the hands and the f_35974_ list. A player who
 * passes catches fire and takes mantle heat damage. Every damageable stack in the player's three
 * inventory lists is then worn by ITEM_DAMAGE.
 */
package com.ixdenix.mantle.event;

import com.ixdenix.mantle.damage.ModDamageSources;
import com.ixdenix.mantle.registry.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mantle")
public class MantleItemDamageHandler {
    
    /**
     * Tick-count divisor: the effect runs when f_19797_ is 0, 6 or 12, and is skipped when it is 1
     * to 5.
     */
    private static final int INTERVAL = 6;
    
    private static final float PLAYER_DAMAGE = 2.0f;
    private static final int FIRE_SECONDS = 2;
    
    private static final int ITEM_DAMAGE = 50;
    
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire for both START and END; acting only on END keeps the effect to
        // one application per tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        Player player = event.player;
        Level level = player.m_9236_();
        
        if (level.f_46443_) return;
        
        if (player.m_7500_() || player.m_5833_()) return;
        
        if (player.f_19797_ % INTERVAL != 0) return;
        
        if (!hasMantle(player)) return;
        
        // Unlike in MantleBlock, fire is set first here, whether or not m_6469_ lands the damage.
        player.m_20095_();
        player.m_20254_(FIRE_SECONDS);
        player.m_6469_(ModDamageSources.mantleHeat(level), PLAYER_DAMAGE);
        
        damageInventory(player);
    }
    
    private static boolean hasMantle(Player player) {
        // The hands are checked first, then the f_35974_ list; the first match returns true.
        if (player.m_21205_().m_150930_(ModItems.MANTLE.get())) return true;
        if (player.m_21206_().m_150930_(ModItems.MANTLE.get())) return true;
        
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(ModItems.MANTLE.get())) return true;
        }
        
        return false;
    }
    
    private static void damageInventory(Player player) {
        // Only a ServerPlayer has its stacks worn; other Player types are left untouched.
        if (!(player instanceof ServerPlayer serverPlayer)) return;
        
        for (ItemStack stack : serverPlayer.m_150109_().f_35974_) {
            damageStack(stack, serverPlayer);
        }
        for (ItemStack stack : serverPlayer.m_150109_().f_35975_) {
            damageStack(stack, serverPlayer);
        }
        for (ItemStack stack : serverPlayer.m_150109_().f_35976_) {
            damageStack(stack, serverPlayer);
        }
    }
    
    private static void damageStack(ItemStack stack, ServerPlayer player) {
        if (stack.m_41619_()) return;
        if (!stack.m_41763_()) return;
        
        // Each stack gets its own newly created RandomSource for m_220157_; a true result leads to
        // m_41774_(1) on that stack.
        boolean broken = stack.m_220157_(ITEM_DAMAGE, RandomSource.m_216327_(), player);
        if (broken) {
            stack.m_41774_(1);
        }
    }
}

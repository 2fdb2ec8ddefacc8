/*
 * Plain block that adds extra wear to one kind of tool used on it. Its m_5707_ override calls
 * onBlockStartBreak before the inherited behaviour. That check charges EXTRA_TOOL_DAMAGE only when
 * every one of its guards passes.
 */
package com.ixdenix.mantle.block;

import com.google.common.eventbus.Subscribe;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PeridotiteHalfMantleBlock extends Block {
    
    /**
     * Added on each call, so a tool used once here loses 10 durability from this path alone.
     */
    private static final int EXTRA_TOOL_DAMAGE = 10;
    
    public PeridotiteHalfMantleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        onBlockStartBreak(state, level, pos, player);
        super.m_5707_(level, pos, state, player);
    }
    
    @Subscribe
    public boolean onBlockStartBreak(BlockState state, Level level, BlockPos pos, Player player) {
        if (level.f_46443_) {
            return false;
        }

        if (player.m_7500_()) {
            return false;
        }

        ItemStack tool = player.m_21205_();
        if (tool.m_41619_()) {
            return false;
        }

        if (!tool.m_41763_()) {
            return false;
        }

        // Only a main-hand stack matching Items.f_42395_ is worn; other damageable tools pass
        // untouched.
        if (!tool.m_150930_(Items.f_42395_)) {
            return false;
        }

        // The callback runs m_21190_ with the player's m_7655_ value. Every path returns false, so
        // the result carries no information.
        tool.m_41622_(EXTRA_TOOL_DAMAGE, player, user -> user.m_21190_(player.m_7655_()));
        return false;
    }
}

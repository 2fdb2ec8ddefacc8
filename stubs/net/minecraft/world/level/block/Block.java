// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Ignores its properties and has one fixed state, while the game's blocks keep their properties
 * and can have many states.
 */
public class Block extends BlockBehaviour implements ItemLike {

    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {}

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public final BlockState m_49966_() { return defaultState; }

    @Override
    public Item m_5456_() { return Item.f_41373_.get(this); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_49796_(0, 0, 0, 16, 16, 16);
    }

    /**
     * Always 0 here, while Forge's default reads the light level from the block state.
     */
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) { return 0; }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}
}

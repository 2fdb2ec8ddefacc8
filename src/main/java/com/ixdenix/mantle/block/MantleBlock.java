/*
 * Defines a hazardous block that turns neighbouring blocks into peridotite, consumes item entities
 * and harms living entities passed to m_7892_, and animates itself with pulsing light, sounds and
 * particles. Neighbour conversion has two entry points, one over all six sides in m_6807_ and one
 * for a single fromPos in m_6861_. Both share shouldSkipConversion, so the mod's three blocks and
 * two vanilla blocks are left alone. Item entities with large stacks, or with Items.f_42448_, can
 * leave a Blocks.f_49991_ block behind. Living entities take mantle heat damage, catch fire and
 * have their damageable gear worn down. The light level and the ambient effects are computed on
 * each call, with no per-block state.
 */
package com.ixdenix.mantle.block;

import com.ixdenix.mantle.damage.ModDamageSources;
import com.ixdenix.mantle.registry.ModBlocks;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MantleBlock extends Block {

    private static final float DAMAGE_AMOUNT = 4.0f;
    private static final int FIRE_SECONDS = 5;
    /**
     * Durability taken from each qualifying stack per damaging contact, for player inventories and
     * mob equipment alike.
     */
    private static final int ITEM_DAMAGE = 50;
    /**
     * Shared by every MantleBlock instance and passed to the stack damage call in
     * damageStackIfApplicable.
     */
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    /**
     * A box in the 0–16 block-unit range, pulled in by 0.001 on every face, so the collision
     * volume is just short of a full cube.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.m_49796_(
            0.001, 0.001, 0.001,
            15.999, 15.999, 15.999
    );

    public MantleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return COLLISION_SHAPE;
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Only a ClientLevel supplies a time value here; any other BlockGetter gets a fixed 4,
        // which is the peak of the pulse.
        if (level instanceof ClientLevel clientLevel) {
            long time = clientLevel.m_46467_();
            // Adding 3 to sin keeps the value between 2 and 4: at time 16, sin(1.6)≈1.00 rounds to
            // 4, and at time 47, sin(4.7)≈-1.00 rounds to 2, so one full swing takes about 63 time
            // units.
            double pulse = Math.sin(time * 0.1) + 3.0;
            return (int) Math.round(pulse);
        }
        return 4;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Every effect below runs only when level.f_46443_ is set; otherwise the method does
        // nothing.
        if (level.f_46443_) {
            // If the volume and pitch draws are both 0.5, the sound plays at volume 0.4 and pitch
            // 0.975.
            if (random.m_188501_() < 0.15f) {
                level.m_7785_(
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    SoundEvents.f_12030_,
                    SoundSource.BLOCKS,
                    0.3f + random.m_188501_() * 0.2f,
                    0.9f + random.m_188501_() * 0.15f,
                    false
                );
            }
            
            // A second sound plays only when m_188503_(150) returns 0, at a fixed volume of 0.4
            // and a pitch from 0.8 upward.
            if (random.m_188503_(150) == 0) {
                level.m_7785_(
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    SoundEvents.f_12032_,
                    SoundSource.BLOCKS,
                    0.4f,
                    0.8f + random.m_188501_() * 0.4f,
                    false
                );
            }
            
            // The loop bound calls the random source again on every pass, so the particle count
            // comes from fresh draws each time, not from one fixed count.
            for (int i = 0; i < 1 + random.m_188503_(2); i++) {
                double x = pos.m_123341_() + random.m_188500_();
                // A draw of 0.5 places the particle 0.4 above the base (0.2 + 0.5 × 0.4), and it
                // moves with an upward velocity of 0.02.
                double y = pos.m_123342_() + 0.2 + random.m_188500_() * 0.4;
                double z = pos.m_123343_() + random.m_188500_();
                level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0.02, 0);
            }
            
            if (random.m_188503_(6) == 0) {
                double x = pos.m_123341_() + random.m_188500_();
                // These particles sit at the top face, 1.0 above the base plus a tenth of the
                // draw, with no velocity.
                double y = pos.m_123342_() + 1.0 + random.m_188500_() * 0.1;
                double z = pos.m_123343_() + random.m_188500_();
                level.m_7106_(ParticleTypes.f_123756_, x, y, z, 0, 0, 0);
            }
            
            // These particles appear only when the position from pos.m_7495_() passes m_46859_.
            // They spawn 0.05 under the block's base, inset by 0.2 from each horizontal edge.
            if (level.m_46859_(pos.m_7495_())) {
                if (random.m_188503_(12) == 0) {
                    double x = pos.m_123341_() + 0.2 + random.m_188500_() * 0.6;
                    double y = pos.m_123342_() - 0.05;
                    double z = pos.m_123343_() + 0.2 + random.m_188500_() * 0.6;
                    
                    level.m_7106_(ParticleTypes.f_123800_, x, y, z, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, 
                       BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        
        // World changes happen only when level.f_46443_ is false.
        if (level.f_46443_) return;
        
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.m_121945_(direction);
            BlockState neighborState = level.m_8055_(neighborPos);
            
            // Without this skip, a mantle block placed beside another would turn it into
            // peridotite, and blocks that are already converted would be rewritten.
            if (shouldSkipConversion(neighborState)) {
                continue;
            }
            
            // Anything that is not air is converted.
            if (!neighborState.m_60795_()) {
                // Each converted neighbour gets the default PERIDOTITE state with flags 3.
                level.m_7731_(neighborPos, ModBlocks.PERIDOTITE.get().m_49966_(), 3);
            }
        }
    } 

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, 
                       Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
        
        if (level.f_46443_) return;

        // Only fromPos is inspected, so one call converts at most one block, under the same skip
        // and m_60795_ rules as the six-sided pass.
        BlockState neighborState = level.m_8055_(fromPos);
        
        if (shouldSkipConversion(neighborState) || neighborState.m_60795_()) {
            return;
        }

        level.m_7731_(fromPos, ModBlocks.PERIDOTITE.get().m_49966_(), 3);
    }
    
    /**
     * Both conversion paths leave the blocks listed here alone. Blocks.f_49991_ is also what
     * m_7892_ places, so listing it keeps those placements from being turned into peridotite.
     */
    private boolean shouldSkipConversion(BlockState state) {
        Block block = state.m_60734_();
        return block == ModBlocks.PERIDOTITE.get() ||
               block == ModBlocks.PERIDOTITE_HALF_MANTLE.get() ||
               block == ModBlocks.MANTLE.get() ||
               block == Blocks.f_50450_ ||
               block == Blocks.f_49991_;
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.f_46443_) {
            return;
        }

        if (entity instanceof ItemEntity itemEntity) {
            ItemStack stack = itemEntity.m_32055_();
            // For example, a stack of 31 takes the else branch and only plays a sound. A stack of
            // 32 or more, or any stack whose item is Items.f_42448_, tries to place a block.
            boolean largeStack = stack.m_41613_() >= 32;
            boolean isLavaBucket = stack.m_41720_() == Items.f_42448_;
            
            if (largeStack || isLavaBucket) {
                BlockPos itemPos = itemEntity.m_20183_();
                // An item resting on the top face stands inside this block, so the block above
                // is used instead.
                if (itemPos.equals(pos)) itemPos = pos.m_7494_();
                BlockState itemBlockState = level.m_8055_(itemPos);
                
                // A block is placed only into a state that passes m_60795_ or m_247087_. Otherwise
                // nothing is placed and no bucket comes back, but m_146870_ still runs below.
                if (itemBlockState.m_60795_() || itemBlockState.m_247087_()) {
                    level.m_7731_(itemPos, Blocks.f_49991_.m_49966_(), 3);
                    level.m_5594_(null, itemPos, SoundEvents.f_12032_, SoundSource.BLOCKS, 1.0f, 1.0f);
                    
                    if (isLavaBucket) {
                        // The emptyBucket stack keeps the original count, so three of
                        // Items.f_42448_ yield three of Items.f_42446_ at the item's position.
                        ItemStack emptyBucket = new ItemStack(Items.f_42446_, stack.m_41613_());
                        ItemEntity bucketEntity = new ItemEntity(level, itemEntity.m_20185_(), 
                                                                itemEntity.m_20186_(), itemEntity.m_20189_(), emptyBucket);
                        level.m_7967_(bucketEntity);
                    }
                }
                // This runs on both outcomes of the placement check, so a large stack is ended
                // even when its spot is blocked.
                itemEntity.m_146870_();
            } else {
                level.m_6263_(null, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(),
                        SoundEvents.f_12031_, SoundSource.NEUTRAL, 0.5f, 1.0f);
                itemEntity.m_146870_();
            }
            return;
        }

        if (entity instanceof LivingEntity living) {
            // Players for which m_7500_ or m_5833_ is true take nothing.
            if (entity instanceof Player player && (player.m_7500_() || player.m_5833_())) {
                return;
            }

            // Fire and gear wear follow only when m_6469_ returns true, so a refused hit costs the
            // entity nothing more.
            boolean didDamage = living.m_6469_(ModDamageSources.mantleHeat(level), DAMAGE_AMOUNT);

            if (didDamage) {
                living.m_20095_();
                living.m_20254_(FIRE_SECONDS);
                
                // A ServerPlayer has all three inventory lists worn; any other living entity has
                // only its equipment slots worn.
                if (living instanceof ServerPlayer serverPlayer) {
                    damagePlayerInventory(serverPlayer);
                } else {
                    damageLivingEquipment(living);
                }
            }
            return;
        }
    }
    
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        super.m_141947_(level, pos, state, entity);
    }
    
    /**
     * Walks the f_35974_, f_35975_ and f_35976_ lists of the inventory and gives every stack in
     * them the same ITEM_DAMAGE.
     */
    private static void damagePlayerInventory(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        
        for (ItemStack stack : inv.f_35974_) {
            damageStackIfApplicable(stack, player);
        }
        
        for (ItemStack stack : inv.f_35975_) {
            damageStackIfApplicable(stack, player);
        }
        
        for (ItemStack stack : inv.f_35976_) {
            damageStackIfApplicable(stack, player);
        }
    }
    
    private static void damageLivingEquipment(LivingEntity living) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = living.m_6844_(slot);
            // Empty and non-damageable slots are skipped. The callback passed to m_41622_ calls
            // m_21166_ with the slot being worn.
            if (!stack.m_41619_() && stack.m_41763_()) {
                stack.m_41622_(ITEM_DAMAGE, living, (entity) -> {
                    entity.m_21166_(slot);
                });
            }
        }
    }
    
    private static void damageStackIfApplicable(ItemStack stack, ServerPlayer player) {
        if (stack.m_41619_()) {
            return;
        }
        
        if (!stack.m_41763_()) {
            return;
        }
        
        // When m_220157_ returns true, stored as broken, m_41774_(1) is applied to the same stack.
        boolean broken = stack.m_220157_(ITEM_DAMAGE, RANDOM, player);
        
        if (broken) {
            stack.m_41774_(1);
        }
    }
}

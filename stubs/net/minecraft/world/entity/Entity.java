// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class Entity {

    public int f_19797_;
    private final Level level;
    protected double x, y, z;
    private int remainingFireTicks;
    private boolean removed;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_20094_() { return remainingFireTicks; }

    public void m_20095_() { remainingFireTicks = 0; }

    /**
     * No fire-protection reduction here, which the game applies to living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public void m_146870_() { removed = true; }

    public boolean m_213877_() { return removed; }
}

// Stand-in for the game.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

/**
 * Holds a single box, while the game's shapes can combine many.
 */
public class VoxelShape {

    private final AABB bounds;

    public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.bounds = new AABB(x1, y1, z1, x2, y2, z2);
    }

    public AABB m_83215_() { return bounds; }
}

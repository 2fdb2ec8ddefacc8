// Stand-in for the game.
package net.minecraft.world.level.material;

public class MapColor {

    public static final MapColor f_283816_ = new MapColor();
    public static final MapColor f_283875_ = new MapColor();
}

// Stand-in for the game.
package net.minecraft.world.item;

/**
 * Unregistered items here, unlike the game, which registers each under its id.
 */
public class Items {

    public static final Item f_42395_ = new Item(new Item.Properties().m_41503_(2031));
    public static final Item f_42448_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
}

// Stand-in for the game.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public int m_41613_() { return count; }

    public int m_41773_() { return damage; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item item) { return this.item == item; }

    public boolean m_41763_() { return !m_41619_() && item.maxDamage > 0; }

    public void m_41774_(int amount) { count -= amount; }

    /**
     * No unbreaking roll, unlike the game.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (!m_41763_()) return false;
        damage += amount;
        return damage >= item.maxDamage;
    }

    /**
     * Unlike the game, also damages creative players' and client-side items, and keeps the damage
     * after breaking.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_220157_(amount, null, null)) {
            onBroken.accept(entity);
            m_41774_(1);
        }
    }
}

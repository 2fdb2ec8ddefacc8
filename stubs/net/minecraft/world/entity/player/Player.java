// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

// A survival player; the host's part overrides m_7500_ or m_5833_ for creative or spectator.
public abstract class Player extends LivingEntity {

    private final Inventory inventory = new Inventory();

    protected Player(Level level) { super(level); }

    public boolean m_7500_() { return false; }

    public boolean m_5833_() { return false; }

    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.f_35974_.get(inventory.f_35977_);
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }
}

// Stand-in for the game.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.network.chat.*;

public class CreativeModeTab {

    private Component title;
    private Supplier<ItemStack> icon;

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return title; }

    /**
     * Calls the supplier each time; the game builds the icon once and keeps it.
     */
    public ItemStack m_40787_() { return icon.get(); }

    public static class Builder {

        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public CreativeModeTab m_257652_() { return tab; }
    }
}

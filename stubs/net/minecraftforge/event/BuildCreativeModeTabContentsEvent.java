// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {

    /**
     * This list exists only in the stub, to record accepted items.
     */
    public final List<Item> accepted = new ArrayList<>();
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }

    public CreativeModeTab getTab() { return tab; }

    public void m_246326_(ItemLike item) { accepted.add(item.m_5456_()); }
}

/*
 * Creates the mod's creative tab and fills it with the four ModItems entries. The tab is
 * registered through its own DeferredRegister, and the annotation subscribes addCreative to the
 * mod event bus, where Forge fires the contents event for every tab. The icon is given as a
 * supplier, so ModBlocks.MANTLE is resolved when the icon is requested, not while the builder
 * runs.
 */
package com.ixdenix.mantle.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "mantle", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "mantle");

    /**
     * The translation key given to Component.m_237115_ needs a matching entry in the mod's
     * language file.
     */
    public static final RegistryObject<CreativeModeTab> MANTLE_TAB =
            TABS.register("mantle_tab", () ->
                    CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("itemGroup.mantle.mantle_tab"))
                            .m_257737_(() -> new ItemStack(ModBlocks.MANTLE.get()))
                            .m_257652_());

    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Entries are added to this mod's own tab only.
        if (event.getTab() == MANTLE_TAB.get()) {
            // There is one call per ModItems entry, so a new item must also be added here to
            // appear in this tab.
            event.m_246326_(ModItems.MANTLE.get());
            event.m_246326_(ModItems.PERIDOTITE_HALF_MANTLE.get());
            event.m_246326_(ModItems.PERIDOTITE.get());
            event.m_246326_(ModItems.PERIDOTITE_FRAGMENT.get());
        }
    }
}

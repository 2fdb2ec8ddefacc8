/*
 * Holds the key for the mantle:mantle_heat damage type and builds damage sources from it.
 * mantleHeat looks the key up through the given level's m_9598_ registry access and returns a new
 * DamageSource on each call.
 */
package com.ixdenix.mantle.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class ModDamageSources {
    
    public static final ResourceKey<DamageType> MANTLE_HEAT = ResourceKey.m_135785_(
            Registries.f_268580_,
            new ResourceLocation("mantle", "mantle_heat")
    );
    
    public static DamageSource mantleHeat(Level level) {
        return new DamageSource(
                level.m_9598_()
                        .m_175515_(Registries.f_268580_)
                        .m_246971_(MANTLE_HEAT)
        );
    }
}

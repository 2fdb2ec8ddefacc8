// Stand-in for the game.
package net.minecraft.core;

import net.minecraft.resources.*;

// Data-driven registries as the game loads them from data packs: an entry exists only when
// data/<namespace>/<registry>/<path>.json is on the classpath.
public interface RegistryAccess {

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
        return key -> {
            String file = "data/" + key.m_135782_().m_135827_() + "/" + registry.m_135782_().m_135815_()
                    + "/" + key.m_135782_().m_135815_() + ".json";
            if (RegistryAccess.class.getClassLoader().getResource(file) == null) {
                throw new IllegalStateException("Missing " + file);
            }
            return new Holder.Reference<>();
        };
    }
}

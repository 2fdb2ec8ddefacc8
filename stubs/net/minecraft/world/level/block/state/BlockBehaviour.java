// Stand-in for the game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

/**
 * Each property setter drops its argument and returns the same builder, while the game's builder
 * records the value.
 */
public abstract class BlockBehaviour {

    public static class Properties {

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_155956_(float resistance) { return this; }

        public Properties m_60999_() { return this; }
    }
}

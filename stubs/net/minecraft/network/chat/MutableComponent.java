// Stand-in for the game.
package net.minecraft.network.chat;

public class MutableComponent implements Component {

    private final String key;

    MutableComponent(String key) { this.key = key; }

    /**
     * Returns the raw key, where the game's translatable component gives the translated text.
     */
    @Override
    public String m_6111_() { return key; }
}

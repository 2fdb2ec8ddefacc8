// Stand-in for the game.
package net.minecraft.resources;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * No character check, unlike the game, which rejects invalid names.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String m_135827_() { return namespace; }

    public String m_135815_() { return path; }
}

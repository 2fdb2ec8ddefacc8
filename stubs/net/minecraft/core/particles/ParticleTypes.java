// Stand-in for the game.
package net.minecraft.core.particles;

/**
 * Plain unregistered instances here, unlike the game, which registers each particle type.
 */
public class ParticleTypes {

    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123756_ = new SimpleParticleType();
    public static final SimpleParticleType f_123800_ = new SimpleParticleType();
}

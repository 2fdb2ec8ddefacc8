// Stand-in for the game.
package net.minecraft.sounds;

/**
 * Blank unregistered events, unlike the game, which registers each sound under an id.
 */
public class SoundEvents {

    public static final SoundEvent f_12030_ = new SoundEvent();
    public static final SoundEvent f_12031_ = new SoundEvent();
    public static final SoundEvent f_12032_ = new SoundEvent();
}

// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.*;

public class RegistryObject<T> implements Supplier<T> {

    T value;

    @Override
    public T get() {
        // The message omits the entry's name, which Forge includes.
        if (value == null) throw new NullPointerException("Registry Object not present");
        return value;
    }
}

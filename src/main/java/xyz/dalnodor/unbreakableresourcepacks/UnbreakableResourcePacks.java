package xyz.dalnodor.unbreakableresourcepacks;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; all behaviour lives in the mixins, so there is nothing to initialise.
 */
public class UnbreakableResourcePacks implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

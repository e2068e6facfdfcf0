// Stand-in for Fabric Loader: the main entrypoint that the loader creates and calls once.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}

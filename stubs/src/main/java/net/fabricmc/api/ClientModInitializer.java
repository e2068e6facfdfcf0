// Stand-in for Fabric Loader: the client entrypoint that the loader creates and calls once.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}

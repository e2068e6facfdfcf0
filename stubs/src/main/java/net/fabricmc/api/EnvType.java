// Stand-in for Fabric Loader: the sides a class can be meant for.
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}

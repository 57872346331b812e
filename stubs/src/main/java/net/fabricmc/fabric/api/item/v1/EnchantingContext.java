// Stand-in for Fabric API's EnchantingContext: enchanting table or anvil-like use.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext {
	PRIMARY,
	ACCEPTABLE
}

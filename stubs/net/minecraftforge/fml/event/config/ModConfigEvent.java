// Forge stand-in.
package net.minecraftforge.fml.event.config;

/**
 * Carries no config, unlike Forge's event, whose getConfig returns the loaded one.
 */
public class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {}
